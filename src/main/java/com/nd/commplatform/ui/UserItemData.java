/*
 * Holder that pairs a user's info with its list item data and an int state that starts at 0.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdUserInfo;

class UserItemData {
    public int              state         = 0;
    public NdUserInfo       userInfo;
    public ItemData         itemData;
}
