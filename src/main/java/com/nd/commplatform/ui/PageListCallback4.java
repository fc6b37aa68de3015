/*
 * Passes each page of friends for InviteFriendContent2 to its loader after wrapping it with
 * wrapFriendPage, together with the result code. The list view is shown only on code 0 with a
 * non-null page whose total count is above zero, so an empty or failed load keeps the current
 * view.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback4 extends NdCallbackListener {

    final com.nd.commplatform.ui.InviteFriendContent2 owner;

    PageListCallback4(
            final com.nd.commplatform.ui.InviteFriendContent2 inviteFriendContent2) {
        super();
        owner = inviteFriendContent2;
    }

    public void onPageLoaded(final int n, final NdPageList ndPageList) {
        owner.loader.onLoaded(
                this,
                n,
                com.nd.commplatform.ui.InviteFriendContent2.wrapFriendPage(
                        ndPageList));
        if (n == 0 && ndPageList != null
                && ndPageList.getTotalCount() > 0) {
            owner.showListView();
        }
    }

    @Override
    public void onResult(final int i, final Object ndPageList) {
        onPageLoaded(i, (NdPageList) ndPageList);
    }
}
