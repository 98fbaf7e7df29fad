// Stand-in for the telecom billing SDK. It takes no payment and always answers unpaid: pay shows a
// plain dialog naming the goods; confirm answers payFailed with ERROR_UNPAID, cancel answers payCancel.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static final String TAG = "EgamePay";
	/** The error code that confirm answers with: this stand-in has no billing behind it. */
	public static final int ERROR_UNPAID = -1;

	public static void init(Activity activity) {
		Log.d(TAG, "init " + activity);
	}

	public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener) {
		new AlertDialog.Builder(activity)
				.setTitle("支付")
				.setMessage(params.get("toolsDesc"))
				.setCancelable(false)
				.setPositiveButton("确认", (dialog, which) -> listener.payFailed(params, ERROR_UNPAID))
				.setNegativeButton("取消", (dialog, which) -> listener.payCancel(params))
				.show();
	}
}
