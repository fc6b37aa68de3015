/*
 * Result handler for the reward request from GetWardsRunnable: the fail and getRewarded outcomes
 * only log, while success passes a positive reward to native code.
 */
package org.pelvilin.findsomething;

import android.util.Log;

import com.valtaren.http.Callback;
import com.valtaren.http.Reward;

class WardsCallback implements Callback
{
	final GetWardsRunnable owner;
	WardsCallback(GetWardsRunnable owner)
	{
		this.owner = owner;
	}
	
	public void fail()
	{
		Log.v("test", "===============WXresult================无奖励...");
	}
	
	public void getRewarded()
	{
		Log.v("test", "===============WXresult================已没有可领取的奖励...");
	}
	
	public void success(Reward reward)
	{
		Log.v("test", "===============WXresult================获取奖励:" + reward.getNum() + "," + reward.getType());
		// A zero or negative amount is logged but not passed to NativeInfo.getWX.
		if (reward.getNum() > 0)
		{
			NativeInfo.getWX(reward.getType(), reward.getNum());
		}
	}
}
