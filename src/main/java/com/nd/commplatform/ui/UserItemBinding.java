/*
 * Presenter binding for a UserItemData row. The title is the user's icon path, the display text is
 * a name formatted from the user info, and the nickname fills in for missing subtitles.
 */
package com.nd.commplatform.ui;

final class UserItemBinding extends BasePresenter {
    final UserListController holder;
    
    UserItemBinding(UserListController holder) {
        this.holder = holder;
    }

    @Override
    public String getTitle() {
        return ((UserItemData) item).userInfo.getIconPath();
    }

    /**
     * Setting the title updates both the icon path on the user info and the name on the item data.
     */
    @Override
    public void setTitle(String title) {
        ((UserItemData) item).userInfo.setIconPath(title);
        ((UserItemData) item).itemData.setName(title);
    }

    public String getDisplayName() {
        return DateTimeUtil.formatDisplayName(holder.listView.getContext(), ((UserItemData) item).userInfo);
    }

    @Override
    public String getSubtitle() {
        // Falls back to the nickname when the item has no description.
        String result = ((UserItemData) item).itemData.getDescription();
        if (result == null) {
            result = ((UserItemData) item).userInfo.getNickName();
        }
        
        return result;
    }

    @Override
    public String getHint() {
        return ((UserItemData) item).userInfo.getNickName();
    }

    @Override
    public CharSequence getDisplayText() {
        return getDisplayName();
    }
}
