/*
 * Drives a PopStarActivity that Robolectric has created, started and resumed, and checks what the
 * native engine's calls produce. The engine helper finds a private method of ActivityJni by name
 * and invokes it through reflection. It then drains the main looper so posted work has run before
 * the asserts read logs, toasts, started intents or the "star" preferences. start() rebuilds the
 * activity and clears ShadowLog and ShadowToast for every test. Static state such as
 * JniHelper.ISRATE, JniHelper.preBuyData and the SimPayManager singleton is not reset there, so
 * tests that depend on it set it themselves.
 */
package com.cn.zenrinix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.cn.zenrinix.popstar.PopStarActivity;
import com.cn.zenrinix.popstar.uc.R;
import com.cn.zenrinix.simoperator.SimPayManager;
import com.cn.zenrinix.simoperator.uc.UCPay;
import com.cn.zenrinix.utils.Utils;

import cn.uc.paysdk.face.commons.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A started PopStarActivity: its life cycle, its rate view, and the engine's calls into the Java
 * side, made as JNI makes them: ActivityJni's private methods.
 */
@RunWith(RobolectricTestRunner.class)
public class PopStarActivityTest {

	/**
	 * Rebuilt by start() before each test, so no test sees another's activity or controller.
	 */
	private ActivityController<PopStarActivity> controller;
	private PopStarActivity activity;
	/**
	 * The "star" preferences file, which holds the play counters and home visits these tests read.
	 */
	private SharedPreferences star;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so lifeCycleReachesTheSdk
		// can begin with pause().
		controller = Robolectric.buildActivity(PopStarActivity.class).setup();
		activity = controller.get();
		star = activity.getSharedPreferences("star", Context.MODE_PRIVATE);
		// Clearing after setup drops the setup's own log lines and toasts, so each test sees only
		// what it triggers.
		ShadowLog.clear();
		ShadowToast.reset();
	}

	/**
	 * Matches on the name alone and takes the first declared method with it. A null receiver works
	 * only for static methods, and an exception thrown inside arrives wrapped in
	 * InvocationTargetException.
	 */
	private static void engine(Object on, String name, Object... args) throws Exception {
		for (Method method : ActivityJni.class.getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				// The methods are private, as they are when the engine calls them through JNI, so
				// access must be opened first.
				method.setAccessible(true);
				method.invoke(on, args);
				// Runs whatever the call posted to the main looper before returning, so asserts
				// see its effects.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		// A name with no declared match fails the test here instead of passing silently.
		throw new NoSuchMethodException(name);
	}

	/**
	 * Keeps the messages in logging order, so assertEquals against a list checks order and count
	 * together.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * getNextStartedActivity consumes the intent, and null means nothing was started.
	 */
	private String startedMarketPage() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	@Test
	public void lifeCycleReachesTheSdk() {
		controller.pause().stop().restart().resume().newIntent(new Intent()).pause().stop().destroy();
		List<String> calls = logs("UCGameSdk");
		for (String state : new String[] {"LIFE_ON_PAUSE", "LIFE_ON_STOP", "LIFE_ON_RESTART", "LIFE_ON_START",
				"LIFE_ON_RESUME", "LIFE_ON_NEW_INTENT", "LIFE_ON_DESTROY"}) {
			// The message text for each state is the prefix "lifeCycle " followed by the
			// constant's name.
			assertTrue(state, calls.contains("lifeCycle " + state));
		}
		assertTrue(calls.contains("exit"));
	}

	@Test
	public void syncHandsTheBannerHeightToTheEngine() throws Exception {
		engine(null, "sync");
		assertEquals(50, GameJni.getBannerHeight());
	}

	@Test
	public void homeLayerSetsDifficultiesAndShowsTheRateViewOnce() throws Exception {
		// home_num starts at 0, so the first home visit should store 1.
		star.edit().putInt("star_num", 10).putInt("home_num", 0).putInt("time_num", 2).putInt("step_num", 3).apply();
		// ISRATE is static and outlives earlier tests, so it is reset before the rate view is
		// expected to show.
		JniHelper.ISRATE = false;
		engine(null, "setGameLayer", "home");
		assertEquals(1, star.getInt("home_num", 0));
		assertEquals(Utils.getClassicHard(activity), GameJni.getClassicDifficulty(), 0);
		assertEquals(10f, GameJni.getTimeDifficulty(), 0);
		assertEquals(10f, GameJni.getStepDifficulty(), 0);
		assertEquals(View.VISIBLE, activity.view_rate.getVisibility());
		assertTrue(JniHelper.ISRATE);

		// Moving to "game" must leave home_num at 1, because only the home layer bumps it.
		engine(null, "setGameLayer", "game");
		assertEquals("game", JniHelper.getInstance().curGameLayer);
		assertEquals(1, star.getInt("home_num", 0));
	}

	@Test
	public void rateViewButtonsOpenTheMarketOrHide() {
		activity.view_rate.setVisibility(View.VISIBLE);
		activity.view_rate.findViewById(R.id.positiveButton).performClick();
		// The click's work is posted, so the looper is drained before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=" + activity.getPackageName(), startedMarketPage());

		activity.view_rate.findViewById(R.id.negativeButton).performClick();
		assertEquals(View.GONE, activity.view_rate.getVisibility());
	}

	@Test
	public void haopingOpensTheMarketPage() throws Exception {
		engine(null, "haoping");
		assertEquals("market://details?id=" + activity.getPackageName(), startedMarketPage());

		// a device with no app store: the game goes on
		shadowOf(activity.getApplication()).checkActivities(true);
		engine(null, "haoping");
		assertFalse(activity.isFinishing());
	}

	@Test
	public void fenxiangAndItsEndAreHandedOn() throws Exception {
		engine(null, "fenxiang");
		engine(null, "endFenxiang");
		assertEquals(List.of("fenxiang", "endFenxiang"), logs("JniHelper"));
	}

	@Test
	public void unpaidPurchaseShowsTheFailureAndABadIndexNothing() throws Exception {
		ActivityJni jni = new ActivityJni();
		// The cast passes the array as one argument. Without it, varargs would spread it into six.
		engine(jni, "buyPreData", (Object) new String[] {"a", "b", "c", "d", "e", "f"});
		assertEquals("f", JniHelper.preBuyData[5]);

		// Index 6 is past the last slot (0 to 5), so no toast appears. Index 2 gets the failure
		// toast because nothing was paid.
		engine(jni, "buyItem", 6);
		assertNull(ShadowToast.getTextOfLatestToast());
		engine(jni, "buyItem", 2);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	private void answer(String status, String payCode) {
		// Builds the order payload with the given ORDER_STATUS and an ATTACH_INFO pay code, then
		// feeds it to the listener as the pay SDK would.
		String data = "{CP_ORDER_ID:'1', TRADE_ID:'2', PAY_MONEY:'12', PAY_TYPE:'1', ORDER_STATUS:'" + status
				+ "', ORDER_FINISH_TIME:'0', PRO_NAME:'p', ATTACH_INFO:'" + payCode + "'}";
		((UCPay) SimPayManager.getInstance().mSimPay).ipaListener.onSuccessful(101, new Response(101, data));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void paidAnswersReachTheEngine() throws Exception {
		engine(new ActivityJni(), "buyPreData", (Object) new String[] {"gift", "b", "gold120", "d", "e", "f"});
		// A status of "99" and then a null payload must both pass without any toast.
		answer("99", "pop_libao_1");
		((UCPay) SimPayManager.getInstance().mSimPay).ipaListener.onSuccessful(101, new Response(101, null));
		assertNull(ShadowToast.getTextOfLatestToast());

		answer("00", "pop_libao_1");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// "gold120" is preBuyData[2] from the array set above, so pop_libao_1 is logged with that
		// slot.
		assertEquals(List.of("gold120"), logs("buyItem preBuyData"));

		answer("00", "pop_shouchong");
		assertTrue(GameJni.giftPackageState());

		// Status "01" ends in the failure toast even for a known pay code.
		answer("01", "pop_libao_1");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void giftPackageGoesToThePaySdk() throws Exception {
		engine(null, "buyGiftPackage");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitFinishesTheActivity() throws Exception {
		engine(null, "exit");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void statisticsBumpThePlayCounters() throws Exception {
		// Runs all five models, but only the classic, time and step counters are asserted, each
		// once.
		for (int model = 1; model <= 5; model++) {
			engine(null, "enterGameModel", model);
		}
		assertEquals(1, star.getInt("classic_num", 0));
		assertEquals(1, star.getInt("time_num", 0));
		assertEquals(1, star.getInt("step_num", 0));
		engine(null, "timeModelReward", 3);
		engine(null, "stepModelRewrad", 4);
		engine(null, "classicModelLevel", 5);
		assertTrue(logs("JniHelper").contains("classicModelLevel level: 5"));
	}

	@Test
	public void adsAboutAndMoreAreLogged() throws Exception {
		engine(null, "showBannerAd");
		engine(null, "hideBannerAd");
		engine(null, "showInterstitialAd");
		engine(null, "aboutInfo");
		engine(null, "more");
		assertEquals(List.of("show", "helper show"), logs("showBannerAd"));
		assertEquals(List.of("hide", "helper hide"), logs("hideBannerAd"));
		assertEquals(List.of("interstitial", "helper interstitial"), logs("showInterstitialAd"));
		assertEquals(List.of("about info", "more"), logs("JniHelper"));
	}

	private static NetworkInfo network(NetworkInfo.State state) {
		// A WiFi NetworkInfo with no detailed state that reports itself available, so only the
		// given state differs between calls.
		return ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state);
	}

	@Test
	public void netIsAvailableWhileConnectedOrConnecting() {
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
		// With both types disconnected there is no network. Setting WiFi to CONNECTING is enough
		// for isNetAvailable to return true.
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(NetworkInfo.State.DISCONNECTED));
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(NetworkInfo.State.DISCONNECTED));
		assertFalse(Utils.isNetAvailable(activity));
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(NetworkInfo.State.CONNECTING));
		assertTrue(Utils.isNetAvailable(activity));
	}
}
