/*
 * Presenter over an NdAppAchieveInfo held in the inherited data field: icon path, icon URL, name
 * and achievement id are read from it, the title is the name, and a downloaded icon's local path
 * is written back into it. Every accessor casts data, so it must hold an NdAppAchieveInfo.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdAppAchieveInfo;

final class AchieveInfoAdapter extends BasePresenter {
    final AppAchieveContent owner;

    AchieveInfoAdapter(AppAchieveContent content) {
        owner = content;
    }

    @Override
    public String getIconLocalPath() {
        return ((NdAppAchieveInfo) data).getIconPath();
    }

    @Override
    public void setLocalPath(String s) {
        ((NdAppAchieveInfo) data).setIconPath(s);
    }

    public String getName() {
        return ((NdAppAchieveInfo) data).getName();
    }

    @Override
    public String getIconUrl() {
        return ((NdAppAchieveInfo) data).getIconUrl();
    }

    public String getItemId() {
        return ((NdAppAchieveInfo) data).getAchieveId();
    }

    @Override
    public CharSequence getTitle() {
        return getName();
    }
}
