/*
 * Launches PopStarActivity once and checks start-up as a whole. It expects the PopStarApplication
 * class, a positive star count, the GL view as first content child, six UC pay codes, the pay init
 * toast, a Step_hard of 6 read from the online config, and a hidden rate view.
 */
package com.cn.zenrinix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.zenrinix.popstar.PopStarActivity;
import com.cn.zenrinix.popstar.PopStarApplication;
import com.cn.zenrinix.simoperator.SimPayManager;
import com.cn.zenrinix.simoperator.uc.UCPay;
import com.cn.zenrinix.utils.Utils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start command: launches PopStarActivity through the manifest's PopStarApplication. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsTheGame() {
		// Written before launch so that start-up reads 6 as Step_hard.
		RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE)
				.edit().putString("Step_hard", "6").apply();
		PopStarActivity activity = Robolectric.setupActivity(PopStarActivity.class);

		assertTrue(activity.getApplication() instanceof PopStarApplication);
		assertTrue(Utils.GetStarNum(activity) > 0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		// mPayCode is expected to hold six pay codes after start-up.
		assertEquals(6, ((UCPay) SimPayManager.getInstance().mSimPay).mPayCode.length);
		assertEquals("支付初始化成功啦!", ShadowToast.getTextOfLatestToast());
		assertEquals(6, Utils.Step_hard);
		// The rate view starts hidden until a home layer call shows it.
		assertEquals(View.GONE, activity.view_rate.getVisibility());
	}
}
