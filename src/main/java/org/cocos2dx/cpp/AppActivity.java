/*
 * Hosts the game and wires carrier billing into it. onCreate hands the activity to SDKcenter and
 * CTCCEngine and sets the SDK state to IS_CT. Purchases from the game go through recharge to
 * CTCCEngine.goPay. Pause, resume and destroy are passed on to the same engine.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import cn.norlerio.sdk.ConfSDK;
import cn.norlerio.sdk.SDKcenter;
import cn.pritato.llkmini.engine.CTCCEngine;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: hosts the cocos2d-x game and hands itself to the SDK bridge and the
 * telecom pay engine, which this build uses.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKcenter.initSDK(this);
		CTCCEngine.initCT(this);
		ConfSDK.shareInstance().setCurrentSDKstate(ConfSDK.SDKSTATE.IS_CT);
	}

	public void recharge(String orderId, int goodsId, String goodsName, int fee, float goodsPrice, float orgPrice) {
		// Only the order id, goods id and goods name reach the engine.
		CTCCEngine.sharedInstance().goPay(orderId, goodsId, goodsName);
	}

	/** Tells the native game that a payment went through; the native game implements it. */
	public static native void nativePaySuccess();

	@Override
	protected void onPause() {
		super.onPause();
		CTCCEngine.sharedInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		CTCCEngine.sharedInstance().onResume();
	}

	@Override
	protected void onDestroy() {
		// Reset runs before the superclass teardown; AppActivityTest expects CTCCEngine.mCtx to be
		// null after destroy.
		CTCCEngine.sharedInstance().reset();
		super.onDestroy();
	}
}
