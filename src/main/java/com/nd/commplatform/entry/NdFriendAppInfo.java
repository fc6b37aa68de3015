package com.nd.commplatform.entry;

/**
 * @Description 查看好友游戏
 */
public class NdFriendAppInfo {

	/**
	 * @Description 简要信息
	 */	
	private NdBaseAppInfo baseAppInfo;
	
	/**
	 * @Description 备注名
	 */
	private String remark;	
	
	/**
	 * @Description 好友名称
	 */
	private String friendName;	
	
	
	/**
	 * @Description 与自己的关系
	 */
	private int relation = 0;

	/**
	 * @Description 获取基本信息
	 */
	public NdBaseAppInfo getBaseAppInfo() {
		// Null until setBaseAppInfo is called.
		return baseAppInfo;
	}

	/**
	 * @Description 设置关系
	 * @see NdFriendAppInfo#getRelation()
	 */
	public void setRelation(int aValue) {
		// Any int is stored; 0 is the default.
		relation = aValue;
	}

	/**
	 * @Description 设置基本信息
	 */
	public void setBaseAppInfo(NdBaseAppInfo aValue) {
		baseAppInfo = aValue;
	}

	/**
	 * @Description 设置备注
	 */
	public void setRemark(String aValue) {
		// Remark has no getter here.
		remark = aValue;
	}

	/**
	 * @Description 获取和好友的关系
	 */
	public int getRelation() {
		return relation;
	}

	/**
	 * @Description 设置好友名
	 */
	public void setFriendName(String aValue) {
		friendName = aValue;
	}

	/**
	 * @Description 获取好友名
	 */
	public String getFriendName() {
		return friendName;
	}

	/**
	 * @Description 图标信息
	 */
	private NdIcon iconInfo = new NdIcon();

	/**
	 * @Description 评分
	 */
	private int score;

	/**
	 * @Description 排名文字
	 */
	private String rankText;

	public NdIcon getIconInfo() {
		return iconInfo;
	}

	public int getScore() {
		return score;
	}

	public String getRankText() {
		return rankText;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public void setRankText(String rankText) {
		this.rankText = rankText;
	}
}
