package com.valtaren.paysdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import cn.emagsoftware.gamebilling.api.GameInterface;
import cn.lorviria.sms.SMS;
import cn.lorviria.sms.SmsCallback;

import com.valtaren.paysdk.alipay.ResultChecker;
import com.valtaren.rekoopaysdk.R;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.AlipayWallet;
import standin.LoopbackHost;
import standin.PayHost;
import standin.SmsCarrier;

@RunWith(RobolectricTestRunner.class)
public class ValtarenPayTest {
	private final List<String> results = new ArrayList<>();
	private final ValtarenPayListener listener = new ValtarenPayListener() {
		public void onSuccess() {
			results.add("success");
		}

		public void onCancel() {
			results.add("cancel");
		}

		public void onError(ErrorCode error) {
			results.add("error " + error);
		}
	};
	private final ValtarenPay pay = ValtarenPay.getInstance();
	private Activity game;

	@Before
	public void setUp() throws Exception {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		AlipayWallet.install();
		PayHost.start();
	}

	@After
	public void tearDown() {
		GameInterface.paid = false;
		Purchase.paid = false;
		SmsCarrier.sent = false;
		PayHost.paid = false;
		AlipayWallet.signingKey = null;
		LoopbackHost.stop();
	}

	private <T extends Activity> T next(Class<T> type) {
		return nextScreen(type).get();
	}

	/** The screen the last start opened, set up, with its controller (to turn or leave it). */
	@SuppressWarnings("unchecked")
	private <T extends Activity> ActivityController<T> nextScreen(Class<T> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Runs the main looper until the listener has heard n answers (the pay threads are real). */
	private void await(List<?> answers, int n) throws InterruptedException {
		for (int i = 0; i < 250 && answers.size() < n; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void confirm() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void uiPayOpensTheCarriersDialogWhoseBuyButtonBills() throws Exception {
		shadowOf(game.getSystemService(TelephonyManager.class)).setSimOperator("46000");
		pay.uiPay(game, new PayBundle("6.0", "5000", "5000金币"), listener);
		PayDialog dialog = next(PayDialog.class);
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.buy_layout).getVisibility());

		dialog.findViewById(R.id.btn_buy).performClick();
		GameInterface.paid = true;
		dialog.findViewById(R.id.btn_buy).performClick();
		assertEquals(List.of("error PAY_ERROR", "success"), results);
	}

	@Test
	public void payDialogOtherButtonsStartAlipayAndYeepay() throws Exception {
		shadowOf(game.getSystemService(TelephonyManager.class)).setSimOperator("46000");
		pay.uiPay(game, new PayBundle("6.0", "5000", "5000金币"), listener);
		PayDialog dialog = next(PayDialog.class);
		dialog.findViewById(R.id.btn_other).performClick();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.buy_other_layout).getVisibility());

