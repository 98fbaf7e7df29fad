// Stand-in for the telecom billing SDK's statistics agent: it logs the context it is given, nothing more.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {
	private static final String TAG = "EgameAgent";

	public static void onPause(Context context) {
		Log.d(TAG, "onPause " + context);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume " + context);
	}
}
