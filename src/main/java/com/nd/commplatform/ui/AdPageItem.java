/*
 * Holds one ad entry parsed from a server JSON object: identifiers, ad type, image address, two
 * jump targets each with its own type code, rank, target app identifier and summary. The JSON
 * constructor copies each key with a default of 0 or "", and a null object leaves Java defaults.
 * The key names match those read by AdExitItem, so both can be built from objects of the same
 * shape, but this one has no titles, labels or colours. The exposed flag is never read from JSON;
 * it changes only through setExposed, and because it is not transient a serialised item keeps it.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

public class AdPageItem implements java.io.Serializable {
	private int adId; // 编号
	private int belongAppId; // 所属APPID
	private int adType; // 广告类型
	private String imageUrl; // 图片地址
	private int gameCenterTargetType; // 游戏中心跳转的目标类型
	private String gameCenterTargetAction; // 游戏中心跳转的目标
	private int normalTargetType; // 需要跳转的目的地址类型
	private String normalTarget; // 需要跳转的目标
	private int itemRank; // 排序号
	private String targetAppIdentifier; // 目标应用标识
	private String adSummary; // 广告概述
	private boolean exposed;

	public AdPageItem() {
		super();
	}
	
	/**
	 * Missing keys fall back to 0 or ""; numeric strings are coerced by optInt, so "AdType":"2"
	 * gives 2.
	 */
	public AdPageItem(JSONObject json) {
		super();
		
		if(json != null){
			setAdId(json.optInt("AdId", 0));
			setBelongAppId(json.optInt("BelongAppId", 0));
			setAdType(json.optInt("AdType", 0));
			setImageUrl(json.optString("ImageUrl", ""));
			setGameCenterTargetType(json.optInt("GameCenterTargetType", 0));
			setGameCenterTargetAction(json.optString("GameCenterTargetAction", ""));
			setNormalTargetType(json.optInt("NormalTargetType", 0));
			setNormalTarget(json.optString("NormalTarget", ""));
			setItemRank(json.optInt("ItemRank", 0));
			setTargetAppIdentifier(json.optString("TargetAppIdentifier", ""));
			setAdSummary(json.optString("AdSummary", ""));
		}
	}
	
	
	public int getAdId() {
		return adId;
	}

	public void setAdId(int adId) {
		this.adId = adId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setExposed(boolean exposed) {
		this.exposed = exposed;
	}
	
	public int getBelongAppId() {
		return belongAppId;
	}

	public void setBelongAppId(int belongAppId) {
		this.belongAppId = belongAppId;
	}

	public void setGameCenterTargetAction(String gameCenterTargetAction) {
		this.gameCenterTargetAction = gameCenterTargetAction;
	}

	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public void setNormalTarget(String normalTarget) {
		this.normalTarget = normalTarget;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setGameCenterTargetType(int gameCenterTargetType) {
		this.gameCenterTargetType = gameCenterTargetType;
	}

	public void setTargetAppIdentifier(String targetAppIdentifier) {
		this.targetAppIdentifier = targetAppIdentifier;
	}

	public int getGameCenterTargetType() {
		return gameCenterTargetType;
	}

	public void setNormalTargetType(int normalTargetType) {
		this.normalTargetType = normalTargetType;
	}

	public void setAdSummary(String adSummary) {
		this.adSummary = adSummary;
	}

	public String getGameCenterTargetAction() {
		return gameCenterTargetAction;
	}

	public void setItemRank(int itemRank) {
		this.itemRank = itemRank;
	}

	public int getNormalTargetType() {
		return normalTargetType;
	}

	public String getNormalTarget() {
		return normalTarget;
	}

	public int getItemRank() {
		return itemRank;
	}

	public String getTargetAppIdentifier() {
		return targetAppIdentifier;
	}

	public String getAdSummary() {
		return adSummary;
	}
	
	public boolean isImageDownloaded() {
		return exposed;
	}

	public boolean isExposed(){
		return exposed;
	}

	/**
	 * Used for logging; it leaves out adId and exposed.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NdPauseAdEntry[");
		builder.append("mBelongAppId=").append(belongAppId).append(", ");
		builder.append("mAdType=").append(adType).append(", ");
		builder.append("mImageUrl=").append(imageUrl).append(", ");
		
		builder.append("mGameCenterTargetType=").append(gameCenterTargetType).append(", ");
		builder.append("mGameCenterTargetAction=").append(gameCenterTargetAction).append(", ");
		
		builder.append("mNormalTargetType=").append(normalTargetType).append(", ");
		builder.append("mNormalTarget=").append(normalTarget).append(", ");
		
		builder.append("mItemRank=").append(itemRank).append(", ");
		builder.append("mTargetAppIdentifier=").append(targetAppIdentifier).append(", ");
		builder.append("mAdSummary=").append(adSummary).append("]");

		return builder.toString();
	}
}
