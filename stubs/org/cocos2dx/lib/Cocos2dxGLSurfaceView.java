// Stand-in for the cocos2d-x engine's GL view: it renders nothing, and queueEvent runs each event later,
// in order, on the main looper in place of the engine's GL thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
	private static Cocos2dxGLSurfaceView mInstance;
	private final Handler mGLThread = new Handler(Looper.getMainLooper());

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		mInstance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return mInstance;
	}

	public void queueEvent(Runnable event) {
		mGLThread.post(event);
	}
}
