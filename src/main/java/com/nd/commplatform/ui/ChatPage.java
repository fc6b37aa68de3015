/*
 * Shows a chat with a single user: the peer's name and portrait in the header and a paged message
 * history below. Opening takes two steps. openChat stores the user under code 3011 and shows the
 * page; the next new content cycle reads that handoff, loads the profile and attaches the list
 * controller with this page as its callback. The controller then drives loadPage, bindItem and the
 * view factories. sendInput and sendText send a message, disabling the send button and showing
 * loading before the request.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdTinyMsgInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdMessageRecordListItem;

/**
 * 给某个用户发消息
 *
 */
public class ChatPage extends NdFrameInnerContent implements ListCallback {

	private static final int RESID_IMAGE_AVATAR = IdRes.chatAvatar;
	private static final int RESID_TEXT_NAME = IdRes.chatName;
	private static final int RESID_TEXT_STATE = IdRes.chatState;
	private static final int RESID_EDIT_INPUT = IdRes.chatInput;
	private static final int RESID_BTN_SEND = IdRes.chatSend;
	private static final int RESID_LIST_MESSAGES = IdRes.chatMessageList;
	private static final int RESID_BUTTON_MORE = IdRes.chatMore;

	ImageView avatarView;

	private TextView nameView;
	TextView infoView;

	private ListView messageList;

	private EditText inputBox;
	Button sendButton;

	private View moreButton;

	ListController listAdapter = new ListController();
	/**
	 * Shared with the controller on attach; loadPage reads its page size.
	 */
	private ListPagingState pageState = new ListPagingState();

	/**
	 * Peer set by loadUserInfo from the handoff; its uin is used by the portrait, profile, send
	 * and page requests.
	 */
	NdBaseUserInfo userInfo;

	public ChatPage(Context context) {
		super(context);
	}

