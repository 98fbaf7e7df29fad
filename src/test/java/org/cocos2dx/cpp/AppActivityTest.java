/*
 * Checks that launching AppActivity runs with ctapplication as the application, shows the stub
 * game view and hands the activity to SDKcenter and CTCCEngine with the IS_CT state. It also
 * checks that pause and resume reach the billing SDK's log agent and that destroy clears the
 * engine's context.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.norlerio.sdk.ConfSDK;
import cn.norlerio.sdk.SDKcenter;
import cn.pritato.llkmini.ctapplication;
import cn.pritato.llkmini.engine.CTCCEngine;

import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void launchShowsTheGameAndSetsUpTheSdks() {
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);

		assertTrue(RuntimeEnvironment.getApplication() instanceof ctapplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The stub Cocos2dxActivity sets a new view as its content, and getInstance returns the
		// last one built.
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		assertSame(activity, SDKcenter.AppmInstance);
		assertSame(activity, CTCCEngine.mCtx);
		assertEquals(ConfSDK.SDKSTATE.IS_CT, ConfSDK.shareInstance().getCurrentSDKstate());
	}

	@Test
	public void lifecycleReachesThePaySdkAndDestroyReleasesTheActivity() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		// setup already ran create, start and resume, so clearing the log makes the pause and
		// resume below the first two EgameAgent entries.
		ShadowLog.clear();

		controller.pause().resume();
		String agent = controller.get().toString();
		assertEquals("onPause " + agent, ShadowLog.getLogsForTag("EgameAgent").get(0).msg);
		assertEquals("onResume " + agent, ShadowLog.getLogsForTag("EgameAgent").get(1).msg);

		controller.pause().stop().destroy();
		assertNull(CTCCEngine.mCtx);
	}
}
