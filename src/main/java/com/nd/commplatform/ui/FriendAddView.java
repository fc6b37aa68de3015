/*
 * A framed page for adding a friend. initContent sets up the header, title and a non-scrolling
 * bottom bar, plus a right-hand button wired to AddFriendClickListener. onContentViewCreated finds
 * the input field, limits it to 20 characters and prefills it from DateTimeUtil.getLastAccount.
 * Each content change reloads the request registered under code 104, the same code
 * requestAccountInfo sends when it routes to page 201.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class FriendAddView extends NdFrameInnerContent {
	int mode = 0;
	EditText inputView;
	ActionData request;

	public FriendAddView(Context context) {
		super(context);
	}

	public static void requestAccountInfo(String account) {
		ActionData actionData = new ActionData(104);
		actionData.put("uin", account);
		PageRouter.showPage(201, actionData);
	}

	private void loadRequest() {
		this.request = PageRouter.getListener(104);
	}

	@Override
	protected View createView(LayoutInflater inflator) {
		return inflator.inflate(ResourceIds.LayoutRes.friendAdd, null);
	}

	@Override
	protected void initContent() {
		this.headerVisible = true;
		this.backVisible = true;
		this.title = getContext().getString(ResourceIds.StringRes.friendAddConfirm);

		this.rightButtonVisible = true;
		this.rightButtonText = getContext().getString(ResourceIds.StringRes.friendAddTitle);

		this.rightButtonListener = new AddFriendClickListener(this);

		this.bottomBarVisible = true;
		this.scrollable = false;
	}

	@Override
	protected void onContentViewCreated(View view) {
		this.inputView = ((EditText) findViewById(ResourceIds.IdRes.friendAddInput));

		this.inputView.setHint(ResourceIds.StringRes.friendAddHint);
		// setFilters replaces any filters already on the field, so the 20-character cap is the
		// only input filter left.
		this.inputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
		this.inputView.setMinLines(4);

		this.inputView.setText(DateTimeUtil.getLastAccount(getContext()));
	}

	@Override
	protected void onContentChanged(boolean isSelected, int mode) {
		// mode is kept only when this content is selected, but the request is reloaded either way,
		// so request can change while mode keeps its old value.
		if (isSelected) {
			this.mode = mode;
		}
		loadRequest();
	}
}
