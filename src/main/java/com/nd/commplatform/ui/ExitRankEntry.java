/*
 * Pairs an ad type code with its display rank, read from one element of the "Rank" array that
 * ExitConfigPage parses. Missing keys, or a null object, leave both at 0.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

public class ExitRankEntry implements java.io.Serializable {
	
	private int adType; // 广告类型
	private int pageRank; // 展示级别

	public ExitRankEntry() {
		super();
	}
	
	public ExitRankEntry(JSONObject json) {
		super();
		
		if(json != null){
			setAdType(json.optInt("AdType", 0));
			setPageRank(json.optInt("PageRank", 0));
		}
	}
	
	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public int getPageRank() {
		return pageRank;
	}

	public void setPageRank(int pageRank) {
		this.pageRank = pageRank;
	}

	/**
	 * Used for logging; prints both fields.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NdExitRankEntry[");
		builder.append("mAdType=").append(adType).append(", ");
		builder.append("mPageRank=").append(pageRank);
		builder.append("]");
		return builder.toString();
	}
}
