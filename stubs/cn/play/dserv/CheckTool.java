// Stand-in for the carrier game SDK: more shows a plain "more games" notice, and exit a plain dialog
// whose two buttons answer the callback.
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

public class CheckTool {
	public static void more(Activity activity) {
		Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
	}

	public static void exit(Activity activity, final ExitCallBack callback) {
		new AlertDialog.Builder(activity)
				.setMessage("退出游戏？")
				.setCancelable(false)
				.setPositiveButton("退出", (dialog, which) -> callback.exit())
				.setNegativeButton("取消", (dialog, which) -> callback.cancel())
				.show();
	}
}
