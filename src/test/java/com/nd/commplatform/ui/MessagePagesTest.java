/*
 * Drives the platform's message centre under Robolectric against a local PlatformServer. setUp
 * seeds two accounts, a two-message thread between uins 100001 and 100000, and one app notice,
 * then marks the game logged in as 100000. It builds the SNSControlCenterActivity that queryLogout
 * started. The tests find widgets by type in that activity's window, poll with waitFor until the
 * lists fill from background loads, and click rows to reach the notice detail and chat pages. rows
 * is also used by PayPagesTest.
 */
package com.nd.commplatform.ui;

import static com.nd.commplatform.ui.SettingsPagesTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.nd.commplatform.ui.SettingsPagesTest.find;
import static com.nd.commplatform.ui.SettingsPagesTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdTinyMsgInfo;
import com.nd.commplatform.entry.NdUserMsgInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.LoopbackHost;
import standin.PlatformAccounts;
import standin.PlatformPlayers;
import standin.PlatformServer;

/** The message centre, from NdCommplatform.queryLogout, through the platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagePagesTest {
	private Activity game;
	private Activity panel;

	@Before
	public void setUp() throws Exception {
		// Both registries are static and outlive a test, so they are cleared before seeding;
		// leftover messages would break the expected row counts of 1 and 2.
		PlatformAccounts.reset();
		PlatformPlayers.reset();
		PlatformServer.serve();
		PlatformAccounts.current = "me";
		PlatformAccounts.add("me", "pw").nickName = "Me";
		// "Ann" is the nickname the user list is expected to show for the sender of the first user
		// message.
		PlatformAccounts.add("ann", "pw").nickName = "Ann";
		// The order of the two sends is the thread order that aChatShowsItsThread expects:
		// "100001:hi 100000:hello ".
		PlatformPlayers.send("100001", "100000", "hi");
		PlatformPlayers.send("100000", "100001", "hello");
		PlatformPlayers.notice(109072, "FindSomething", null, "Update", "New levels");
		game = Robolectric.setupActivity(Activity.class);
		// App info and login state must be in place before queryLogout runs. The intent it starts
		// is then taken with getNextStartedActivity, and setup() runs that activity through
		// create, start and resume.
		loggedIn(game, 109072, "100000");
		NdCommplatform.getInstance().queryLogout(game);
		panel = Robolectric.buildActivity(SNSControlCenterActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	@After
	public void tearDown() {
		// Finishing the panel and stopping the loopback host lets the next setUp serve again from
		// a clean start.
		panel.finish();
		LoopbackHost.stop();
	}

	/** The rows of the list shown under view, headers and footers left out. */
	public static List<Object> rows(View view) {
		ListView list = find(view, ListView.class);
		List<Object> rows = new ArrayList<>();
		// Positions start past the header views and stop before the footers. For example, 1
		// header, 2 items and 1 footer give a count of 4, so positions 1 and 2 are read. A list
		// with no adapter yet yields an empty result rather than failing, which lets waitFor poll
		// it.
		for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getCount() - list.getFooterViewsCount(); i++) {
			rows.add(list.getItemAtPosition(i));
		}
		return rows;
	}

	private View page() {
		// The decor view is the root of the whole window, so find searches every page the router
		// has put in it.
		return panel.getWindow().getDecorView();
	}

	/** Opens the chat with the sender of the first user message. */
	private ChatPage openChat() throws Exception {
		MessageTabPage centre = find(page(), MessageTabPage.class);
		// The user list only appears once the user tab is picked.
		centre.userTab.performClick();
		UserMessageList users = find(page(), UserMessageList.class);
		waitFor(() -> rows(users).size() == 1);
		ListView list = find(users, ListView.class);
		// Passing the header count as the position clicks the first data row, which is the only
		// user message.
		shadowOf(list).performItemClick(list.getHeaderViewsCount());
		ChatPage chat = find(page(), ChatPage.class);
		// The chat loads both messages of the thread, so two rows means the load has finished.
		waitFor(() -> rows(chat).size() == 2);
		return chat;
	}

	private static String thread(ChatPage chat) {
		StringBuilder thread = new StringBuilder();
		for (Object row : rows(chat)) {
			NdTinyMsgInfo message = (NdTinyMsgInfo) row;
			// Each row becomes "uin:text " with a trailing space, so the seeded thread reads
			// "100001:hi 100000:hello ".
			thread.append(message.getFromUin()).append(':').append(message.getContent().getText()).append(' ');
		}
		return thread.toString();
	}

	@Test
	public void theMessageCentreListsSystemAndUserMessagesAndANoticeOpens() throws Exception {
		SysMessageList system = find(page(), SysMessageList.class);
		waitFor(() -> rows(system).size() == 1);
		SysMessageApp notice = (SysMessageApp) rows(system).get(0);
		assertEquals("Update", notice.getInfoTitle());
		assertEquals("New levels", notice.getCachedSummary());
		MessageTabPage centre = find(page(), MessageTabPage.class);
		centre.userTab.performClick();
		UserMessageList users = find(page(), UserMessageList.class);
		waitFor(() -> rows(users).size() == 1);
		NdUserMsgInfo message = (NdUserMsgInfo) rows(users).get(0);
		assertEquals("Ann", message.getUserInfo().getNickName());
		assertEquals("hi", message.getContent().getText());
		centre.sysTab.performClick();
		ListView list = find(system, ListView.class);
		shadowOf(list).performItemClick(list.getHeaderViewsCount());
		// The click is handled through the main looper, so it is idled before the detail page is
		// searched for.
		shadowOf(Looper.getMainLooper()).idle();
		SysMessageSimpleDetail detail = find(page(), SysMessageSimpleDetail.class);
		assertEquals("Update", ((TextView) detail.findViewById(IdRes.sysMessageTitle)).getText().toString());
	}

	@Test
	public void aChatShowsItsThreadAndSendingAddsTheMessage() throws Exception {
		ChatPage chat = openChat();
		assertEquals("100001:hi 100000:hello ", thread(chat));
		find(chat, EditText.class).setText("bye");
		// The sent text is expected as a third row from the logged-in uin 100000.
		chat.sendButton.performClick();
		waitFor(() -> rows(chat).size() == 3);
		assertEquals("100001:hi 100000:hello 100000:bye ", thread(chat));
	}

	@Test
	public void anEmptyMessageIsRefused() throws Exception {
		ChatPage chat = openChat();
		// Text of spaces only counts as empty.
		find(chat, EditText.class).setText("  ");
		chat.sendButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(panel.getString(StringRes.IDS_MSG_PLEASE_INPUT_TEXT), ShadowToast.getTextOfLatestToast());
		// The server still holds just the two seeded messages, so the refused send never reached
		// it.
		assertEquals(2, PlatformPlayers.messages.size());
	}
}
