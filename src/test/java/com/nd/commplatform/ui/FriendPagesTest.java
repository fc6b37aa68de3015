package com.nd.commplatform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdCommplatformTest;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.entry.NdStrangerUserInfo;
import com.nd.commplatform.friend.FriendHeaderListView;
import com.nd.commplatform.widget.NdInviteFriendListItem;
import com.nd.commplatform.widget.NdTitleBar;
import com.nd.commplatform.widget.NdUserFangleExtItem;
import com.nd.commplatform.widget.NdUserListItem;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.LoopbackHost;
import standin.PlatformAccounts;
import standin.PlatformFriends;
import standin.PlatformPlayers;
import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class FriendPagesTest {
	private Cocos2dxActivity game;
	private Activity panel;
	private ActivityController<SNSControlCenterActivity> panelController;
	private String me;
	private String ann;
	private String bob;

	@Before
	public void setUp() throws Exception {
		PlatformServer.serve();
		PlatformAccounts.reset();
		PlatformPlayers.reset();
		PlatformFriends.reset();
		me = PlatformAccounts.add("player1", "secret1").uin;
		ann = PlatformAccounts.add("ann", "a").uin;
		bob = PlatformAccounts.add("bob", "b").uin;
		PlatformAccounts.accounts.get("ann").nickName = "Ann";
		PlatformAccounts.accounts.get("bob").nickName = "Bobby";
		PlatformFriends.befriend(me, ann);
		game = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
		NdCommplatformTest.initialize(game);
		settle();
		NdCommplatform.getInstance().login(game, code -> { });
		Activity login = Robolectric.buildActivity(SNSLoginActivity.class, shadowOf(game).getNextStartedActivity())
				.setup().get();
		settle();
		((EditText) login.findViewById(IdRes.account_input)).setText("player1");
		((EditText) login.findViewById(IdRes.password_input)).setText("secret1");
		login.findViewById(IdRes.forget_button).performClick();
		settle();
		assertTrue(NdCommplatform.getInstance().isReady());
		PageRouter.openControlCenter(game, 1, 2, null);
		Intent intent = shadowOf(game).getNextStartedActivity();
		panelController = Robolectric.buildActivity(SNSControlCenterActivity.class, intent).setup();
		panel = panelController.get();
		settle();
	}

	@After
	public void tearDown() {
		LoopbackHost.stop();
	}

	/** Runs the main looper until the background requests have answered. */
	private static void settle() throws InterruptedException {
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			Thread.sleep(20);
		}
	}

	/** The page of that type once it shows (the requests before it may take a while on a busy machine). */
	private <T> T page(Class<T> type) throws InterruptedException {
		T found = null;
		for (int i = 0; i < 20 && (found = find(panel.getWindow().getDecorView(), type)) == null; i++) {
			settle();
		}
		assertNotNull(type.getSimpleName(), found);
		return found;
	}

	private static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view) && view.isShown()) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Clicks the title bar's action button of the page shown. */
	private void action() throws InterruptedException {
		page(NdTitleBar.class).rightButton.performClick();
		settle();
	}

	@Test
	public void friendsTabListsTheStandInsFriendsAndOpensADetail() throws Exception {
		ListView friends = page(FriendHeaderListView.class);
		assertEquals(1, friends.getAdapter().getCount());
		assertEquals("Ann", ((FriendSection) friends.getAdapter().getItem(0)).getNickName());
		// a typed name narrows the list to the friends it matches, and clearing it lists all again
		page(FriendListPage.class).keywordEdit.setText("Bo");
		assertEquals(0, friends.getAdapter().getCount());
		page(FriendListPage.class).keywordEdit.setText("");
		assertEquals(1, friends.getAdapter().getCount());
		friends.getAdapter().getView(0, null, friends).performClick();
		settle();
		assertEquals(this.ann, page(FriendDetailView.class).uin);
		panel.findViewById(IdRes.clearAvatar).performClick();
		settle();
		assertEquals("Ann", ((TextView) page(UserProfileView.class).findViewById(IdRes.profileName)).getText().toString());
	}

	/** The rows of a list page, its footer aside. */
	private static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/** Taps the friends tab's Add button, then the find-friends menu's entry of that id. */
	private void findFriends(int entry) throws InterruptedException {
		action();
		page(CategoryMenuFrame.class).findViewById(entry).performClick();
		settle();
	}

	/** The name a list row shows. */
	private static String name(ListView list, int row) {
		return ((NdUserListItem) list.getAdapter().getView(row, null, list)).titleView.getText().toString();
	}

	/** Taps a list row once the list has that many rows. */
	private void tap(ListView list, int row, int count) throws InterruptedException {
		for (int i = 0; i < 20 && rows(list) < count; i++) {
			settle();
		}
		assertEquals(count, rows(list));
		list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
		settle();
	}

	@Test
	public void theAddButtonsSearchListsTheStrangersNamedAndAnEmptySearchIsRefused() throws Exception {
		findFriends(IdRes.category_search_full);
		StrangerSearchFrame search = page(StrangerSearchFrame.class);
		ListView results = (ListView) search.findViewById(IdRes.search_result_list);
		search.searchInput.setText(" ");
		action();
		assertEquals(game.getString(StringRes.search_keyword_empty), ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows(results));
		search.searchInput.setText("Bob");
		action();
		assertEquals(1, rows(results));
		assertEquals("Bobby", name(results, 0));
	}

	@Test
	public void theAdvancedSearchListsTheUsersOfThePickedSex() throws Exception {
		PlatformFriends.profiles.put(ann, new String[] {"2", "", "", ""});
		PlatformFriends.profiles.put(bob, new String[] {"1", "", "", ""});
		findFriends(IdRes.category_dynamic_list);
		page(UserInfoDialog.class).sexText.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		action();
		ListView found = find(page(StrangerInfoPage.class), ListView.class);
		assertEquals(1, rows(found));
		assertEquals(ann, ((NdStrangerUserInfo) found.getAdapter().getItem(0)).getBaseUserInfo().getUin());
	}

	@Test
	public void addingAStrangerFoundSaysWhatCameOfItAndOpensTheFriendAdded() throws Exception {
		PlatformFriends.canAdd.put(bob, 2);
		findFriends(IdRes.category_search_full);
		page(StrangerSearchFrame.class).searchInput.setText("Bob");
		action();
		tap(page(StrangerSearchFrame.class).findViewById(IdRes.search_result_list), 0, 1);
		action();
		action();
		assertEquals("对方拒绝任何人加为好友", ShadowToast.getTextOfLatestToast());
		PlatformFriends.canAdd.put(bob, 1);
		action();
		assertEquals("好友请求已发送，等待对方验证", ShadowToast.getTextOfLatestToast());
		assertTrue(PlatformFriends.requests.get(bob).contains(me));
		PlatformFriends.canAdd.put(bob, 0);
		action();
		assertTrue(ShadowToast.showedToast("已成功添加为好友"));
		assertTrue(PlatformPlayers.friends.get(me).contains(bob));
		assertEquals(bob, page(FriendDetailView.class).uin);
	}

	@Test
	public void theFriendsNoteIsSaved() throws Exception {
		NicknameEditorView.sendUin(ann);
		settle();
		page(NicknameEditorView.class).nicknameEdit.setText("Annie");
		action();
		assertEquals("Annie", PlatformFriends.notes.get(me).get(ann));
		assertEquals(game.getString(StringRes.saveSuccessTip), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theNoteEditorStillSavesTheFriendsNoteAfterThePlayerLeavesAndComesBack() throws Exception {
		NicknameEditorView.sendUin(ann);
		settle();
		page(NicknameEditorView.class);
		panelController.pause().stop().restart().start().resume();
		settle();
		page(NicknameEditorView.class).nicknameEdit.setText("Annie");
		action();
		assertEquals("Annie", PlatformFriends.notes.get(me).get(ann));
	}

	@Test
	public void theInvitePagesDefaultTextCarriesThePlayersIdNotTheSession() throws Exception {
		InviteContent.openInviteFrame(109072);
		settle();
		page(InviteContent.class).findViewById(IdRes.invite_button).performClick();
		settle();
		ListView friends = (ListView) page(InviteFriendContent2.class).findViewById(IdRes.invite_list);
		friends.performItemClick(friends.getAdapter().getView(0, null, friends), 0, 0);
		action();
		assertEquals(game.getString(StringRes.invite_default_text, me), page(InviteFriendContent.class).inputText.getText().toString());
	}

	@Test
	public void anInviteGoesToThePickedFriendWithItsText() throws Exception {
		InviteFriendContent2.sendInviteRequest("come and play", 109072);
		settle();
		ListView friends = (ListView) page(InviteFriendContent2.class).findViewById(IdRes.invite_list);
		assertEquals(1, rows(friends));
		friends.performItemClick(friends.getAdapter().getView(0, null, friends), 0, 0);
		action();
		action();
		assertEquals(1, PlatformFriends.invites.size());
		assertEquals(ann, PlatformFriends.invites.get(0).to);
		assertEquals("come and play", PlatformFriends.invites.get(0).text);
	}

	@Test
	public void aThirdPartyInviteGoesToTheBoundAccountsFriend() throws Exception {
		PlatformAccounts.platforms.put("1", "Sina");
		PlatformAccounts.accounts.get("player1").bound.put(1, "me@sina");
		PlatformAccounts.thirdPartyFriends.put("1/me@sina", java.util.Collections.singletonList(new String[] {"s-ann", "ann@sina", ""}));
		InviteContent.openInviteFrame(109072);
		settle();
		page(InviteContent.class).inviteList.getChildAt(0).performClick();
		settle();
		ListView friends = find(page(InviteFriendsContent.class), ListView.class);
		assertEquals(1, rows(friends));
		((NdInviteFriendListItem) friends.getChildAt(0)).timeView.performClick();
		settle();
		String text = page(ThirdPartyInviteContent.class).inputText.getText().toString();
		assertTrue(text.contains(game.getPackageName()));
		action();
		assertEquals(1, PlatformAccounts.invites.size());
		assertEquals("s-ann", PlatformAccounts.invites.get(0)[2]);
		assertEquals(text, PlatformAccounts.invites.get(0)[3]);
		friends = find(page(InviteFriendsContent.class), ListView.class);
		assertEquals(game.getString(StringRes.nd_invited), ((NdInviteFriendListItem) friends.getChildAt(0)).timeView.getText().toString());
	}

	@Test
	public void aFriendsFriendsListLeadsToAUsersHomeWhoseFeedListsItsEntries() throws Exception {
		PlatformFriends.befriend(ann, bob);
		PlatformFriends.Entry entry = PlatformFriends.post(ann, "Ann", "scored 100");
		PlatformFriends.post(bob, "Bobby", "not a friend's entry");
		ListView friends = page(FriendHeaderListView.class);
		friends.getAdapter().getView(0, null, friends).performClick();
		settle();
		page(FriendDetailView.class).openPageButton.performClick();
		settle();
		ListView home = find(page(DetailNavigator.class), ListView.class);
		tap(home, 0, 2);
		assertEquals("Bobby", name(home, 1));
		page(UserProfileContent.class).secondaryButton.performClick();
		settle();
		ListView feed = page(DynamicListFrame.class).listView;
		assertEquals(1, rows(feed));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(entry.time)),
				((NdUserFangleExtItem) feed.getAdapter().getView(0, null, feed)).nameView.getText().toString());
	}
}
