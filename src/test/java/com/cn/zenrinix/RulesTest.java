/*
 * Checks Utils' rules under Robolectric: difficulties derived from play counts and online offsets,
 * parsing of online config offsets, the pay failure toast text, and the carrier lookup from the
 * SIM operator code. Input is written into the "star" and "online_config" preference files that
 * the code reads.
 */
package com.cn.zenrinix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cn.zenrinix.popstar.PopStarActivity;
import com.cn.zenrinix.simoperator.CarrierOperator;
import com.cn.zenrinix.simoperator.SimOperator;
import com.cn.zenrinix.simoperator.SimPayAbstract;
import com.cn.zenrinix.simoperator.SimPayManager;
import com.cn.zenrinix.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Sets all three counters to the same value, so one count drives every difficulty.
	 */
	private void playCounts(int count) {
		context.getSharedPreferences("star", Context.MODE_PRIVATE).edit()
				.putInt("classic_num", count).putInt("time_num", count).putInt("step_num", count).apply();
	}

	@Test
	public void difficultiesFollowThePlayCountsAndTheOnlineOffsets() {
		// The offsets are set directly. As a worked case, at counts 7 and 8 time and step equal
		// these offsets, 4 and 5, and at count 8 classic equals its offset of 3.
		Utils.Classic_hard = 3;
		Utils.Time_hard = 4;
		Utils.Step_hard = 5;
		// play count, then the classic, time and step difficulties
		int[][] rules = {
				{1, 3, 20, 20}, {2, 10, 10, 15}, {3, 5, 10, 10}, {7, 10, 4, 5},
				{8, 3, 4, 5}, {30, 9, 10, 10}, {45, 8, 10, 20}};
		for (int[] rule : rules) {
			playCounts(rule[0]);
			String count = "count " + rule[0];
			assertEquals(count, rule[1], Utils.getClassicHard(context), 0);
			assertEquals(count, rule[2], Utils.getTimeHard(context), 0);
			assertEquals(count, rule[3], Utils.getStepHard(context), 0);
		}
	}

	@Test
	public void onlineOffsetsAreTrimmedResetWhenBadAndKeptWhenMissing() {
		Utils.Step_hard = 7;
		context.getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
				.putString("Classic_hard", " 4 ").putString("Time_hard", "hard").apply();
		// " 4 " is trimmed to 4, and "hard" fails to parse and resets Time_hard to 0. The absent
		// Step_hard key reads as "", which keeps the preset 7.
		Utils.getConfigParams(context);
		assertEquals(4, Utils.Classic_hard);
		assertEquals(0, Utils.Time_hard);
		assertEquals(7, Utils.Step_hard);
	}

	@Test
	public void payFailureToastCarriesTheCodeAndAnyDescription() {
		Robolectric.setupActivity(PopStarActivity.class);
		SimPayAbstract pay = (SimPayAbstract) SimPayManager.getInstance().mSimPay;
		// A blank description leaves only the code in the toast, while "no money" is appended
		// after the code.
		pay.payFailure(5, " ");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("支付失败。错误码：5", ShadowToast.getTextOfLatestToast());
		pay.payFailureMM("6", "no money");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("支付失败。错误码：6. 错误描述信息：no money", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void simCarrierIsReadFromTheSimOperatorCode() {
		// "46001" is in CHINA_UNICOM's list.
		shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperator("46001");
		SimOperator.getInstance().init(RuntimeEnvironment.getApplication());
		assertEquals(CarrierOperator.CHINA_UNICOM, SimOperator.getInstance().getSimInfo());
	}
}
