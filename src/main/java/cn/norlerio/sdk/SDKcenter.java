/*
 * Static bridge from game code to the AppActivity stored by initSDK, which must run before the
 * network checks, recharge, moreGame, onDestroy or closeGame, since each of these uses
 * AppmInstance. The network checks ask the system for the active connection on every call and sort
 * it into off, mobile or Wi-Fi. recharge passes purchase data straight to the activity. moreGame
 * and onDestroy post CheckTool calls to the UI thread, and onDestroy ends the process only when
 * the exit dialog is confirmed.
 */
package cn.norlerio.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import org.cocos2dx.cpp.AppActivity;

/**
 * A entrance to control diffrent SDK 
 *
 */
public class SDKcenter {
	private static final String  TAG="SDK_CENTER";
	public static AppActivity AppmInstance=null;
	///The state of the network.
	private enum NET_STATE {
		OFF,
		NORMAL,
		WIFI,
	}
	public static void initSDK(AppActivity act)	
	{
		AppmInstance=act;
	}
	
	
	public static void downLoadVersion(String fileUrl)
	{

    }
	
	///Internal GET network statement method
	private static NET_STATE getNetState(){
		// Starting at OFF means a missing ConnectivityManager, no active network, or any other
		// connection type all report OFF.
		NET_STATE netState=NET_STATE.OFF;
		ConnectivityManager manager = (ConnectivityManager)AppmInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(manager!=null){
			NetworkInfo info = manager.getActiveNetworkInfo();
			if(info!=null){
				switch(info.getType())
				{
                   case ConnectivityManager.TYPE_MOBILE:
                	   netState=NET_STATE.NORMAL;
                       break;
				   case ConnectivityManager.TYPE_WIFI:
					   netState=NET_STATE.WIFI;
					   break;
				   default:
					   break;
				}
			}
		}
		return netState;
	}
	
	/**
	 * Each of the three checks queries afresh, so consecutive calls may differ if the connection
	 * changes in between.
	 */
	public static boolean isOffline(){
		if(getNetState()==NET_STATE.OFF){
			return true;
		}
		return false;
	}
	
	public static boolean isWifi(){
		if(getNetState()==NET_STATE.WIFI){
			return true;
		}
		return false;
	}
	
	public static boolean isNormal(){
		if(getNetState()==NET_STATE.NORMAL){
			return true;
		}
		return false;
	}
	
	
	public static void recharge(String orderId , int goodsId,
			String goodsName, int fee, float goodsPrice, float orgPrice) { 
		        
			
			// orderId and goodsName must be non-null, since toString here throws before the
			// purchase reaches the activity.
			Log.d("cocos2d-x debug info",orderId.toString()+"orderId.toString() in SDK recharge");
			Log.d("cocos2d-x debug info",goodsName.toString()+"GoodsName.toString() in SDK recharge");
			AppmInstance.recharge(orderId, goodsId, goodsName, fee, goodsPrice, orgPrice);
	}
	
	public static void share(String notifyTitle, String notifyContent, String body, String title, String text, String targetUrl,
			String imagePath, boolean silent, String notifyIcon, String notifyTickerText, String hiddenType){
		
	}
	
	public boolean downLoadVersion(){
		Uri downloadUri = Uri.parse("http://www.12306.cn"); 
		Intent myIntent = new Intent(Intent.ACTION_VIEW, downloadUri); 

		
		return false;
	}
    public static void moreGame(){
    	// runOnUiThread runs the task at once when already on the UI thread and otherwise queues
    	// it.
    	AppmInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				CheckTool.more(AppmInstance);
			}
		});
    }
    
	public static void onDestroy() {
    	AppmInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.exit(AppmInstance,
						new ExitCallBack() {
							@Override
							public void exit() {
								// Only the confirm path finishes the activity and then ends the
								// process with status 0; cancel leaves the game running.
								AppmInstance.finish();
								System.exit(0);
							}

							@Override
							public void cancel() {
								
							}
						});
			}
		});
    }
    
    
    ///Closes the game through the exit dialog.
    public static void closeGame(){
    	Log.d("test", "testfotclosegame");
		// Behaves like onDestroy apart from this log line.
		onDestroy();
    }
	
	
}
