/*
 * Reward outcome callbacks; RewardActivity calls onSuccess with parsed RewardInfo or onError.
 */
package com.valtaren.paysdk.pay;

public interface ValtarenRewardListener {
	/**
	 * 领取奖励成功回调
	 */
	public abstract void onSuccess(RewardInfo reward);
	public abstract void onError(ErrorCode error);
	
	/**
	 * 取消领取奖励回调
	 */
	public abstract void onCancel();
	
}