		dialog.findViewById(R.id.item_button1).performClick();
		await(results, 1);
		assertEquals(List.of("error PAY_ERROR"), results);
		dialog.findViewById(R.id.item_button2).performClick();
		YeepayChannelActivity channels = next(YeepayChannelActivity.class);
		assertEquals(6, channels.getIntent().getIntExtra("amt", 0));
		// back from card pay, the carrier's buy still bills the bundle's own price
		shadowOf(channels).clickMenuItem(android.R.id.home);
		dialog.findViewById(R.id.pay_other_btn_back).performClick();
		GameInterface.paid = true;
		dialog.findViewById(R.id.btn_buy).performClick();
		assertEquals(List.of("error PAY_ERROR", "success"), results);
	}

	@Test
	public void alipayCountsOnlyA9000SignedWithTheAlipayKey() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		KeyPair alipay = generator.generateKeyPair();
		String given = ResultChecker.RSA_ALIPAY_PUBLIC;
		ResultChecker.RSA_ALIPAY_PUBLIC = Base64.encodeToString(alipay.getPublic().getEncoded(), Base64.NO_WRAP);
		try {
			AlipayWallet.signingKey = generator.generateKeyPair().getPrivate();
			pay.payByAlipay(game, "5000金币", "5000金币", "6.0", listener);
			await(results, 1);
			AlipayWallet.signingKey = alipay.getPrivate();
			pay.payByAlipay(game, "5000金币", "5000金币", "6.0", listener);
			await(results, 2);
		} finally {
			ResultChecker.RSA_ALIPAY_PUBLIC = given;
		}
		assertEquals(List.of("error PAY_ERROR", "success"), results);
	}

	@Test
	public void yeepayCardPayReportsOnlyAConfirmedOrder() throws Exception {
		pay.payByYeepay(game, "6", listener);
		YeepayChannelActivity channels = next(YeepayChannelActivity.class);
		GridView grid = channels.findViewById(R.id.yeepay_channel_gridview);
		grid.performItemClick(null, 0, 0);
		Intent formIntent = shadowOf(channels).peekNextStartedActivityForResult().intent;
		ActivityController<YeepayFormActivity> formScreen = nextScreen(YeepayFormActivity.class);
		YeepayFormActivity form = formScreen.get();
		((EditText) form.findViewById(R.id.yeepay_form_card_no)).setText("12345");
		form.findViewById(R.id.yeepay_form_ok).performClick();
		for (int i = 0; i < 250 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("支付失败"));

		PayHost.paid = true;
		form.findViewById(R.id.yeepay_form_ok).performClick();
		// the player turns the phone and leaves the screen while the order is confirmed
		Configuration turned = new Configuration(form.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		formScreen.configurationChange(turned);
		formScreen.pause().saveInstanceState(new Bundle()).stop();
		for (int i = 0; i < 250 && !form.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(channels).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		assertEquals(List.of("success"), results);
	}

	@Test
	public void ctSmsSendsThePaycodeAndReportsTheSentResult() throws Exception {
		List<String> answers = new ArrayList<>();
		SmsCallback callback = new SmsCallback() {
			public void smsOK(String payCode) {
				answers.add("ok " + payCode);
			}

			public void smsCancel(String payCode, int smstype) {
				answers.add("cancel");
			}

			public void smsFail(String payCode, int smstype) {
				answers.add("fail " + payCode);
			}
		};
		pay.payByCtSms("金币", game, callback, "06CODE", "将要购买金币", "发送成功", true);
		next(SMS.class);
		confirm();
		await(answers, 1);
		SmsCarrier.sent = true;
		pay.payByCtSms("金币", game, callback, "06CODE", "将要购买金币", "发送成功", true);
		next(SMS.class);
		confirm();
		await(answers, 2);
		assertEquals(List.of("fail 06CODE", "ok 06CODE"), answers);
		assertEquals("06CODE", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
	}

	@Test
	public void cuSmsSendsThePaycodeAndReportsTheSentResult() throws Exception {
		pay.payByCuSms(game, "找你妹金币5000个", "6", "130318134530", listener);
		confirm();
		await(results, 1);
		SmsCarrier.sent = true;
		pay.payByCuSms(game, "找你妹金币5000个", "6", "130318134530", listener);
		confirm();
		await(results, 2);
		pay.unbinderReceiver();
		assertEquals(List.of("error PAY_ERROR", "success"), results);
		assertEquals("130318134530", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
	}

	@Test
	public void mmOrderReportsTheBillingResult() {
		pay.initForMm(game);
		pay.payByMmSms(game, "30000279001701", listener);
		Purchase.paid = true;
		pay.payByMmSms(game, "30000279001701", listener);
		assertEquals(List.of("error PAY_ERROR", "success"), results);
	}

	@Test
	public void rewardScreenPostsThePhoneAndHandsTheCoinsOn() throws Exception {
		List<RewardInfo> rewards = new ArrayList<>();
		pay.getReward(game, new ValtarenRewardListener() {
			public void onSuccess(RewardInfo reward) {
				rewards.add(reward);
			}

			public void onError(ErrorCode error) {
			}

			public void onCancel() {
			}
		});
		RewardActivity screen = next(RewardActivity.class);
		PayHost.rewards.put("13800000000", 500);
		((EditText) screen.findViewById(R.id.reward_phone)).setText("13800000000");
		screen.findViewById(R.id.reward_ok).performClick();
		await(rewards, 1);
		assertEquals(500, rewards.get(0).getAmount());
	}

	@Test
	public void rewardScreenRefusesAnEmptyPhoneNumber() {
		pay.getReward(game, null);
		RewardActivity screen = next(RewardActivity.class);
		((EditText) screen.findViewById(R.id.reward_phone)).setText("");
		screen.findViewById(R.id.reward_ok).performClick();
		assertEquals("请输入手机号！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(screen.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment") == null);
	}
}
