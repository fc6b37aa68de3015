package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.Iterator;
import java.util.List;

final class ModuleSwitchCallback3 extends NdCallbackListener<List<NdModuleSwitchInfo>>
{
	final UserInfoContent content;

	ModuleSwitchCallback3(UserInfoContent userContent) {
		content = userContent;
	}

	@Override
	public void onResult(int status, List<NdModuleSwitchInfo> moduleInfos)
	{
		// Status is ignored. Any non-null list is applied.
		if (moduleInfos != null)
		{
			Iterator<NdModuleSwitchInfo> it = moduleInfos.iterator();
			while (it.hasNext())
			{
				NdModuleSwitchInfo info = it.next();
				// State 1 sets the leaderboard and 2 the achievements, updating both the holder
				// and the button that opens it. Other states are skipped.
				switch (info.getState())
				{
				case 1:
					content.leaderboardHolder.updateView(info.isEnabled());
					content.setEditEnabled(info.isEnabled());
					break;
				case 2:
					content.achievementHolder.updateView(info.isEnabled());
					content.setRechargeEnabled(info.isEnabled());
					break;
				}
				
			}
		}
	}

}
