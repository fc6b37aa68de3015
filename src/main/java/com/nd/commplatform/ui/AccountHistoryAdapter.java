/*
 * Shows up to five of at most ten remembered accounts, taken from SearchHistory for the current
 * user, in a selection dialog. Each row has a check mark that appears only beside the selected
 * account, and a delete control. Tapping delete reads the account from the control's tag. It then
 * registers a RemoveAccountCallback on the host frame under id 5 and asks PlatformCore to remove
 * that account.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

class AccountHistoryAdapter extends ArrayAdapter implements View.OnClickListener {
	private NdFrameInnerContent host;
	final AccountLoginContent owner;
	/**
	 * Filled once in the constructor; clear() empties this same list and notifies the view, so
	 * getCount then returns zero.
	 */
	List accounts;
	String selectedAccount;

	public AccountHistoryAdapter(AccountLoginContent owner, Context context,
			NdFrameInnerContent host, int itemLayout, int itemTextResource) {
		super(context, itemLayout, itemTextResource);
		this.owner = owner;
		// A null or empty user id is passed on as an empty string, and up to ten suggestions are
		// requested with the boolean flag false.
		String userId = PlatformCore.getInstance().getUserId();
		if (TextUtils.isEmpty(userId)) {
			userId = "";
		}
		this.host = host;
		accounts = SearchHistory.getSuggestions(context, userId, false, 10);
		selectedAccount = "";
	}

	public String getAccount(int index) {
		return (String) accounts.get(index);
	}

	public void setSelectedAccount(String selectedAccount) {
		this.selectedAccount = selectedAccount;
	}

	@Override
	public void clear() {
		accounts.clear();
		notifyDataSetChanged();
	}

	// shows at most five accounts
	@Override
	public int getCount() {
		return accounts.size() <= 5 ? accounts.size() : 5;
	}
	
	@Override
	public Object getItem(int position) {
		return getAccount(position);
	}

	@Override
	public View getView(int position, View convert, ViewGroup parent) {
		// ArrayAdapter inflates itemLayout or reuses convert, and through the overridden getItem
		// writes the account into the itemTextResource view; account_text is then set again
		// explicitly below.
		View itemView = super.getView(position, convert, parent);
		String currentAccount = "";

		currentAccount = getAccount(position);
		View deleteView = itemView.findViewById(IdRes.account_delete);
		// One listener serves every row, so the account is stored as the delete control's tag to
		// tell onClick which row was tapped.
		deleteView.setTag(currentAccount);
		deleteView.setOnClickListener(this);

		final TextView accountText = (TextView) itemView.findViewById(IdRes.account_text);
		accountText.setText(currentAccount);
		final View checkView = itemView.findViewById(IdRes.account_check);
		// An exact, case-sensitive match against selectedAccount decides whether the check mark
		// shows; every other row hides it with GONE.
		checkView.setVisibility(currentAccount.equals(selectedAccount) ? View.VISIBLE : View.GONE);

		return itemView;
	}

	@Override
	public void onClick(View deleteView) {
		final String targetAccount = (String) deleteView.getTag();
		// Views without a tag are ignored.
		if(targetAccount != null){
			final RemoveAccountCallback callback = new RemoveAccountCallback(this, targetAccount);
			// Loading is turned off before the callback is registered and on again before the
			// delete request starts, the same order AccountLoginContent uses for its own requests.
			owner.updateLoading(false);
			this.host.addUniqueCallback(5, callback,
					true);
			owner.updateLoading(true);
			PlatformCore.getInstance().deleteHistoryAccount(targetAccount,
					this.getContext(), callback);
		}
		
	}
}
