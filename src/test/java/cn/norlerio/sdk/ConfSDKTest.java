/*
 * Checks ConfSDK's singleton state: each SDKSTATE value reads back and raises exactly its own
 * carrier flag, and null clears every flag.
 */
package cn.norlerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.norlerio.sdk.ConfSDK.SDKSTATE;

import org.junit.Test;

public class ConfSDKTest {
	/**
	 * One shared instance, so each test sets the state itself before reading it.
	 */
	private final ConfSDK conf = ConfSDK.shareInstance();

	@Test
	public void eachStateSetsItsOneFlagAlone() {
		for (SDKSTATE state : SDKSTATE.values()) {
			conf.setCurrentSDKstate(state);
			assertEquals(state, conf.getCurrentSDKstate());
			assertEquals(state == SDKSTATE.IS_CMCC, conf.IsCMCC());
			assertEquals(state == SDKSTATE.IS_CT, conf.IsCT());
			assertEquals(state == SDKSTATE.IS_CUCC, conf.IsCUCC());
		}
	}

	@Test
	public void nullClearsEveryFlagAndReadsAsCucc() {
		conf.setCurrentSDKstate(SDKSTATE.IS_CT);
		conf.setCurrentSDKstate(null);

		assertFalse(conf.IsCMCC() || conf.IsCT() || conf.IsCUCC());
		// Even with every flag cleared, the state still reads as IS_CUCC.
		assertEquals(SDKSTATE.IS_CUCC, conf.getCurrentSDKstate());
	}
}
