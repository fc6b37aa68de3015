package com.nd.commplatform.entry;

/**
 * @Description 应用更新版本
 */
public class NdNewAppVersionInfo {

	/**
	 * @Description 最新版本名
	 */
	private String versionName;
	
	/**
	 * @Description 最新版本号
	 */
	private int versionCode;
	
	/**
	 * @Description 下载地址
	 */
	private String downloadUrl;
	
	/**
	 * @Description 更新日志
	 */
	private String updateLog;
	
	/**
	 * @Description 应用名
	 */
	private String appName;
	
	/**
	 * @Description 应用包名
	 */
	private String packageName;
	
	/**
	 * @Description 更新类型
	 */
	private int updateType = -1;
	
	/**
	 * @Description 增量更新信息
	 */
	private NdSmartUpdateInfo smartUpdateInfo = null;

	/**
	 * @Description 安装包大小
	 */
	private int fileSize = -1;
	
	/**
	 * @Description 获取应用名
	 */
	public String getAppName() {
		// Null until setAppName is called.
		return appName;
	}

	/**
	 * @Description 设置最新版本号
	 * @see NdNewAppVersionInfo#getVersionCode()
	 */
	public void setVersionCode(int aValue) {
		versionCode = aValue;
	}	
	
	/**
	 * @Description 设置增量更新信息
	 * @see NdSmartUpdateInfo
	 */
	public void setSmartUpdateInfo(NdSmartUpdateInfo smartUpdateInfo) {
		this.smartUpdateInfo = smartUpdateInfo;
	}	

	/**
	 * @Description 设置应用名
	 */
	public void setAppName(String aValue) {
		appName = aValue;
	}
	
	/**
	 * @Description 获取更新日志
	 */
	public String getUpdateLog() {
		return updateLog;
	}
	
	/**
	 * @Description 设置更新类型
	 * @see NdNewAppVersionInfo#getUpdateType()
	 */
	public void setUpdateType(int aValue) {
		// Any int is stored; -1 is the default before it is set.
		updateType = aValue;
	}
	
	/**
	 * @Description 设置更新日志
	 */
	public void setUpdateLog(String aValue) {
		updateLog = aValue;
	}

	/**
	 * @Description 获取最新版本号
	 */
	public int getVersionCode() {
		return versionCode;
	}

	/**
	 * @Description 设置应用包名
	 */
	public void setPackageName(String aValue) {
		// The package name has no getter here.
		packageName = aValue;
	}
	

	/**
	 * @Description 获取最新版本名
	 */
	public String getVersionName() {
		return versionName;
	}

	/**
	 * @Description 设置版本名
	 */
	public void setVersionName(String aValue) {
		versionName = aValue;
	}

	/**
	 * @Description 获取下载地址
	 */
	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * @Description 设置下载路径
	 */
	public void setDownloadUrl(String aValue) {
		downloadUrl = aValue;
	}

	/**
	 * @Description 获取更新类型
	 * @see NdNewAppVersionInfo#setUpdateType(int)
	 */
	public int getUpdateType() {
		return updateType;
	}	
	
	/**
	 * @Description 获取增量更新信息
	 * @see NdSmartUpdateInfo 
	 */
	public NdSmartUpdateInfo getSmartUpdateInfo() {
		return smartUpdateInfo;
	}

	/**
	 * @Description 获取安装包大小，负数表示未知
	 */
	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int aValue) {
		fileSize = aValue;
	}

}
