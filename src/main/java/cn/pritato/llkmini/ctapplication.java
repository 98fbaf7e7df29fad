/*
 * Application subclass whose onCreate only runs the platform default.
 */
package cn.pritato.llkmini;

import android.app.Application;

public class ctapplication extends Application {
	
	public void onCreate() {
		super.onCreate();
	}

}
