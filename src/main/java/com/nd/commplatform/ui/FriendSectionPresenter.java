/*
 * Presents a friend row that may carry a section header. The header title is shown or hidden
 * first, then the row itself is bound through UserListItemHolder with animation off.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.widget.NdFriendSectionListItem;

public class FriendSectionPresenter extends UserListItemHolder {
    private NdFriendSectionListItem item2;

    public FriendSectionPresenter(NdFriendSectionListItem item, BasePresenter source) {
        super(item.userItem, source);
        item2 = item;
    }

    public void bind(FriendSection data, boolean showTitle, String title) {
        setTitle(showTitle, title);
        super.bindWithAnimation(data, false);
    }

    /**
     * The title is ignored when showTitle is false.
     */
    public void setTitle(boolean showTitle, String title) {
        if (showTitle) {
            item2.header.titleView.setText(title);
            item2.header.setVisibility(View.VISIBLE);
        } else
            item2.header.setVisibility(View.GONE);
    }
}
