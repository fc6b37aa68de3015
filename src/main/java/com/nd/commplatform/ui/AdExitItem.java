/*
 * Holds one exit-screen ad entry read from a server JSON object, with plain getters and setters
 * for each field. The JSON constructor copies each key with optInt or optString defaults of 0 or
 * "", then converts the hex BGColor text into an int. Labels are parsed lazily from the LabelList
 * string into ProjectTag objects the first time getLabels is called and cached in a transient
 * field, so they are not serialised and are rebuilt after deserialisation. ExitConfigPage builds a
 * list of these from its "ADList" array.
 */
package com.nd.commplatform.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdExitItem implements java.io.Serializable {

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
	private int projectType; // 项目类型
	private String mainTitle; // 主标题
	private String subTitle; // 副标题
	private String labelList; // 标签。JSON数组字符串，元素含 Name、BGColor、FontColor
	private String bgColor; // 背景色
	/**
	 * Null until getLabels first succeeds; being transient, it is null again after
	 * deserialisation, so it is rebuilt from labelList on demand.
	 */
	private transient ArrayList labels; // 标签集
	/**
	 * Int form of bgColor; it stays 0 when BGColor is missing or not valid hex.
	 */
	private int bgColorValue;
	private boolean exposed; // 广告是否已经被曝光

	public AdExitItem() {
		super();
	}
	
	/**
	 * A null object leaves every field at its Java default (0, null, false). optInt also coerces
	 * numeric strings, so "ItemRank":"3" gives 3.
	 */
	public AdExitItem(JSONObject json) {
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
			setProjectType(json.optInt("ProjectType", 0));
			setMainTitle(json.optString("MainTitle", ""));
			setSubTitle(json.optString("SubTitle", ""));
			setLabelList(json.optString("LabelList", ""));
			setBgColor(json.optString("BGColor", ""));
			
			try{
				// Parsing as a long and then casting keeps eight-digit colours whose top bit is
				// set: "FF336699" parses to 4281558681, which is beyond the int range, and the
				// cast gives -13408615, the same bits as 0xFF336699. An empty string throws, so
				// the value stays 0.
				setBgColorValue((int)Long.parseLong(bgColor.toLowerCase(), 16));
			}catch (Exception e) {
			}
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

	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public void setItemRank(int itemRank) {
		this.itemRank = itemRank;
	}

	public int getNormalTargetType() {
		return normalTargetType;
	}

	public void setProjectType(int projectType) {
		this.projectType = projectType;
	}

	public String getNormalTarget() {
		return normalTarget;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setBgColorValue(int bgColorValue) {
		this.bgColorValue = bgColorValue;
	}

	public int getItemRank() {
		return itemRank;
	}

	public void setLabelList(String labelList) {
		this.labelList = labelList;
	}
	
	public String getTargetAppIdentifier() {
		return targetAppIdentifier;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getAdSummary() {
		return adSummary;
	}

	public int getProjectType() {
		return projectType;
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getLabelList() {
		return labelList;
	}

	public String getBgColor() {
		return bgColor;
	}

	/**
	 * Parses labelList on the first call and caches the result. When labelList is not JSON array
	 * text, for example the default empty string, the JSONException is caught before labels is
	 * assigned, so null is returned and parsing is tried again on the next call.
	 */
	public ArrayList getLabels(){
		if(labels == null){
			try{
				JSONArray array = new JSONArray(labelList);
				labels = new ArrayList();
				// An empty array yields a cached empty list, so later calls skip the parse.
				if (array == null || array.length() == 0) {
					return labels;
				}
				
				int len = array.length();
				for(int i = 0; i < len; i++){
					// optJSONObject returns null for an element that is not an object; ProjectTag
					// then keeps its defaults, so the element still takes a slot in the list.
					ProjectTag label = new ProjectTag(array.optJSONObject(i));
					labels.add(label);
				}
			}catch (JSONException e) {
			}
		}
		
		return labels;
	}
	
	public int getBgColorValue() {
		return bgColorValue;
	}

	public boolean isImageCached() {
		return exposed;
	}

	public boolean isExposed(){
		return exposed;
	}
	
	/**
	 * Used for logging; it leaves out adId, bgColorValue, the parsed labels and exposed.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NdExitAdEntry[");
		builder.append("mBelongAppId=").append(belongAppId).append(", ");
		builder.append("mAdType=").append(adType).append(", ");
		builder.append("mImageUrl=").append(imageUrl).append(", ");
		builder.append("mGameCenterTargetType=").append(gameCenterTargetType).append(", ");
		builder.append("mGameCenterTargetAction=").append(gameCenterTargetAction).append(", ");
		builder.append("mNormalTargetType=").append(normalTargetType).append(", ");
		builder.append("mNormalTarget=").append(normalTarget).append(", ");
		builder.append("mItemRank=").append(itemRank).append(", ");
		builder.append("mTargetAppIdentifier=").append(targetAppIdentifier).append(", ");
		builder.append("mAdSummary=").append(adSummary).append(", ");
		builder.append("mProjectType=").append(projectType).append(", ");
		builder.append("mMainTitle=").append(mainTitle).append(", ");
		builder.append("mSubTitle=").append(subTitle).append(", ");
		builder.append("mLabelList=").append(labelList).append(", ");
		builder.append("mBGColor=").append(bgColor);
		builder.append("]");
		return builder.toString();
	}	
}