	public ChatPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.chatPage, null);
	}

	@Override
	protected void initContent() {
		headerVisible = true;

		backVisible = true;

		title = getContext().getString(
				StringRes.TEXT_TITLE_CHAT_PAGE);

		rightButtonVisible = false;
	}

	@Override
	protected void onContentViewCreated(View parentContentPanel) {
		avatarView = (ImageView) findViewById(RESID_IMAGE_AVATAR);
		nameView = (TextView) findViewById(RESID_TEXT_NAME);
		infoView = (TextView) findViewById(RESID_TEXT_STATE);
		// Status text is forced onto one line.
		infoView.setTransformationMethod(SingleLineTransformationMethod
				.getInstance());

		inputBox = (EditText) findViewById(RESID_EDIT_INPUT);
		inputBox.setOnFocusChangeListener(new FocusLossListener(this));
		sendButton = (Button) findViewById(RESID_BTN_SEND);
		sendButton.setOnClickListener(new ClearClickListener2(this));
		messageList = (ListView) findViewById(RESID_LIST_MESSAGES);
		moreButton = findViewById(RESID_BUTTON_MORE);
		moreButton.setOnClickListener(new CopyClickListener(this));
	}

	@Override
	protected void onContentChanged(boolean newCycle, int cycleCode) {
		// Profile and list are set up only when a new cycle starts, but focus is cleared on every
		// content change.
		if (newCycle) {
			loadUserInfo();
			listAdapter.attach(super.getContext(), messageList, this, pageState);
			listAdapter.load();
		}
		if (inputBox != null) {
			inputBox.clearFocus();
		}
	}

	public static void openChat(NdBaseUserInfo userInfo) {
		// Code 3011 and key "ndBaseUserInfo" must match what loadUserInfo reads back.
		ActionData action = new ActionData(3011);
		action.put("ndBaseUserInfo", userInfo);
		PageRouter.showPage(113, action);
	}

	private void sendText(String textString) {
		NdMsgContent text = new NdMsgContent();
		text.setText(textString);

		StringCallback2 callback = new StringCallback2(this);
		addGlobalCallback(callback);
		// Send is disabled and loading shown before the request, and the callback registered with
		// the page receives the result.
		sendButton.setEnabled(false);
		updateLoading(true);
		PlatformCore.getInstance().sendMessage(userInfo.getUin(),
				text, getContext(), callback);
	}

	final void sendInput() {
		String text = inputBox.getText().toString();
		// Input that is blank after trimming shows a prompt instead of sending. Otherwise the box
		// is cleared before the text goes out.
		if (text == null || text.trim().equals("".trim())) {
			ToastHelper.showToast(getContext(),
					StringRes.IDS_MSG_PLEASE_INPUT_TEXT);
		} else {
			inputBox.setText(null);
			sendText(text);
		}
	}

	final void reloadChat() {
		PageRouter.hideKeyboard();
	}

	private void loadUserInfo() {
		ActionData action = PageRouter.getListener(3011);
		// With no pending handoff the previous userInfo is kept. The handoff is removed either
		// way, so it is consumed once.
		if (null != action) {
			userInfo = (NdBaseUserInfo) action.get("ndBaseUserInfo");
		}
		PageRouter.removeListener(3011);

		nameView.setText(userInfo.getNickName());

		IconPlaceholderCallback userCallback = new IconPlaceholderCallback(this);
		PlatformCore.getInstance().loadPortrait(userInfo.getUin(),
				userInfo.getCheckSum(), DateTimeUtil.getIconSize(getContext()),
				getContext(), userCallback);

		UserInfoCallback5 pageCallback = new UserInfoCallback5(this);
		// Portrait and fuller profile are requested separately, each with its own callback bound
		// to this page.
		PlatformCore.getInstance().requestUserInfo(userInfo.getUin(),
				4, getContext(), pageCallback);

	}

	@Override
	public View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.listBlankView, null);
	}

	@Override
	public void bindBlankView(View emptyListView, int parentWidth) {
		NdListBlankView blankView = (NdListBlankView) emptyListView;
		blankView.showMessage(StringRes.nd_list_empty_message_record);
	}

	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutRes.listFooter, null);
	}

	@Override
	public void initBlankView(View loadingView) {
		NdListBlankView loading = (NdListBlankView) loadingView;
		loading.showEmptyState(ColorRes.listLoading);
	}

	@Override
	public View createItemView(LayoutInflater parent) {
		NdMessageRecordListItem itemView = (NdMessageRecordListItem) parent
				.inflate(LayoutRes.messageRecordItem, null);
		return itemView;
	}

	@Override
	public void bindFooterView(View listFooterView, int parentWidth, int loadedCount,
			boolean hasMore) {
		NdListViewFooter footer = (NdListViewFooter) listFooterView;
		// Footer shows its loading state while more pages remain.
		footer.setLoading(hasMore);
	}

	@Override
	public ItemHolder createItemHolder(View item) {
		ItemHolder messageHolder = new MessageRecordHolder(
				(NdMessageRecordListItem) item);
		return messageHolder;
	}

	public void bindTinyMessageHolder(NdTinyMsgInfo message,
			ItemHolder holder) {

	}

	@Override
	public void onItemClick(Object item, ItemHolder holder) {
		// Item clicks are routed to bindTinyMessageHolder with the item cast to NdTinyMsgInfo.
		bindTinyMessageHolder((NdTinyMsgInfo) item, holder);
	}

	public void bindTinyMessage(ItemHolder holder,
			NdTinyMsgInfo message) {
		MessageRecordHolder messageHolder = (MessageRecordHolder) holder;
		// A missing message, sender or current user id leaves the holder untouched.
		if (null == message) {
			return;
		}

		if (null == message.getFromUin()) {
			return;
		}

		if (null == PlatformCore.getInstance().getUserId()) {
			return;
		}

		messageHolder.setTime(message.getTime());
		// A sender equal to the signed-in user id gets the own-message style; anything else is
		// shown as the peer's.
		if (message.getFromUin().equals(PlatformCore.getInstance().getUserId())) {
			messageHolder.showOwnMessage(message.getContent().getText());
		} else {
			messageHolder.showOtherMessage(message.getContent().getText());
		}
	}

	@Override
	public void bindItem(ItemHolder holder, Object item) {
		bindTinyMessage(holder, (NdTinyMsgInfo) item);
	}

	@Override
	public void loadPage(int pageIndex) {
		PlatformCore core = PlatformCore.getInstance();
		PageListCallback5 callback = new PageListCallback5(
				this);
		// Callback is registered with the page before the request starts.
		addGlobalCallback(callback);
		NdPagination page = new NdPagination();
		// Controller pages are zero-based and server pages one-based, so index 0 requests page 1.
		page.setPage(pageIndex + 1);
		page.setPageSize(pageState.getPageSize());
		core.loadUserMessages(userInfo.getUin(),
				page, getContext(), callback);
	}

	@Override
	public void resetItem(ItemHolder holder) {
	}

}
