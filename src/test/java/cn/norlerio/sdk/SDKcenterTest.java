/*
 * Checks SDKcenter's network probes and its carrier SDK prompts against the stub dialogs and
 * toasts. Each test first launches AppActivity so that SDKcenter has an activity. The network test
 * feeds the shadow ConnectivityManager one active network at a time. The exit test traps
 * System.exit with a security manager.
 */
package cn.norlerio.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import java.security.Permission;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SDKcenterTest {
	private AppActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.setupActivity(AppActivity.class);
	}

	@Test
	public void networkStateGivesOneAnswerForEachNetwork() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		// No active network counts as offline, and as neither Wi-Fi nor normal.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertTrue(SDKcenter.isOffline());
		assertFalse(SDKcenter.isWifi() || SDKcenter.isNormal());

		shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
		assertTrue(SDKcenter.isWifi());
		assertFalse(SDKcenter.isOffline() || SDKcenter.isNormal());

		// A connected mobile network is the case that isNormal reports.
		shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
		assertTrue(SDKcenter.isNormal());
		assertFalse(SDKcenter.isOffline() || SDKcenter.isWifi());
	}

	private static NetworkInfo network(int type) {
		// Every network is connected and available, so only the type differs between the three
		// cases.
		return ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, type, 0, true, State.CONNECTED);
	}

	@Test
	public void moreGameShowsTheNotice() {
		SDKcenter.moreGame();

		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closeGameCancelLeavesTheGameRunning() {
		SDKcenter.closeGame();
		click(AlertDialog.BUTTON_NEGATIVE);

		assertFalse(activity.isFinishing());
	}

	@Test
	public void closeGameExitFinishesAndEndsTheProcess() {
		// Holds the exit code seen; -1 means System.exit was never reached.
		int[] status = {-1};
		System.setSecurityManager(new SecurityManager() {
			// Allows every other check, including the setSecurityManager(null) in the finally
			// block.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				// Recording the code and then throwing stops the exit, so the JVM running the
				// tests keeps going.
				status[0] = code;
				throw new SecurityException("exit " + code);
			}
		});
		try {
			SDKcenter.closeGame();
			click(AlertDialog.BUTTON_POSITIVE);
		} catch (SecurityException expected) {
		} finally {
			// Removed in finally so that later tests run without the trap.
			System.setSecurityManager(null);
		}

		assertTrue(activity.isFinishing());
		assertEquals(0, status[0]);
	}

	/**
	 * Shared with RechargeTest: presses a button on the newest dialog, then idles the main looper
	 * so that anything the handler posted runs before the caller asserts.
	 */
	public static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}
}
