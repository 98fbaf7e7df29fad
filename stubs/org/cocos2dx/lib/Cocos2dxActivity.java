// Stand-in for the cocos2d-x engine's activity: it shows a Cocos2dxGLSurfaceView and loads no native
// library; the game itself is native code that this build does not hold.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new Cocos2dxGLSurfaceView(this));
	}
}
