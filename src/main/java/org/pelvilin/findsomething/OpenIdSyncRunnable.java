/*
 * Marks the open id as synced, then sends a UserInfo through CheckOpenId with a QqSyncListener
 * that is told whether the player is new.
 */
package org.pelvilin.findsomething;

import com.valtaren.bean.UserInfo;
import com.valtaren.verify.CheckOpenId;

import org.cocos2dx.lib.Cocos2dxActivity;

class OpenIdSyncRunnable implements Runnable
{
	public void run()
	{
		PlatformSDK.openIdSynced = true;
		UserInfo info = new UserInfo();
		boolean isNew = NativeInfo.isNew();
		// New players send an empty UserInfo; returning players include exp, coins and level from
		// native state.
		if (!isNew)
		{
			info.setExp(NativeInfo.getExp());
			info.setGold(NativeInfo.getCoin());
			info.setLevel(NativeInfo.getLevelNum());
		}

		CheckOpenId.syncWithQQ(Cocos2dxActivity.instance, info, new QqSyncListener(this, isNew));
	}
}
