/*
 * Handles the reply to a friend request: it first clears the loading state, shows a tip for result
 * 1, 2 or 3 when the code is 0, and passes every return code to ToastHelper.showError.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdRequestAddFriendResult;

final class AddFriendResultCallback extends NdCallbackListener {
    final AddFriendClickListener clickListener;
    final String uin;

    AddFriendResultCallback(AddFriendClickListener l, String str) {
        this.clickListener = l;
        this.uin = str;
    }

    public void onResult(int retCode, NdRequestAddFriendResult result) {
        // Cleared before any branch, so the view leaves loading on both success and failure.
        clickListener.view.updateLoading(false);
        if (retCode == 0) {
            // Only reached with code 0; a result outside 1 to 3 shows no tip.
            switch (result.getResult()) {
            case 1:
                ToastHelper.showToast(clickListener.view.getContext(), StringRes.addFriendResult1Tip);
                // Result 1 also records the added uin, closes the current view and opens page 202
                // with an action 105 that carries the same uin.
                UserInfoManager.getInstance().requestAdd(clickListener.view.getContext(), uin);
                PageRouter.closeView(null);
                ActionData actionData = new ActionData(105);
                actionData.put("uin", uin);
                PageRouter.showPage(202, actionData);
                break;
            case 2:
                ToastHelper.showToast(clickListener.view.getContext(), StringRes.addFriendResult2Tip);
                break;
            case 3:
                ToastHelper.showToast(clickListener.view.getContext(), StringRes.addFriendResult3Tip);
                break;
            default:
                break;
            }
        }
        ToastHelper.showError(this, clickListener.view.getContext(), retCode);
    }
    
    @Override
    public void onResult(int retCode, Object data) {
    	// Narrows the generic data to the typed overload; data of any other type throws
    	// ClassCastException.
    	onResult(retCode, (NdRequestAddFriendResult) data);
    }
}
