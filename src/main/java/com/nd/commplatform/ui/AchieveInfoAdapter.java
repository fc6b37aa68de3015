package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdAppAchieveInfo;

/**
 * Presents an NdAppAchieveInfo as a list item; item must hold that type or the casts throw.
 */
final class AchieveInfoAdapter extends BasePresenter {
    final AppAchieveContent owner;

    AchieveInfoAdapter(AppAchieveContent content) {
        owner = content;
    }

    @Override
    public String getIconPath() {
        return ((NdAppAchieveInfo) item).getIconPath();
    }

    @Override
    public void setIconPath(String s) {
        ((NdAppAchieveInfo) item).setIconPath(s);
    }

    public String getDisplayName() {
        return ((NdAppAchieveInfo) item).getName();
    }

    @Override
    public String getIconId() {
        return ((NdAppAchieveInfo) item).getIconUrl();
    }

    @Override
    public String getItemId() {
        return ((NdAppAchieveInfo) item).getAchieveId();
    }

    /**
     * Titles are the achievement name.
     */
    @Override
    public CharSequence getTitle() {
        return getDisplayName();
    }
}
