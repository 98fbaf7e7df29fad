/*
 * Drives SDKcenter.recharge through the stub telecom billing under Robolectric. The stub's dialog
 * gives the failure and cancel paths, and each ends in a toast built from the goods name. For the
 * success path, shadows make pay succeed at once and make nativePaySuccess only count calls.
 */
package cn.norlerio.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

	@Before
	public void launch() {
		// Launching runs AppActivity.onCreate, which hands the activity to SDKcenter before any
		// recharge.
		Robolectric.setupActivity(AppActivity.class);
	}

	@Test
	public void confirmShowsTheFailureCode() {
		SDKcenter.recharge("order1", 3, "金币", 100, 1f, 2f);
		// Clicks confirm in the billing dialog, then idles the main looper so the listener's
		// answer is handled.
		SDKcenterTest.click(AlertDialog.BUTTON_POSITIVE);

		assertEquals("金币支付失败：错误代码：" + EgamePay.ERROR_UNPAID, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelShowsThatItWasCancelled() {
		SDKcenter.recharge("order2", 5, "钻石", 200, 2f, 4f);
		SDKcenterTest.click(AlertDialog.BUTTON_NEGATIVE);

		assertEquals("钻石支付已取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(instrumentedPackages = {"org.cocos2dx.cpp", "cn.egame.terminal.paysdk"},
			shadows = {PaidEgamePay.class, NativeGame.class})
	public void successTellsTheNativeGameOnItsQueue() {
		SDKcenter.recharge("order3", 7, "体力", 300, 3f, 6f);

		// The alias is "TOOL" plus the goods id: 7 gives "TOOL7".
		assertEquals("TOOL7", PaidEgamePay.params.get("toolsAlias"));
		assertEquals("体力", PaidEgamePay.params.get("toolsDesc"));
		assertEquals("体力支付成功", ShadowToast.getTextOfLatestToast());
		// The native call is queued on the game view, whose stub posts it to the main looper, so
		// it runs only once the looper idles.
		assertEquals(0, NativeGame.paid);
		shadowOf(getMainLooper()).idle();
		assertEquals(1, NativeGame.paid);
	}

	/** Billing made paid, for this test alone. */
	@Implements(EgamePay.class)
	public static class PaidEgamePay {
		static Map<String, String> params;

		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			PaidEgamePay.params = params;
			listener.paySuccess(params);
		}
	}

	/** Stands in for the native game's nativePaySuccess. */
	@Implements(AppActivity.class)
	public static class NativeGame extends ShadowActivity {
		static int paid;

		@Implementation
		protected static void nativePaySuccess() {
			paid++;
		}
	}
}
