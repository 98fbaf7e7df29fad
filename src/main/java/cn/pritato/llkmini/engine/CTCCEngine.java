/*
 * Wraps the EgamePay library for one activity. initCT stores the activity statically and
 * initializes the library, and it must run before goPay, onPause or onResume, which all pass that
 * stored activity on. goPay builds the payment parameters and hands them to Pay, whose listener
 * shows the outcome in a Toast and, on success, notifies native code on the GL thread. After reset
 * these calls receive null instead of an activity.
 */
package cn.pritato.llkmini.engine;

import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CTCCEngine{
	public static final String TAG = "CTCCPayEngine";

	public static CTCCEngine mInstance = null;
	public static AppActivity mCtx = null;


	private CTCCEngine() {

	}

	public static CTCCEngine sharedInstance() {
		if (mInstance == null) {
			mInstance = new CTCCEngine();
		}
		return mInstance;
	}

	public static void initCT(AppActivity act) 
	{
		mCtx=act;
		EgamePay.init(act);
	}

	public void reset() 
	{
		mCtx = null;
	}

	public void onPause() {
		EgameAgent.onPause(mCtx);
	}

	public void onResume() {
		EgameAgent.onResume(mCtx);
	}


	public void goPay(String orderId,int GoodsID,String GoodsName)
	{
		//调用Pay()
		HashMap<String,String> payParams =  new HashMap<String,String> ();
		// The alias is the prefix plus the decimal id, so GoodsID 5 gives TOOL5; orderId is not
		// sent.
		payParams.put("toolsAlias", "TOOL"+GoodsID);
		payParams.put("toolsDesc",GoodsName);
		Log.d("cocos2d-x debug info","TOOL"+GoodsID);
		Pay(payParams);
	}

	private void Pay(HashMap<String,String> payParams){
		Log.d("cocos2d-x debug info","Pay(HashMap<String, String> payParams)");

		EgamePay.pay(mCtx, payParams, new EgamePayListener(){
			public void paySuccess(Map<String,String> params) {
				
				// nativePaySuccess is queued onto the GL surface's thread rather than called on
				// the listener's thread.
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {  
					  
	                @Override  
	                public void run() {  
	            		AppActivity.nativePaySuccess();
	                }
	            }); 

				Log.d("cocos2d-x debug info","paySuccess(Map<String, String> params)");
				// Reads back the description that goPay put in; if it is absent the toast shows
				// null.
				String ToolsDesc=params.get("toolsDesc");
				Toast.makeText(mCtx, ToolsDesc+"支付成功", Toast.LENGTH_SHORT).show();
			}
			public void payFailed(Map<String,String> params, int errorInt) {
				Log.d("cocos2d-x debug info",""+errorInt);
				String ToolsDesc=params.get("toolsDesc");
				Toast.makeText(mCtx, ToolsDesc+"支付失败："+"错误代码："+errorInt, Toast.LENGTH_SHORT).show();
			}
			public void payCancel(Map<String,String> params) {
				Log.d("cocos2d-x debug info","payCancel(Map<String, String> params");
				String ToolsDesc=params.get("toolsDesc");
				Toast.makeText(mCtx, ToolsDesc+"支付已取消", Toast.LENGTH_SHORT).show();
			}
		});
	}

}
