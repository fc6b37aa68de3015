/*
 * Gives the app-property base class the leaderboard icon and title, and on action opens the rank
 * page for the held item key under the current app id.
 */
package com.nd.commplatform.widget;

import com.nd.commplatform.ui.DrawableRes;
import com.nd.commplatform.ui.PlatformCore;
import com.nd.commplatform.ui.RankListContent;
import com.nd.commplatform.ui.StringRes;

public class NdLeaderboardPropertyHolder extends NdAppPropertyHolder
{

	@Override
	protected int getIconRes()
	{
		return DrawableRes.leaderboardIcon;
	}

	@Override
	protected int getTitleRes()
	{
		return StringRes.leaderboardTitle;
	}

	@Override
	protected void onAction()
	{
		// Without an item key the action does nothing.
		if (itemKey != null)
			RankListContent.showRankPage(itemKey, PlatformCore.getInstance().getAppId());
	}

}
