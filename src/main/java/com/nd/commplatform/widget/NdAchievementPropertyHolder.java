/*
 * Property holder for one item: it supplies its icon and title resources, and a click sends a
 * request built from itemKey and the platform app id.
 */
package com.nd.commplatform.widget;

import com.nd.commplatform.ui.AppAchieveContent;
import com.nd.commplatform.ui.DrawableRes;
import com.nd.commplatform.ui.PlatformCore;
import com.nd.commplatform.ui.StringRes;

public class NdAchievementPropertyHolder extends NdAppPropertyHolder {
	
	@Override
	protected int getIconRes() {
		return DrawableRes.nd_achievement_icon;
	}
	
	@Override
	protected int getTitleRes() {
		return StringRes.nd_achievement_title;
	}
	
	@Override
	protected void onAction() {
		// Nothing is sent until setItemKey has provided a key.
		if (itemKey != null) {
			AppAchieveContent.sendAchieveRequest(
					itemKey,
					PlatformCore.getInstance().getAppId());
		}
	}
}
