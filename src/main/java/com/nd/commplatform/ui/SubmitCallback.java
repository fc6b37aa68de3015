/*
 * Completes a nickname change. The submit view is re-enabled and loading stopped. On success it
 * shows a confirmation toast, updates the cached user's nickname and refreshes pages; on failure
 * it shows an error toast.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

final class SubmitCallback extends NdCallbackListener<Object>
{
	final SubmitClickListener clickListener;
	final View view;
	final String nickName;

	SubmitCallback(SubmitClickListener sListener, View aView, String nick) {
		clickListener = sListener;
		view = aView;
		nickName = nick;
	}

	@Override
	public void onResult(int status, Object obj)
	{
		// Re-enabling comes first because the click listener disabled the view before sending,
		// whatever the outcome.
		view.setEnabled(true);
		clickListener.content.updateLoading(false);
		if (status == 0)
		{
			ToastHelper.showToast(clickListener.content.getContext(),
					UiRes.string.nickname_modified);
			BalanceCache.getInstance().getUserInfo().setNickName(nickName);
			PageRouter.refresh();
		}
		else
		{
			ToastHelper.showError(this, clickListener.content.getContext(), status);
		}
	}
}
