/*
 * Drives the account pages (login, registration, stored-account list, account centre, phone
 * verification and third-party binding) against PlatformServer, whose accounts live in
 * PlatformAccounts. Each test starts from a reset account set holding only player1/secret1 and a
 * Cocos2dxActivity initialized as the game. Robolectric records started activities without
 * launching them, so each page is built from the intent the platform last started. After every UI
 * action, settle() pumps the main looper so answers from background requests reach the page before
 * the assertions. tearDown logs out and shuts the platform down so the remembered account history
 * does not carry into the next test.
 */
package com.nd.commplatform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdCommplatformTest;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.LoopbackHost;
import standin.PlatformAccounts;
import standin.PlatformServer;
import standin.PlatformSettings;

@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
	/**
	 * Holds each login callback's code in order, so "[0]" means one callback with code 0 and "[0,
	 * 0]" means two.
	 */
	private final List<Integer> logins = new ArrayList<>();
	private Cocos2dxActivity game;

	@Before
	public void setUp() throws Exception {
		PlatformServer.serve();
		PlatformAccounts.reset();
		PlatformAccounts.add("player1", "secret1");
		game = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
		NdCommplatformTest.initialize(game);
		// Lets the requests made during initialization answer before any test starts a login.
		settle();
	}

	@After
	public void tearDown() {
		// Logged out, and the game's exit call: the platform drops the account history it holds.
		FriendPageView.getInstance().logout();
		NdCommplatform.getInstance().shutdown();
		LoopbackHost.stop();
	}

	/** Runs the main looper until the background requests have answered. */
	private void settle() throws InterruptedException {
		// 40 rounds of 500 ms advance the virtual clock 20 s, and the 25 ms real sleeps (about 1 s
		// in all) give the request threads time to post their answers.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
			Thread.sleep(25);
		}
	}

	private Activity openLogin() throws InterruptedException {
		NdCommplatform.getInstance().login(game, code -> logins.add(code));
		// Takes the login page's intent off the game's started-activity queue, so the next call
		// sees only later starts.
		Intent intent = shadowOf(game).getNextStartedActivity();
		Activity login = Robolectric.buildActivity(SNSLoginActivity.class, intent).setup().get();
		settle();
		return login;
	}

	private void login(Activity page, String account, String password) throws InterruptedException {
		((EditText) page.findViewById(IdRes.account_input)).setText(account);
		((EditText) page.findViewById(IdRes.password_input)).setText(password);
		// The click on forget_button submits the typed account and password, as the isReady
		// assertions after this helper show.
		page.findViewById(IdRes.forget_button).performClick();
		settle();
	}

	@Test
	public void loginWithKnownAccountEndsLoggedInAndIsRemembered() throws Exception {
		Activity page = openLogin();
		login(page, "player1", "secret1");
		assertTrue(NdCommplatform.getInstance().isReady());
		// getUserName() reports the account's uin, not the name typed.
		assertEquals(PlatformAccounts.accounts.get("player1").uin, NdCommplatform.getInstance().getUserName());
		assertEquals("[0]", logins.toString());
		// A successful login closes the login page.
		assertTrue(page.isFinishing());

		// A second login page comes prefilled with the remembered account and a masked password,
		// and submitting it unchanged logs in again without retyping.
		page = openLogin();
		assertEquals("player1", ((EditText) page.findViewById(IdRes.account_input)).getText().toString());
		assertEquals("********", ((EditText) page.findViewById(IdRes.password_input)).getText().toString());
		page.findViewById(IdRes.forget_button).performClick();
		settle();
		assertTrue(NdCommplatform.getInstance().isReady());
		assertEquals("[0, 0]", logins.toString());
	}

	@Test
	public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
		Activity page = openLogin();
		login(page, "player1", "wrong");
		assertFalse(NdCommplatform.getInstance().isReady());
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(page.isFinishing());
	}

	@Test
	public void emptyAccountOrPasswordIsRefusedBeforeAnyRequest() throws Exception {
		Activity page = openLogin();
		login(page, "", "secret1");
		// Read before the second attempt, because its toast replaces this one as the latest.
		String noAccount = ShadowToast.getTextOfLatestToast();
		login(page, "player1", "");
		assertEquals(game.getString(StringRes.account_empty), noAccount);
		assertEquals(game.getString(StringRes.password_empty), ShadowToast.getTextOfLatestToast());
		// The server's login count staying 0 proves both refusals happened on the page, before any
		// request.
		assertEquals(0, PlatformAccounts.logins);
	}

	@Test
	public void registeringANewAccountLogsItIn() throws Exception {
		Activity page = openLogin();
		// guest_button opens the registration form, whose account field arrives filled with "nd1".
		page.findViewById(IdRes.guest_button).performClick();
		settle();
		EditText account = (EditText) page.findViewById(IdRes.register_account);
		assertEquals("nd1", account.getText().toString());
		account.setText("newcomer");
		((EditText) page.findViewById(IdRes.register_password)).setText("fresh99");
		page.findViewById(IdRes.register_submit).performClick();
		settle();
		// The server now holds the new account with the typed password, and registering also logs
		// it in with one callback code 0.
		assertEquals("fresh99", PlatformAccounts.accounts.get("newcomer").password);
		assertTrue(NdCommplatform.getInstance().isReady());
		assertEquals(PlatformAccounts.accounts.get("newcomer").uin, NdCommplatform.getInstance().getUserName());
		assertEquals("[0]", logins.toString());

		// Registering the already known "player1" is refused with the server's message as a toast.
		page = openLogin();
		page.findViewById(IdRes.guest_button).performClick();
		settle();
		((EditText) page.findViewById(IdRes.register_account)).setText("player1");
		((EditText) page.findViewById(IdRes.register_password)).setText("fresh99");
		page.findViewById(IdRes.register_submit).performClick();
		settle();
		assertEquals("帐号已存在", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storedAccountListListsPicksAndDeletesAccounts() throws Exception {
		PlatformAccounts.add("player2", "secret2");
		// Two logins leave both accounts in the remembered list, and the later one fills the
		// account field next time.
		login(openLogin(), "player1", "secret1");
		login(openLogin(), "player2", "secret2");
		Activity page = openLogin();
		EditText account = (EditText) page.findViewById(IdRes.account_input);
		assertEquals("player2", account.getText().toString());

		page.findViewById(IdRes.password_toggle).performClick();
		// password_toggle opens the remembered-account list as a dialog, the most recent login
		// first.
		AlertDialog list = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ListAdapter accounts = list.getListView().getAdapter();
		assertEquals(2, accounts.getCount());
		assertEquals("player2", accounts.getItem(0));
		assertEquals("player1", accounts.getItem(1));
		// Picking row 1 fills player1 with a masked password; the reopened list keeps the same
		// order, so row 1 is still player1 below.
		shadowOf(list).clickOnItem(1);
		assertEquals("player1", account.getText().toString());
		assertEquals("********", ((EditText) page.findViewById(IdRes.password_input)).getText().toString());

		page.findViewById(IdRes.password_toggle).performClick();
		list = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		accounts = list.getListView().getAdapter();
		// Deleting the account currently in the field also clears the field, and the server's
		// history keeps only player2.
		accounts.getView(1, null, list.getListView()).findViewById(IdRes.account_delete).performClick();
		settle();
		assertEquals(1, accounts.getCount());
		assertEquals("player2", accounts.getItem(0));
		assertEquals("", account.getText().toString());
		assertEquals("[player2]", PlatformAccounts.history.toString());
	}

	/** Logs in and opens the account centre, as the game's friend-centre call does. */
	private Activity openAccountCentre() throws InterruptedException {
		login(openLogin(), "player1", "secret1");
		// dispatchQuery with 0 starts SNSControlCenterActivity from the game, whose intent builds
		// the centre.
		NdCommplatform.getInstance().dispatchQuery(0, game);
		Activity centre = Robolectric.buildActivity(SNSControlCenterActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		settle();
		return centre;
	}

	/**
	 * Depth-first search for the first shown TextView whose text equals text exactly; buttons are
	 * TextViews, so this finds a button by its label, and it returns null when nothing matches.
	 */
	private static View withText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = withText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void changingThePasswordRunsItsRequest() throws Exception {
		Activity centre = openAccountCentre();
		centre.findViewById(Res.IdRes.security_first).performClick();
		settle();
		((EditText) centre.findViewById(IdRes.old_password_input)).setText("wrong");
		((EditText) centre.findViewById(IdRes.new_password_input)).setText("better22");
		// The submit button has no id used here, so it is found by its label; the same view is
		// clicked again after the wrong attempt.
		View submit = withText(centre.getWindow().getDecorView(), game.getString(StringRes.password_submit));
		submit.performClick();
		settle();
		// A wrong old password leaves the account's password unchanged and shows the server's
		// message as a toast.
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		((EditText) centre.findViewById(IdRes.old_password_input)).setText("secret1");
		submit.performClick();
		settle();
		assertEquals("better22", PlatformAccounts.accounts.get("player1").password);
	}

	@Test
	public void theThirdPartyListShowsThePlatformsAndAnAccountIsUnboundAndBound() throws Exception {
		// Two platforms, with player1 already bound to platform 2, so QQ starts in the bound list
		// and Sina in the unbound one.
		PlatformAccounts.platforms.put("1", "Sina");
		PlatformAccounts.platforms.put("2", "QQ");
		PlatformAccounts.accounts.get("player1").bound.put(2, "qq-me");
		Activity centre = openAccountCentre();
		centre.findViewById(Res.IdRes.security_second).performClick();
		settle();
		centre.findViewById(Res.IdRes.settings_detail).performClick();
		settle();
		ViewGroup bound = (ViewGroup) centre.findViewById(R.id.thirdparty_platform_binded_list);
		ViewGroup unbound = (ViewGroup) centre.findViewById(R.id.thirdparty_platform_unbinded_list);
		assertEquals("QQ", ((TextView) bound.getChildAt(0).findViewById(R.id.thirdparty_platform_name)).getText().toString());
		assertEquals("Sina", ((TextView) unbound.getChildAt(0).findViewById(R.id.thirdparty_platform_name)).getText().toString());
		// Unbinding needs the confirm dialog's positive button; afterwards both platforms sit in
		// the unbound list.
		bound.getChildAt(0).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(PlatformAccounts.accounts.get("player1").bound.isEmpty());
		assertEquals(2, unbound.getChildCount());
		unbound.getChildAt(0).performClick();
		settle();
		((EditText) centre.findViewById(R.id.thirdparty_bind_input_account)).setText("me@sina");
		((EditText) centre.findViewById(R.id.thirdparty_bind_input_password)).setText("pw");
		// titleRightButton submits the bind with the typed account and password, and the server
		// records it under platform 1.
		centre.findViewById(IdRes.titleRightButton).performClick();
		settle();
		assertEquals("me@sina", PlatformAccounts.accounts.get("player1").bound.get(1));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		// Looked up again after the confirm, since the bound list shown then is read fresh from
		// the page.
		bound = (ViewGroup) centre.findViewById(R.id.thirdparty_platform_binded_list);
		assertEquals("Sina", ((TextView) bound.getChildAt(0).findViewById(R.id.thirdparty_platform_name)).getText().toString());
	}

	@Test
	public void eachAccountCentreRowOpensThePageItNamesAndThePermissionChosenIsSaved() throws Exception {
		String uin = PlatformAccounts.accounts.get("player1").uin;
		// The saved permissions begin with "0", which the permission page shows as allowAllCheck;
		// choosing deny saves "2" in that first place.
		PlatformSettings.permissions.put(uin, new String[] {"0", "0", "1"});
		Activity centre = openAccountCentre();
		TextView title = (TextView) centre.findViewById(IdRes.titleText);
		int[] rows = {Res.IdRes.security_first, Res.IdRes.security_second, Res.IdRes.security_third, Res.IdRes.security_fourth,
				Res.IdRes.security_fifth, Res.IdRes.security_sixth, Res.IdRes.security_seventh, Res.IdRes.security_eighth};
		// Each of the eight rows must set the page title to its own label, and the back key
		// returns to the centre before the next row.
		for (int row : rows) {
			TextView label = (TextView) centre.findViewById(row);
			label.performClick();
			settle();
			assertEquals(label.getText().toString(), title.getText().toString());
			centre.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
		centre.findViewById(Res.IdRes.security_third).performClick();
		settle();
		PermissionSettingsContent permission = SettingsPagesTest.find(centre.getWindow().getDecorView(), PermissionSettingsContent.class);
		assertEquals(permission.allowAllCheck, permission.selectedOption());
		permission.denyOption.performClick();
		settle();
		assertEquals("2", PlatformSettings.permissions.get(uin)[0]);
		assertEquals(game.getString(StringRes.settingsSaved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutEndsTheSession() throws Exception {
		Activity centre = openAccountCentre();
		// security_ninth is the logout row; its confirm dialog's positive button carries the same
		// text.
		TextView logout = (TextView) centre.findViewById(Res.IdRes.security_ninth);
		logout.performClick();
		// the row and the confirm's button name what the button does
		assertEquals(logout.getText(), ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText());
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertFalse(NdCommplatform.getInstance().isReady());
		// After logout the centre starts the login page.
		assertEquals(SNSLoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void phoneVerificationBindsThePhoneThatALoginAsksFor() throws Exception {
		// bindRequired on the server plus a cleared prompt flag make the login start the control
		// centre with the phone-binding prompt, whose intent builds pages.
		PlatformAccounts.accounts.get("player1").bindRequired = true;
		BindPrefs.setBindPromptShown(game, false);
		login(openLogin(), "player1", "secret1");
		Activity pages = Robolectric.buildActivity(SNSControlCenterActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		settle();
		pages.findViewById(IdRes.bindPhoneButton).performClick();
		settle();
		((EditText) pages.findViewById(IdRes.verifyPhoneInput)).setText("13800000000");
		// Sending a code makes the server store one in PlatformAccounts.codes for that phone;
		// "000000" is refused first and the stored code then succeeds.
		pages.findViewById(IdRes.verifySendCodeButton).performClick();
		settle();
		((EditText) pages.findViewById(IdRes.verifyCodeInput)).setText("000000");
		pages.findViewById(IdRes.verifySubmitButton).performClick();
		settle();
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		((EditText) pages.findViewById(IdRes.verifyCodeInput)).setText(PlatformAccounts.codes.get("13800000000"));
		pages.findViewById(IdRes.verifySubmitButton).performClick();
		settle();
		assertEquals("13800000000", PlatformAccounts.accounts.get("player1").phone);
		// The dialog shown on success names the bound phone.
		assertTrue(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString().contains("13800000000"));
	}

	@Test
	public void registeringByPhoneSetsThePasswordOnTheResetPage() throws Exception {
		Activity page = openLogin();
		((EditText) page.findViewById(IdRes.account_input)).setText("caller");
		// history_label opens phone registration, which carries over the account typed on the
		// login page.
		page.findViewById(IdRes.history_label).performClick();
		settle();
		assertEquals("caller", ((EditText) page.findViewById(IdRes.registerAccountInput)).getText().toString());
		((EditText) page.findViewById(IdRes.registerPhoneInput)).setText("13900000000");
		page.findViewById(IdRes.registerSendCodeButton).performClick();
		settle();
		((EditText) page.findViewById(IdRes.registerCodeInput)).setText(PlatformAccounts.codes.get("13900000000"));
		page.findViewById(IdRes.registerSubmitButton).performClick();
		settle();
		((EditText) page.findViewById(IdRes.newPasswordInput)).setText("phone123");
		((EditText) page.findViewById(IdRes.confirmPasswordInput)).setText("phone12");
		// The mismatch toast is asserted without settle(), so the two password fields are compared
		// on the page, before any request.
		page.findViewById(IdRes.resetPasswordButton).performClick();
		assertEquals(game.getString(StringRes.passwordMismatch), ShadowToast.getTextOfLatestToast());
		((EditText) page.findViewById(IdRes.confirmPasswordInput)).setText("phone123");
		page.findViewById(IdRes.resetPasswordButton).performClick();
		settle();
		assertEquals(game.getString(StringRes.passwordResetSuccess), ShadowToast.getTextOfLatestToast());
		// The reset page's password lands on the account registered by phone, which also keeps
		// that phone.
		assertEquals("phone123", PlatformAccounts.accounts.get("caller").password);
		assertEquals("13900000000", PlatformAccounts.accounts.get("caller").phone);
	}

	@Test
	public void thirdPartyPlatformsShowOnTheLoginPageAndABindRuns() throws Exception {
		// Only platforms the server lists appear on the login page, so one entry shows for
		// platform 3.
		PlatformAccounts.platforms.put("3", "Weibo");
		login(openLogin(), "player1", "secret1");
		Activity page = openLogin();
		ViewGroup platforms = (ViewGroup) page.findViewById(IdRes.platform_container);
		assertEquals(1, platforms.getChildCount());
		platforms.getChildAt(0).performClick();
		settle();
		EditText account = (EditText) page.findViewById(IdRes.accountInput);
		assertEquals("nd1", account.getText().toString());
		((EditText) page.findViewById(IdRes.codeInput)).setText("weibo88");
		// The bind button is found by its bindTitle label; the bind creates account nd1 with the
		// typed code as its password and logs it in, caching account type 3.
		withText(page.getWindow().getDecorView(), game.getString(StringRes.bindTitle)).performClick();
		settle();
		assertEquals("weibo88", PlatformAccounts.accounts.get("nd1").password);
		assertTrue(NdCommplatform.getInstance().isReady());
		assertEquals(3, BalanceCache.getInstance().getCachedAccount().getAccountType());
	}
}
