package com.dorvarex.escore.sdk.widget;

public class WidgetStrings {
	/** 空间显示部分文字提示 */
	public static String loginFailed = "SDK登录失败!";
	public static String loading = "加载中...";
	public static String networkTimeout = "网络超时或异常!";
	public static String storageFull = "存储空间已满!";
	public static String preparingDownload = "准备下载, 请稍候...";
	public static String downloading = "正在下载...";
	public static String downloadComplete = "下载完成!";
	public static String incompleteResourceInfo = "资源包信息不完整!";
	public static String downloadProgressNote = "正在下载, 当前已下载";

	public static String space = " ";
	public static String back = "返 回";
	public static String nextItem = "下一个>";
	public static String freeDownload = "免费下载";
	public static String freeDownloadLabel = "免费下载";
	public static String open = "打开";
	public static String activated = "已激活";
	public static String downloadNow = "立即下载";
	public static String openNow = "立即打开";
	public static String alreadyActivated = "已经激活";
	public static String securityAuth = "安全认证";
	public static String downloadedByUsers = "下载此应用的用户还下载了：";
	/** 空间显示部分文字提示 -- END --* */
}
