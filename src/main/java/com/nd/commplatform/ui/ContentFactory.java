/*
 * Maps numeric page ids to content classes and to a logged-out flag, all filled once in the static
 * block. createContent looks a class up and builds it through its public Context constructor, so
 * every registered class needs one. createRetainedContent uses the flag to decide whether the
 * login page takes the place of the requested page. Both maps are written only during class
 * initialisation and only read afterwards.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.content.Context;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.HashMap;

/**
 * The platform's pages by id. A page opened while logged out shows the login page instead, unless
 * it works without a login (isRetained).
 */
public class ContentFactory {
	/**
	 * The id under which AccountLoginView is registered; this page is shown instead of any page
	 * that needs a login.
	 */
	static final int LOGIN = 1014;

	/**
	 * Raw HashMaps keyed by autoboxed Integer; an int id looked up later is boxed the same way, so
	 * equal ids match.
	 */
	private static final HashMap pages = new HashMap();
	/**
	 * Parallel to pages: every id put in pages also gets a Boolean here, true when the page can
	 * show without a login.
	 */
	private static final HashMap withoutLogin = new HashMap();

	static {
		// Registering an id twice would replace the earlier class and flag, since put overwrites.
		page(1004, AccountLoginContent.class, true);
		page(1014, AccountLoginView.class, true);
		page(1003, SysMsgFrameContent.class, true);
		page(1005, ThirdPlatformBindPage.class, true);
		page(1006, RegisterContent2.class, true);
		page(1007, AgreementContent.class, true);
		page(1008, ThirdPartyBindContent4.class, true);
		page(1009, ThirdPartyBindContent3.class, false);
		page(1012, ThirdPartyWebContent.class, true);
		page(118, ThirdAccountBindFrame.class, false);
		page(1108, PasswordModifyContent.class, false);
		page(1110, PermissionSettingsContent.class, false);
		page(1115, ThirdPartyListContent.class, false);
		page(1116, ThirdPartyBindContent2.class, false);
		page(1118, ThirdPartyBindContent.class, false);
		page(4001, PhoneVerifyContent.class, false);
		page(4003, ForgotPasswordContent.class, false);
		page(4005, RegisterContent.class, true);
		page(4006, ResetPasswordContent.class, true);
		page(4007, TipsContent.class, false);
		page(4008, PhoneInputContent.class, false);
		page(3, MessageTabPage.class, false);
		page(106, AppAchieveContent.class, false);
		page(107, AchieveDetailContent.class, false);
		page(108, RankListContent.class, false);
		page(109, LeaderBoardContent.class, false);
		page(110, MessageEditContent.class, false);
		page(113, ChatPage.class, false);
		page(125, SysMessageSimpleDetail.class, false);
		page(126, SysMessageDetailPage.class, false);
		page(302, AvatarHelper.class, false);
		page(604, PurchaseContentView.class, false);
		page(1106, PayRecordDetailContent.class, false);
		page(1107, PayRecordListContent.class, false);
		page(1111, RechargeRecordContent.class, false);
		page(1112, RechargeListContent.class, false);
		page(1114, BuyWebContent.class, false);
		page(1121, WebPayContent.class, false);
		page(1207, PayForAnotherContent.class, false);
		page(1302, PaymentContent.class, false);
		page(1303, PaySuccessContent.class, false);
		page(1, UserInfoContent.class, false);
		page(5, AccountSecurityPage.class, false);
		page(1101, AboutPage.class, false);
		page(1102, AccountSettingsPage.class, false);
		page(1113, ServiceAgreementPage.class, false);
		page(1119, FeedbackListContent.class, false);
		page(1120, AppVersionContent.class, false);
		page(5001, WebPageContent.class, true);
		page(5002, UserInfoFragment.class, false);
		page(5003, SubmitFragment.class, false);
		// One class may serve several ids, here FeedbackListContent under both 1119 and 5004; each
		// id keeps its own flag.
		page(5004, FeedbackListContent.class, false);
		page(5005, FeedbackMenuContent.class, false);
		page(5006, FeedbackFaqContent.class, false);
		page(5007, ViewController.class, false);
		page(2, FriendListPage.class, false);
		page(101, UserProfileContent.class, false);
		page(102, NickNameContent.class, false);
		page(103, UinDetailContent.class, false);
		page(104, InviteContent.class, false);
		page(105, UserListContent.class, false);
		page(111, ProfileActionHandler.class, false);
		page(112, DetailNavigator.class, false);
		page(114, FriendSectionPage.class, false);
		page(116, ThirdPartyInviteContent.class, false);
		page(117, InviteFriendContent.class, false);
		page(120, DynamicListFrame.class, false);
		page(121, ProfileEditor.class, false);
		page(201, FriendAddView.class, false);
		page(202, FriendDetailView.class, false);
		page(203, UserProfileView.class, false);
		page(204, NicknameEditorView.class, false);
		page(3001, CategoryMenuFrame.class, false);
		page(3002, StrangerListFrame.class, false);
		page(3003, StrangerSearchFrame.class, false);
		page(3005, UserInfoDialog.class, false);
		page(3006, StrangerInfoPage.class, false);
		page(3008, InviteFriendContent2.class, false);
		page(3009, UserProfileFrame.class, false);
		page(3010, InviteFriendsContent.class, false);
	}

	/**
	 * Writes both maps in one place so that they always hold the same ids.
	 */
	private static void page(int id, Class page, boolean withoutLogin) {
		pages.put(id, page);
		ContentFactory.withoutLogin.put(id, withoutLogin);
	}

	static boolean exists(int id) {
		return pages.containsKey(id);
	}

	public static NdFrameInnerContent createContent(Activity activity, int id) {
		Class page = (Class) pages.get(id);
		// An unknown id yields null rather than an exception, so callers must check the result;
		// exists answers the same question up front.
		if (page == null) {
			return null;
		}
		try {
			// getConstructor finds only a public constructor that takes exactly Context; the
			// activity is passed as that Context.
			return (NdFrameInnerContent) page.getConstructor(Context.class).newInstance(activity);
		} catch (Exception e) {
			// Reflection failures, including exceptions thrown inside the page's constructor, are
			// rethrown unchecked with the cause kept.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The page to show for id while logged out: null when the page itself shows.
	 */
	public static NdFrameInnerContent createRetainedContent(Activity activity, int id) {
		// Example: id 1004 is registered true, so the result is null and the caller shows that
		// page. Id 1302 is false, so a new login page, id 1014, is returned.
		return isRetained(id) ? null : createContent(activity, LOGIN);
	}

	public static boolean isRetained(int id) {
		// An unknown id has no entry, so get returns null and Boolean.TRUE.equals(null) is false;
		// such an id counts as needing a login.
		return Boolean.TRUE.equals(withoutLogin.get(id));
	}
}
