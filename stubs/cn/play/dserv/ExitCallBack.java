// Stand-in for the carrier game SDK's exit callback: the two answers of CheckTool.exit's dialog.
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
