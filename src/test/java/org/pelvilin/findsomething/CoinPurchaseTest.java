package org.pelvilin.findsomething;

import static com.nd.commplatform.ui.MessagePagesTest.rows;
import static com.nd.commplatform.ui.SettingsPagesTest.loggedIn;
import static com.nd.commplatform.ui.SettingsPagesTest.find;
import static com.nd.commplatform.ui.SettingsPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdReChargingRecord;
import com.nd.commplatform.ui.BuyWebContent;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.PageRouter;
import com.nd.commplatform.ui.PaySuccessContent;
import com.nd.commplatform.ui.PaymentContent;
import com.nd.commplatform.ui.RechargeListContent;
import com.nd.commplatform.ui.WebPayContent;
import com.nd.commplatform.ui.WebUrls;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.LoopbackHost;
import standin.PlatformAccounts;
import standin.PlatformPay;
import standin.PlatformServer;

/** The game's coin buy in the 91 market, through the platform and its pay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoinPurchaseTest {
	/** The first coin item the store shows without small pay: 5000 coins. */
	private static final String ITEM = GameLogic.itemIds[2];
	private Activity game;

	@Before
	public void setUp() throws Exception {
		PageRouter.exit();
		PlatformAccounts.reset();
		PlatformPay.reset();
		PlatformServer.serve();
		PlatformAccounts.current = "me";
		PlatformAccounts.add("me", "pw");
		PlatformPay.product(ITEM, "5000 coins", 10);
		Class.forName(FindSomething.class.getName());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		game = Robolectric.setupActivity(Cocos2dxActivity.class);
		loggedIn(game, 109072, "100000");
		GameLogic.loadConfig();
		BuyInfoManager.initPrefs();
		AnalyticKit.onResume(game);
	}

	@After
	public void tearDown() {
		if (BuyInfoManager.purchaseTimer != null) {
			BuyInfoManager.purchaseTimer.cancel();
			BuyInfoManager.purchaseTimer = null;
		}
		LoopbackHost.stop();
	}

	/** The platform screen the coin buy opens, once the balance, product and order replies are in. */
	private Activity panel() throws InterruptedException {
		Intent[] started = new Intent[1];
		waitFor(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return Robolectric.buildActivity(SNSControlCenterActivity.class, started[0]).setup().get();
	}

	/** The screen a buy short of balance opens once the player takes its offer of the web recharge. */
	private Activity rechargePanel() throws InterruptedException {
		PlatformSDK.pay(game, 0);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return panel();
	}

	private static void back(Activity panel) {
		panel.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void withNoBalanceTheBuyEndsUnpaidAndTheRestorePollerStarts() throws Exception {
		assertTrue(GameLogic.is91Market);
		int coins = NativeInfo.getCoin();
		PlatformSDK.pay(game, 0);
		Activity panel = panel();
		assertNotNull(find(panel.getWindow().getDecorView(), BuyWebContent.class));
		back(panel);
		assertNotNull(BuyInfoManager.purchaseTimer);
		assertEquals(coins, NativeInfo.getCoin());
		assertTrue(PlatformPay.payRecords.isEmpty());
	}

	@Test
	public void withABalanceTheBuyIsUsedAndGrantsTheItemsCoinsOnce() throws Exception {
		PlatformPay.recharge(10, "card");
		PlatformPay.payPassword = "pay123";
		int coins = NativeInfo.getCoin();
		PlatformSDK.pay(game, 0);
		Activity panel = panel();
		PaymentContent payment = find(panel.getWindow().getDecorView(), PaymentContent.class);
		assertNotNull(payment);
		payment.findViewById(IdRes.confirm).performClick();
		AlertDialog password = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) password.findViewById(IdRes.dialog_input)).setText("pay123");
		password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> find(panel.getWindow().getDecorView(), PaySuccessContent.class) != null);
		assertEquals(1, PlatformPay.payRecords.size());
		back(panel);
		back(panel);
		waitFor(() -> NativeInfo.getCoin() == coins + 5000);
		assertTrue(PlatformPay.unused.isEmpty());
		BuyInfoManager.requestProductList(game);
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(coins + 5000, NativeInfo.getCoin());
		assertNull(BuyInfoManager.purchaseTimer);
	}

	@Test
	public void inTheAppsOwnCurrencyAShortBalanceOffersTheWebRechargeWhoseLinkListsTheRecharges() throws Exception {
		PlatformPay.currency = new String[] {"金币", "枚"};
		PlatformPay.recharge(5, "card");
		Activity panel = rechargePanel();
		assertNotNull(find(panel.getWindow().getDecorView(), WebPayContent.class));
		// the recharge page's link to the recharge records, as a tap on it hands it to the page
		WebView page = find(panel.getWindow().getDecorView(), WebView.class);
		// with the Alipay app on the phone, the page's check for it calls the page's function back
		PackageInfo alipay = new PackageInfo();
		alipay.packageName = "com.alipay.android.app";
		shadowOf(game.getPackageManager()).installPackage(alipay);
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, WebUrls.BASE_URL + "CallAlipayOfExpressWay?availablecallbackfun=alipayFound");
		assertEquals("javascript:{alipayFound()};", shadowOf(page).getLastLoadedUrl());
		// the player leaves and opens the recharge again: a pay check without the app warns there
		back(panel);
		assertTrue(panel.isFinishing());
		shadowOf(game.getPackageManager()).removePackage(alipay.packageName);
		panel = rechargePanel();
		page = find(panel.getWindow().getDecorView(), WebView.class);
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, WebUrls.BASE_URL + "CallAlipayOfExpressWay?availablecallbackfun=alipayFound&ispaycheck=1");
		assertEquals(panel, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, WebUrls.BASE_URL + "QueryCreditRecord");
		shadowOf(Looper.getMainLooper()).idle();
		RechargeListContent records = find(panel.getWindow().getDecorView(), RechargeListContent.class);
		waitFor(() -> rows(records).size() == 1);
		assertEquals("card", ((NdReChargingRecord) rows(records).get(0)).getName());
	}

	@Test
	public void theRestorePollerUsesAnUnusedPurchaseAndStops() throws Exception {
		JSONObject bought = new JSONObject().put("ProductId", ITEM).put("ProductName", "5000 coins").put("Count", 1);
		PlatformPay.unused.add(bought);
		int coins = NativeInfo.getCoin();
		BuyInfoManager.startPurchaseTimer();
		waitFor(() -> NativeInfo.getCoin() == coins + 5000);
		assertNull(BuyInfoManager.purchaseTimer);
		assertTrue(PlatformPay.unused.isEmpty());
	}

	@Test
	public void aQuantityOutsideOneToTenThousandIsRefused() {
		NdCallbackListener listener = new NdCallbackListener() {
			@Override
			public void onResult(int code, Object data) {
			}
		};
		assertEquals(-5, NdCommplatform.getInstance().requestProduct(ITEM, "Buy", 0, game, listener));
		assertEquals(-5, NdCommplatform.getInstance().requestProduct(ITEM, "Buy", 10001, game, listener));
	}
}
