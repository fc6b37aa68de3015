/*
 * Acts as the one entry point the UI calls for platform features: a lazily created singleton that,
 * on first use, prepares cache folders on external storage, applies optional debug overrides read
 * from XML files on the card, and empties the temp folder. Most public methods build one request
 * object, hand it the arguments plus the Context and NdCallbackListener, and return at once;
 * results arrive later through the listener. Login state, session ids, app id and key, and URLs
 * live in static fields of GlobalConfig, UrlConfig and AccountStore. The getters here read those
 * fields, and setContext and clearSession wipe them. The login paths share getLoginConfig and
 * loginWithConfig, and a few requests first fetch server config when no guest session exists.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.entry.FeedbackMenuList;
import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdAdvanceSearch;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayForAnotherRequest;
import com.nd.commplatform.entry.NdPermission;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * SDK的核心功能类。
 */
public class PlatformCore {
	/**
	 * Set by getInstance on its first call and null until then; nothing in this class sets it back
	 * to null.
	 */
	private static PlatformCore instance = null;

	private boolean initialized = false;

	/**
	 * Private so getInstance is the only way to obtain the object; all setup runs in getInstance,
	 * not in this constructor.
	 */
	private PlatformCore() {

	}

	/**
	 * Cache folders are created before the debug files are read. Both steps do nothing when
	 * external storage is not mounted.
	 */
	private void initDirectories() {
		createCacheDirs();
		loadDebugConfig();
	}

	private void loadDebugConfig() {
		// Debug overrides are read only from a mounted external card; without one, GlobalConfig
		// and UrlConfig keep whatever values they already hold.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			String sdCardPath = Environment.getExternalStorageDirectory()
					.getPath();
			// Falls back to the literal /sdcard path when the reported path is null or empty, so
			// the two XML files are still looked for somewhere.
			if (sdCardPath == null || sdCardPath.equals(""))
				sdCardPath = "/sdcard";
			// The version-update switch is always read. The URL overrides are read only when
			// GlobalConfig.debugUrlEnabled is already true. In the code shown that flag is
			// consulted only here, during the first getInstance call, so it must be set before
			// then to take effect.
			loadVersionUpdateDebug(sdCardPath);
			if (GlobalConfig.debugUrlEnabled)
				loadDebugUrls(sdCardPath);
		}

	}

	private void createCacheDirs() {

		// 检查存储卡
		String state = Environment.getExternalStorageState();
		// Both checks must pass, a mounted card and CachedLogin.isStorageReady(); otherwise no
		// folder is created and the icon loaders later point at folders that were never made.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			if (CachedLogin.isStorageReady()) {
				// 创建各缓存目录
				new CacheDirectory("portrait").create();
				new CacheDirectory("app").create();
				new CacheDirectory("achievement").create();
				new CacheDirectory("3rd_platform").create();
				new CacheDirectory("leaderboard").create();
				new CacheDirectory("goods").create();
				// After the named icon folders, the recharge cache, the device data folder and the
				// cached-login folder are set up by their own classes.
				RechargeCache.init();
				DeviceUtil.createCacheDir();
				CachedLogin.createCacheDir();
			}
		}
	}

	/**
	 * 取得唯一实例。
	 * 
	 * @return PlatformCore的唯一实例。
	 */
	public static PlatformCore getInstance() {
		// Only the first call does any setup; every later call skips the block and returns the
		// stored instance.
		if (instance == null) {
			// Unread notifications are switched off before the instance exists, and nothing in
			// this class turns them back on.
			UnreadNotifier unreadReq = UnreadNotifier.getInstance();
			unreadReq.setEnabled(false);

			// The instance is stored before initDirectories runs, so a getInstance call made
			// during that setup returns this same object instead of building a second one.
			instance = new PlatformCore();
			instance.initDirectories();

			// 清空临时目录
			try {
				// The temp folder from an earlier run is emptied once per process, after the cache
				// folders and debug files have been handled.
				File file = new File(GlobalConfig.getTempDir());
				if (file.isDirectory()) {
					// listFiles returns null on an I/O error, hence the check. Only direct
					// children are deleted. File.delete leaves a non-empty subfolder in place, and
					// in that case the final delete of the temp folder does nothing too.
					File[] fs = file.listFiles();
					if (fs != null) {
						for (File f : fs)
							f.delete();
					}
					file.delete();
				}
			} catch (Exception e) {
				// Any failure while clearing is printed and swallowed, so getInstance still
				// returns the prepared instance.
				e.printStackTrace();
			}
		}
		return instance;
	}

	/**
	 * Shared end point of login, loginWithAccount and the thenLogin wrapper. It passes the
	 * config's name, password and flags to a new AuthRequest and always returns true, which means
	 * the attempt was started, not that it succeeded. config must be non-null.
	 */
	boolean loginWithConfig(NdLoginConfig config, Context context,
			NdCallbackListener listener) {
		AuthRequest request = new AuthRequest();
		request.startAuth(config.getUserName(), config.getPassword(),
				config.isAutoLogin(), config.isRememberPassword(), context,
				listener);
		return true;
	}

	// 从存储卡的debugUrl.xml读取调试地址
	private void loadDebugUrls(String sdcardDir) {
		// Builds <card path>/debugUrl.xml; if that file does not exist every UrlConfig field is
		// left unchanged.
		StringBuilder builder = new StringBuilder(sdcardDir);
		builder.append(File.separator);
		builder.append("debugUrl.xml");

		File configFile = new File(builder.toString());
		if (configFile.exists()) {
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				DocumentBuilder builder2 = factory.newDocumentBuilder();
				// The whole file is parsed before any field is assigned, so a malformed file
				// changes nothing and only a stack trace is printed.
				Document doc = builder2.parse(configFile);
				Element docElement = doc.getDocumentElement();
				if (docElement != null) {
					// Only direct children of the root element are read. Each child's tag selects
					// a field and its first child node supplies the value, so
					// <ActPayUrl>X</ActPayUrl> sets UrlConfig.payUrl to X.
					NodeList nodeList = docElement.getChildNodes();
					if (nodeList != null) {
						int length = nodeList.getLength();
						for (int i = 0 ; i < length ; i++) {
							Node node = nodeList.item(i);
							// Whitespace text and comment nodes between the elements are skipped
							// this way.
							if (node.getNodeType() != Node.ELEMENT_NODE)
								continue;
							Element elm = (Element) node;
							String name = elm.getNodeName();
							String value = elm.getFirstChild().getNodeValue();
							// Tags are matched ignoring case and unknown tags are ignored. When a
							// tag appears twice, the later one wins, because each match simply
							// overwrites the field.
							if (name.equalsIgnoreCase("ActUserCenterUrl"))
								UrlConfig.userCenterUrl = value;
							else if (name.equalsIgnoreCase("ActPayUrl"))
								UrlConfig.payUrl = value;
							else if (name.equalsIgnoreCase("ActPayUrlTest"))
								UrlConfig.payUrlTest = value;
							else if (name.equalsIgnoreCase("ActRechargeUrl"))
								UrlConfig.rechargeUrl = value;
							else if (name.equalsIgnoreCase("ActFPUrl"))
								UrlConfig.fpUrl = value;
							else if (name.equalsIgnoreCase("ActMessageUrl"))
								UrlConfig.messageUrl = value;
							else if (name.equalsIgnoreCase("ActWebRechargeUrl"))
								UrlConfig.webRechargeUrl = value;
							else if (name.equalsIgnoreCase("ActRankUrl"))
								UrlConfig.rankUrl = value;
							else if (name.equalsIgnoreCase("ActShopUrl"))
								UrlConfig.shopUrl = value;
							else if (name.equalsIgnoreCase("ActAnalystUrl"))
								UrlConfig.analystUrl = value;
							else if (name.equalsIgnoreCase("ActVirtualPayUrl"))
								UrlConfig.virtualPayUrl = value;
							else if (name.equalsIgnoreCase("ActCustomVirtualPayUrl"))
								UrlConfig.customVirtualPayUrl = value;
							else if (name.equalsIgnoreCase("SoftwarePromotionUrl"))
								UrlConfig.softwarePromotionUrl = value;
							else if (name.equalsIgnoreCase("ActBBSUrl"))
								UrlConfig.bbsUrl = value;
						}
					}
				}
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	private void loadVersionUpdateDebug(String sdcardDir) {
		// Looks for <card path>/versionupdate_debug.xml; with no such file the flag keeps its
		// current value.
		StringBuilder builder = new StringBuilder(sdcardDir);
		builder.append(File.separator);
		builder.append("versionupdate_debug.xml");

		File configFile = new File(builder.toString());
		if (configFile.exists()) {
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				DocumentBuilder builder2 = factory.newDocumentBuilder();
				Document doc = builder2.parse(configFile);
				Element docElement = doc.getDocumentElement();
				// The root element itself carries the switch. Its name must be versionupdate_debug
				// in any case, and its first child text must equal true after trimming, so
				// <versionupdate_debug> true </versionupdate_debug> turns debug on while TRUE or 1
				// does not.
				String name = docElement.getNodeName();
				String value = docElement.getFirstChild().getNodeValue();
				if (name.equalsIgnoreCase("versionupdate_debug")
						&& value != null && value.trim().equals("true")) {
					// Only ever sets the flag to true; a file saying false leaves an earlier true
					// in place.
					GlobalConfig.versionUpdateDebug = true;
				}
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 判断当前是否为版本更新调试模式。
	 * 
	 * @return 如果当前为版本调试模式，返回true， 否则返回false。
	 */
	public boolean isDebugVersionUpdate() {
		// Reads the same GlobalConfig flag as isVersionUpdateDebug, so the two always agree.
		return GlobalConfig.versionUpdateDebug;
	}

	/**
	 * 取得当前登录状态。
	 * 
	 * @return 返回当前登录状态。
	 */
	public NdLoginStatus getLoginStatus() {
		// Account login is checked first, so when both loggedIn and guestLogin are set the status
		// is AccountLogin. getSessionIdOrNull uses this status to decide whether any session id
		// may be returned.
		if (isLoggedIn()) {
			return NdLoginStatus.AccountLogin;
		} else if (isGuestLogin()) {
			return NdLoginStatus.GuestLogin;
		} else {
			return NdLoginStatus.NotLogin;
		}
	}

	/**
	 * 取得以"?SessionId="结尾的论坛URL。
	 * @return 论坛URL。
	 */
	public String getSessionUrl() {
		UrlBuilder urlReq = UrlBuilder.getInstance();
		// String.valueOf turns a null result from buildUrl into the text null, so the returned
		// string is never null. With a base B the result is B?SessionId=, and the caller must
		// append the id itself.
		StringBuilder url = new StringBuilder(String.valueOf(urlReq
				.buildUrl(-5, UrlConfig.bbsUrl)));
		url.append("?SessionId=");
		return url.toString();
	}

	/**
	 * 取得资源字符串。
	 * @param context 安卓上下文对象。
	 * @param key 字符串的资源键。
	 * @return 字符串的值。
	 */
	public String resolveString(Context context, String key) {
		return StringResolver.resolve(context, key);
	}

	/**
	 * 设置AppId。
	 * <p>此方法通常由{@link #readAppInfo(android.os.Bundle)}方法调用，用以设置AppId。
	 * @param appId 应用程序ID。
	 */
	public void setAppId(int appId) {
		// Stored in GlobalConfig, so getAppId, requestRecord and the other methods that read the
		// app id see the new value at once.
		GlobalConfig.appId = appId;
	}

	/**
	 * 请求充值。
	 * @param type 充值类型。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestRecharge(int type, Context context,
			NdCallbackListener listener) {
		RechargeRequest request = new RechargeRequest();
		request.start(type, context, listener);
	}

	/**
	 * 分页查询。
	 * @param type 查询类型。
	 * @param pagination 分页信息。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestPageQuery(int type, NdPagination pagination,
			Context context, NdCallbackListener listener) {
		PageQueryRequest req = new PageQueryRequest();
		// The numeric type is sent as its decimal string, for example 3 as "3".
		req.start(String.valueOf(type), pagination, context, listener);
	}

	/**
	 * 请求指定type的列表。
	 * @param type 列表的type。
	 * @param plugin 插件类型。
	 * @param sortField 排序字段。
	 * @param sortDirection 排序方向。
	 * @param pagination 分页信息。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestPagedList(int type, String plugin, int sortField,
			int sortDirection, NdPagination pagination, Context context,
			NdCallbackListener listener) {
		PagedListRequest request = new PagedListRequest();
		request.start(type, plugin, sortField, sortDirection, pagination,
				context, listener);
	}

	/**
	 * 玩家举报。
	 * @param consumeRmb 消耗RMB。
	 * @param icon 图标id。
	 * @param iconNum 图标数量。
	 * @param title 举报标题。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestReport(int consumeRmb, String icon, int iconNum,
			String title, Context context, NdCallbackListener listener) {
		ReportRequest request = new ReportRequest();
		request.request(context, listener);
	}

	/**
	 * 获取页面数据信息。
	 * @param pageId 页面id。
	 * @param category 页面类别。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestPageInfo(int pageId, String category, Context context,
			NdCallbackListener listener) {
		new PageInfoRequest().requestPageInfo(pageId, category, context,
				listener);
	}

	/**
	 * 绑定账号。
	 * 
	 * @param bindType 绑定类型。
	 * @param randKey 随机码。
	 * @param userName 用户名。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestBind(int bindType, String randKey, String userName,
			Context context, NdCallbackListener listener) {
		new BindRequest().start(bindType, randKey, userName, context, listener);
	}

	/**
	 * 验证。
	 * @param appId 应用程序ID。
	 * @param appName 应用名称。
	 * @param randKey 随机码。
	 * @param isDebug 是否调试。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestVerify(int appId, String appName, String randKey, boolean isDebug,
			Context context, NdCallbackListener listener) {
		VerifyRequest request = new VerifyRequest();
		request.start(appId, appName, randKey, isDebug, context, listener);
	}

	/**
	 * 设置上下文，并清除当前会话。
	 * @param context 安卓上下文对象。
	 */
	public void setContext(Context context) {
		// Writes a debug log line with the same version string getSdkVersion returns, on every
		// call.
		Log.d("91SDK version", "3.2.6.1");

		// Drops the cached account info and the session id, then resets GlobalConfig, so any
		// account or guest login state is gone after this call and the user must log in again.
		AccountStore.cachedInfo = null;
		GlobalConfig.sessionId = null;
		GlobalConfig.reset();
	}

	/**
	 * 请求应用列表。
	 * @param context 安卓上下文对象。
	 * @param accountType 账号类型。
	 * @param listener 回调监听器。
	 */
	public void requestAppList(final Context context, final int accountType,
			final NdCallbackListener listener) {
		// TextUtils.isEmpty treats null and "" alike. With no guest session, server config is
		// fetched first and LoginAccountCallback receives this instance, the account type and the
		// listener to continue. With a guest session, the promotion list is requested directly.
		if (TextUtils.isEmpty(GlobalConfig.guestSessionId)) {
			ServerConfigRequest request = new ServerConfigRequest();
			request.start(context, new LoginAccountCallback(this, context,
					accountType, listener));
		} else {
			AppPromotionListRequest request = new AppPromotionListRequest();
			request.start(context, accountType, listener);
		}
	}

	/**
	 * 请求配置。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestServerConfig(Context context,
			NdCallbackListener listener) {
		// Also the first step of tryAutoLogin, requestAppList, requestTargetApp and
		// loadLoginState; those callers differ only in the listener they hand in.
		ServerConfigRequest request = new ServerConfigRequest();
		request.start(context, listener);
	}

	/**
	 * 保存反馈菜单。
	 * @param context 安卓上下文对象。
	 * @param obj 反馈菜单列表。
	 */
	public void saveFeedbackMenu(Context context, FeedbackMenuList obj) {
		// obj must not be null. Only its hint is saved, stored under the current feedback URL,
		// which is the same URL requestFeedbackMenu later uses to load the menu back.
		FeedbackMenuParser.saveMenu(context, obj.getHint(), getFeedbackUrl());
	}

	/**
	 * 请求礼物。
	 * @param context 安卓上下文对象。
	 * @param traceCode 跟踪代码。
	 * @param consumeParam 消费参数。
	 * @param qrDescription 二维码描述。
	 * @param listener 回调监听器。
	 */
	public void requestGift(Context context,String traceCode, int consumeParam, String qrDescription, NdCallbackListener listener) {
		GiftRequest request = new GiftRequest();
		request.start(context,traceCode, consumeParam, qrDescription, listener);
	}


	/**
	 * 向服务器提交找回密码的请求。
	 * @param context 安卓上下文对象。
	 * @param userName 用户名。
	 * @param listener 回调监听器。
	 */
	public void requestResetPassword(Context context, String userName,
			NdCallbackListener listener) {
		ResetPasswordRequest request = new ResetPasswordRequest();
		request.start(userName, context, listener);
	}
	/**
	 * 密码修改请求
	 * @param context 安卓上下文对象。
	 * @param userName 用户名。
	 * @param randKey 密码。
	 * @param listener 回调监听器。
	 */
	public void requestPassword(Context context, String userName,
			String randKey, NdCallbackListener listener) {
		PasswordUpdateRequest request = new PasswordUpdateRequest();
		request.start(userName, randKey,context, listener);
	}
	/**
	 * 请求支付。
	 * @param context 安卓上下文对象。
	 * @param orderSerial 订单流水号。
	 * @param goodsId 商品编号。
	 * @param goodsInfo 商品数据。
	 * @param money 支付金额。
	 * @param listener 回调监听器。
	 */
	public void requestPay(Context context, String orderSerial, String goodsId,
			String goodsInfo, String money, NdCallbackListener listener) {
		// The value sent in the appVersion position is the device key from DeviceUtil. The package
		// name comes from the context, so context must be non-null.
		String appVersion = DeviceUtil.getDeviceKey();
		String packName = context.getPackageName();
		PayRequest req = new PayRequest();
		req.start(context, orderSerial, goodsId, goodsInfo, money, appVersion,
				packName, listener);
	}

	/**
	 * 请求支付信息。
	 * @param context 安卓上下文对象。
	 * @param orderNo 订单号。
	 * @param gameName 游戏名称。
	 * @param amount 支付数量。
	 * @param description 支付说明。
	 * @param isSinglePromotion 是否为单个应用。
	 * @param listener 回调监听器。
	 */
	public void requestPayment(Context context, String orderNo,
			String gameName, String amount, String description,
			boolean isSinglePromotion, NdCallbackListener listener) {
		PaymentRequest request = new PaymentRequest();
		request.start(orderNo, gameName, amount, description,
				isSinglePromotion, context, listener);
	}

	/**
	 * 设置登录状态并保存。
	 * @param context 安卓上下文对象。
	 * @param isLogin 是否登录。
	 */
	public void setLoginState(Context context, boolean isLogin) {
		// A true isLogin blanks the saved password. Either way, auto login is turned off and
		// AccountStore.save is called after both changes.
		if (isLogin) {
			AccountStore.setSavedPassword(context, "");
		}
		AccountStore.setAutoLogin(context, false);
		AccountStore.save(context);
	}

	/**
	 * 保存应用程序AppId和AppKey到bundle中。
	 * @param bundle 数据容器。
	 */
	public void writeAppInfo(Bundle bundle) {
		if (bundle != null) {
			// Uses the keys ndappid and ndappkey, which readAppInfo reads back, so the two methods
			// round-trip. A null bundle is ignored.
			bundle.putInt("ndappid", PlatformCore.getInstance().getAppId());
			bundle.putString("ndappkey", PlatformCore.getInstance().getAppKey());
		}
	}

	/**
	 * 添加好友信息监听器。
	 * @param listener 好友信息监听器。
	 */
	public void addUserInfoListener(ListResultCallback listener) {
		// When the friend cache is already loaded, the listener gets the current list at once,
		// before it is registered, so it does not wait for the next change. It is then added to
		// UserInfoManager for later updates; removeUserInfoListener undoes this.
		if (FriendDataCache.getInstance().isLoaded()) {
			// 同步更新
			List list = FriendDataCache.getInstance().getFriends();
			listener.update(UserInfoManager.getInstance(), list);
		}
		UserInfoManager.getInstance().addListener(listener);
	}

	/**
	 * 请求判断支付密码是否设置。
	 * @param canPayPassword 支付密码参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestCanPay(NDCanPayPassword canPayPassword, Context context,
			NdCallbackListener listener) {
		// A null argument sends nothing and never calls the listener. Otherwise the status number
		// goes as a string in the third slot of requestPermission, with every other slot null.
		if (canPayPassword != null) {
			int status = canPayPassword.getStatus();
			FriendPermissionRequest request = new FriendPermissionRequest();
			request.requestPermission(null, null, String.valueOf(status), null, context,
					listener);
		}
	}

	/**
	 * 查询指定条件的用户。
	 * @param advance 高级查询选项参数。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestSearch(NdAdvanceSearch advance,
			NdPagination pagination, Context context,
			NdCallbackListener listener) {
		SearchRequest request = new SearchRequest();
		String sMinAge = null;
		// -1 means no bound, and the age is then sent as null; any other value is sent as its
		// decimal string, for example 18 as "18".
		if (advance.getMinAge() != -1)
			sMinAge = String.valueOf(advance.getMinAge());
		String sMaxAge = null;
		if (advance.getMaxAge() != -1)
			sMaxAge = String.valueOf(advance.getMaxAge());
		NdSex sex = advance.getSex();
		String sSex = null;
		// Sex maps to "0" for NdSex.NULL, "1" for Male and "2" for Female; any other value leaves
		// sSex null.
		if (NdSex.NULL == sex)
			sSex = "0";
		else if (NdSex.Male == sex)
			sSex = "1";
		else if (NdSex.Female == sex)
			sSex = "2";
		// advance and pagination must both be non-null, because their getters are called while the
		// arguments are built.
		request.start(sMinAge, sMaxAge, sSex, advance.getKeyword(),
				advance.getCity(), pagination.getPage(),
				pagination.getPageSize(), context, listener);
	}

	/**
	 * 购买请求
	 * @param buyInfo 商品参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestBuy(NdBuyInfo buyInfo, Context context, NdCallbackListener listener) {
		// Prices are formatted with two decimals, so 1.5 is sent as 1.50 and 3 as 3.00. The count
		// goes as a plain integer string.
		DecimalFormat formater = new DecimalFormat("0.00");
		BuyRequest request = new BuyRequest();
		request.start(buyInfo.getGoodsId(), buyInfo.getGoodsName(), 
				buyInfo.getDescription(), formater.format(buyInfo.getPrice()), 
				formater.format(buyInfo.getOriginalPrice()), 
				String.valueOf(buyInfo.getCount()), buyInfo.getExtra(), 
				context, listener);
	}

	/**
	 * 查询交易记录账单
	 * @param pagination 分页参数。
	 * @param startYear 年份（4位；-1表示省略）。
	 * @param month 月份（1~12；-1表示省略）。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestBill(NdPagination pagination, int startYear, int month,
			Context context, NdCallbackListener listener) {
		BillRequest request = new BillRequest();
		// dateInterval stays null, meaning no date filter, when startYear and month are both -1.
		String dateInterval = null;
		// Both given: the year is padded to four digits and the month to two, so year 1234 with
		// month 3 gives 123403.
		if (startYear != -1 && month != -1) { //起始年份和月份都不为-1，month为期望要查询的月份
			// An out-of-range month returns without sending anything, so the listener is never
			// called; the next branch behaves the same way.
			if (month < 1 || month > 12)
				return;
			dateInterval = String.format("%04d%02d", startYear, month);
		} else if (-1 == startYear && month != -1) { //当年中的某月
			if (month < 1 || month > 12)
				return;
			// Only the month given: the current year from the device clock, four digits via yyyy,
			// is joined with the padded month.
			long millis = System.currentTimeMillis();
			Date dt = new Date(millis);
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
			String dateString = dateFormat.format(dt);
			dateInterval = String.format("%s%02d", dateString, month);
		} else if (startYear != -1 && -1 == month) //指定年份的当前月份
		{
			// Only the year given: the current month from the device clock, already two digits via
			// MM, is appended. The year is not range-checked in this branch.
			long millis = System.currentTimeMillis();
			Date dt = new Date(millis);
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
			String date2 = dateFormat.format(dt);
			dateInterval = String.format("%04d%s", startYear, date2);
		}
		request.start(pagination.getPage(), pagination.getPageSize(),
				dateInterval, context, listener);
	}

	/**
	 * 请求取得好友。
	 * @param pagination 分页参数。
	 * @param groupId 组id。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestFriendList(NdPagination pagination,
			int groupId, Context context, NdCallbackListener listener) {
		FriendListRequest request = new FriendListRequest();
		request.requestFriendList(context, listener);
	}

	/**
	 * 请求获取消息。
	 * @param pagination 分页参数。
	 * @param timestamp 时间戳。
	 * @param extra 附加参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestMessage(NdPagination pagination, int timestamp,
			String extra, Context context, NdCallbackListener listener) {
		MessageRequest request = new MessageRequest();
		request.start(pagination, timestamp, extra, context, listener);
	}

	/**
	 * 请求获取记录。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestRecord(NdPagination pagination,
			Context context,  NdCallbackListener listener) {
		PayRecordListRequest request = new PayRecordListRequest();
		// The app id comes from GlobalConfig rather than from a parameter, so it is whatever
		// setAppId or readAppInfo last stored.
		request.requestRecords(GlobalConfig.appId, pagination.getPage(),
				pagination.getPageSize(), context, listener);
	}

	/**
	 * 查询用户信息。
	 * @param pagination 分页参数。
	 * @param account 账号。
	 * @param url 地址。为null时使用反馈系统地址。
	 * @param accountType 账号类型。
	 * @param flag 标志。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestUserSearch(NdPagination pagination, String account,  String url, int accountType, int flag,  Context context, NdCallbackListener listener) {
		// A null url is replaced by the feedback URL held in GlobalConfig before the request is
		// built.
		if (url == null)
			url = getFeedbackUrl();
		UserSearchRequest request = new UserSearchRequest();
		request.start(pagination, account, url, accountType, flag, context,
				listener);
	}

	/**
	 * 请求代付。
	 * @param req 请求对象。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestPayForAnother(NdPayForAnotherRequest req,
			Context context, NdCallbackListener listener) {
		AuthSession request = new AuthSession();
		request.requestPay(req, context, listener);
	}

	/**
	 * 请求设置加好友权限和支付密码。
	 * @param permission 权限参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestFriendPermission(NdPermission permission,
			Context context, NdCallbackListener listener) {
		// Nothing is sent, and the listener is never called, unless both permission and its
		// add-friend permission are present. The add-friend value always goes in the second slot;
		// the pay-password status goes in the third only when it exists.
		if (permission != null) {
			NdAddFriendPermission addFriendPermission = permission
					.getAddFriendPermission();
			if (addFriendPermission != null) {
				FriendPermissionRequest request = new FriendPermissionRequest();
				if (permission.getCanPayPassword() != null) {
					request.requestPermission(null,
							String.valueOf(addFriendPermission.getPermission()),
							String.valueOf(permission.getCanPayPassword()
									.getStatus()), null, context, listener);
				} else {
					request.requestPermission(null,
							String.valueOf(addFriendPermission.getPermission()), null,
							null, context, listener);
				}
			}
		}
	}

	/**
	 * 更新用户信息。
	 * @param userInfo 用户信息。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void updateUserInfo(NdUserInfo userInfo, Context context, NdCallbackListener listener) {
		UserInfoUpdateRequest req = new UserInfoUpdateRequest();
		req.updateUserInfo(userInfo, context, listener);
	}

	/**
	 * 设置AppKey。
	 * <p>此方法通常由{@link #readAppInfo(android.os.Bundle)}方法调用，以设置AppKey。
	 * @param value AppKey。
	 */
	public void setAppKey(String value) {
		GlobalConfig.appKey = value;
	}

	/**
	 * 请求消息通知设置。
	 * <p>notifyType的第0、1、2位分别对应三项提示开关，置位为开启。
	 * 
	 * @param sessionId Session id。
	 * @param notifyType 提示设置。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */

	public void requestNotify(String sessionId, int notifyType, Context context, NdCallbackListener listener) {
		NotifyRequest request = new NotifyRequest();
		
			// Each of the three low bits becomes its own "1" or "0" argument, so notifyType 5
			// (binary 101) gives "1", "0", "1". Higher bits are ignored.
			request.start(sessionId,
							(notifyType & 0x00000001) != 0 ? "1" : "0", 	
							(notifyType & 0x00000002) != 0 ? "1" : "0", 		
							(notifyType & 0x00000004) != 0 ? "1" : "0", 
							context, listener);
	}
	/**
	 * 获取列表。
	 * @param sessionId 会话id。
	 * @param type 类型，只接受1或2，其他值按1处理。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestList(String sessionId, int type, NdPagination pagination, 
			Context context, NdCallbackListener listener) {
		
		// The switch leaves 1 and 2 as they are and rewrites everything else, so 0 and 7 are both
		// sent as "1".
		switch (type) {
		case 1:
		case 2:{
			break;
		}
		default:
			type = 1;
		}

		 
		 ListRequest request = new ListRequest();
		 request.start(sessionId,String.valueOf(type), pagination.getPage(),
		     pagination.getPageSize(), context, listener);
	}

	/**
	 * 反馈处理请求。
	 * @param sessionId 会话id。
	 * @param responseId 框架id。
	 * @param content 内容。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestFeedback(String sessionId, int responseId,
			String content, Context context, NdCallbackListener listener) {
		FeedbackRequest request = new FeedbackRequest();
		request.start(sessionId, responseId, content, context, listener);
	}

	/**
	 * 请求表情列表。
	 * @param resParam 资源参数，为null时按空字符串处理。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestEmotion(String resParam, Context context, NdCallbackListener listener) {
		String emotionResParam = (resParam==null)?"":resParam;
		EmotionRequest req = new EmotionRequest();
		req.requestEmotion(emotionResParam, context, listener);
	}

	/**
	 * 发送消息。
	 * @param userId 用户id。
	 * @param content 消息内容。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void sendMessage(String userId,
			NdMsgContent content, Context context, NdCallbackListener listener) {
		MessageSendRequest request = new MessageSendRequest();
		// Only the text of content is sent, and content must be non-null.
		request.start(userId, content.getText(), context, listener);
	}
	

	/**
	 * 请求获取好友信息列表。
	 * @param groupId 组id。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestFriends(String groupId, NdPagination pagination,
			Context context, NdCallbackListener listener) {
		FriendRequest request = new FriendRequest();
		request.start(groupId, pagination.getPage(), pagination.getPageSize(),
				context, listener);
	}

	/**
	 * 修改密码。
	 * @param oldPass 旧密码。
	 * @param newPass 新密码。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void changePassword(String oldPass, String newPass,
			Context context, NdCallbackListener listener) {
		ChangePasswordRequest request = new ChangePasswordRequest();
		request.changePassword(oldPass, newPass, context, listener);
	}
	
	/**
	 * 账户登录。
	 * @param account 账号。
	 * @param passWord 密码。
	 * @param idType 账号类型（未使用）。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestAccountLogin(String account, String passWord,
			String idType, Context context, NdCallbackListener listener) {
		AccountLoginRequest req = new AccountLoginRequest();
		req.start(account, passWord, context, listener);
	}
	
	/**
	 * session登录。
	 * @param urlParam url参数。
	 * @param userId 用户id。
	 * @param extra 附加参数。
	 * @param canRemberPwd 是否可记住密码。
	 * @param isDebugUrl 是否是调试地址。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestSessionLogin(String urlParam, String userId, String extra, boolean canRemberPwd, boolean isDebugUrl, Context context, NdCallbackListener listener) {
		// The debug-URL flag goes to the DataRequest constructor, so it is fixed for this request
		// object, while the remaining values go with requestData.
		DataRequest request = new DataRequest(isDebugUrl);
		request.requestData(urlParam, userId, extra, canRemberPwd, context, listener);
	}
	
	/**
	 * 上传文件。
	 * @param customName 自定义文件名。
	 * @param targetDir 目标目录。
	 * @param fileData 文件数据。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void uploadFile(String customName, String targetDir, byte[] fileData, Context context, NdCallbackListener listener) {
		UploadRequest request = new UploadRequest();
		request.start(customName, targetDir, fileData, context, listener);
	}
	
	/**
	 * 设置好友列表。
	 * @param friendTupleList 好友列表。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void setFriends(List friendTupleList, Context context, NdCallbackListener listener) {
		SetFriendRequest  request  = new SetFriendRequest();
		request.start(friendTupleList, context, listener);
	}

	
	/**
	 * 请求好友分组信息
	 * @param groupList 分组信息列表。
	 * @param groupType 分组类型。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestFriendGroup(List groupList, String groupType, Context context, NdCallbackListener listener) {
		FriendGroupRequest  request  = new FriendGroupRequest();
		request.start(groupList, groupType, context, listener);
	}
	

	/**
	 * 请求用户信息列表。
	 * @param userIds 用户id列表。
	 * @param isNeedUserId 是否需要用户id。
	 * @param isNeedDetail 是否需要详细信息。
	 * @param isNeedStatsInfo 是否需要统计信息。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestUserInfoList(List userIds, boolean isNeedUserId, boolean isNeedDetail, boolean isNeedStatsInfo, Context context, NdCallbackListener listener){
		UserInfoListRequest  request  = new UserInfoListRequest();
		request.requestUserInfo(userIds, isNeedUserId, isNeedDetail, isNeedStatsInfo, context, listener);
	}

	/**
	 * 设置是否启用自动登录。
	 * @param enabled true代表启用，false代表不启用。
	 */
	public void setAutoLoginEnabled(boolean enabled) {
		// Changes only the process-wide GlobalConfig switch that isAutoLoginEnabled reads; the
		// per-account flag saved with the login is set by setAutoLogin.
		GlobalConfig.autoLoginEnabled = enabled;
	}

	/**
	 * 设置游戏自动登录的值并保存。
	 * @param isAutoLogin 是否自动登录。
	 * @param context 安卓上下文对象。
	 */
	public void setAutoLogin(boolean isAutoLogin, Context context) {
		// Stores isAutoLogin in AccountStore and then saves it. This is the flag getLoginConfig
		// reads on its AccountStore path, not the GlobalConfig switch.
		if (isAutoLogin == false) {
			AccountStore.setAutoLogin(context, false);
		} else {
			AccountStore.setAutoLogin(context, isAutoLogin);
		}
		AccountStore.save(context);
	}

	/**
	 * 上传与保存头像。
	 * @param data 头像数据。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void saveImage(byte[] data, Context context, NdCallbackListener listener) {
		PortraitUploadRequest request = new PortraitUploadRequest();
		request.requestPortraitUpload(data, context, listener);
	}

	/**
	 * 尝试使用保存的密码自动登录。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 * @param loginListener 登录过程监听器。可以为null。
	 * @return 是否发起了登录。
	 */
	public boolean tryAutoLogin(Context context,
			NdCallbackListener listener, NdMiscCallbackListener.OnLoginProcessListener loginListener) {
		// Needs a stored config that is valid and has auto login on, plus a non-empty saved
		// password. If any of these is missing, nothing is sent, the listener is never called and
		// false is returned.
		NdLoginConfig config = getLoginConfig(context);
		if (config != null && config.isValid()) {
			if (config.isAutoLogin() == true) {
				String password = AccountStore.getSavedPassword(context);
				if (password != null && !password.equals("")) {
					// getLoginConfig only puts a mask in the password field, so the real saved
					// password replaces it here before the config is used.
					config.setPassword(password);
					if (loginListener != null) {
						// The process listener is set globally before anything starts, so it is in
						// place for the whole login; a null argument leaves any earlier one set.
						NdMiscCallbackListener.setLoginProcessListener(loginListener);
					}
					// Unlike login, this first sends a server config request. The config travels
					// in LoginConfigCallback together with this instance, the context and the
					// listener, and true means that request was started.
					requestServerConfig(context, new LoginConfigCallback(this,
							config, context, listener));
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * 登录。
	 * @param config 登录参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 * @param loginListener 登录过程监听器。可以为null。
	 * @return 是否发起了登录。
	 */
	public boolean login(NdLoginConfig config, Context context,
			NdCallbackListener listener, NdMiscCallbackListener.OnLoginProcessListener loginListener) {
		// A null or invalid config returns false at once without calling the listener; otherwise
		// the result is that of loginWithConfig, which is always true.
		if (config != null) {
			if (config.isValid()) {
				if (loginListener != null) {
					NdMiscCallbackListener.setLoginProcessListener(loginListener);
				}
				return loginWithConfig(config, context, listener);
			}
		}

		return false;
	}

	/**
	 * 根据URL，取得用户头像。
	 * @param url 头像地址。
	 * @param fileName 文件名称。
	 * @param type 请求类型。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public boolean loadPortrait(String url, String fileName, int type,
			Context context, NdCallbackListener listener) {
		// The shared AppIconCache is pointed at the portrait folder made by createCacheDirs just
		// before each load, because the directory is set on the instance rather than passed to
		// loadIcon.
		AppIconCache load = AppIconCache.getInstance();
		load.setDirectory("portrait");
		return load.loadIcon(url, type, fileName, context, listener);
	}



	/**
	 * 帐号登录。
	 * @param userName 用户名。
	 * @param autoLogin 是否自动登录。
	 * @param rememberPassword 是否保存密码。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 * @param loginListener 登录过程监听器。可以为null。
	 * @return 是否发起了登录。
	 */
	public boolean loginWithAccount(String userName,
			boolean autoLogin, boolean rememberPassword, Context context,
			NdCallbackListener listener, NdMiscCallbackListener.OnLoginProcessListener loginListener) {
		// Starts only when a stored config exists, is valid and has remember-password on, and the
		// saved password is non-empty. The given userName then replaces the stored name, the saved
		// password replaces the mask, and the new flags overwrite the stored ones before
		// loginWithConfig.
		NdLoginConfig config = getLoginConfig(context);
		if (config != null && config.isValid()) {
			if (config.isRememberPassword()) {
				String password = AccountStore.getSavedPassword(context);
				if (password != null && !password.equals("")) {
					config.setUserName(userName);
					config.setPassword(password);
					config.setRememberPassword(rememberPassword);
					config.setAutoLogin(autoLogin);
					if (loginListener != null) {
						NdMiscCallbackListener.setLoginProcessListener(loginListener);
					}
					return loginWithConfig(config, context, listener);
				}
			}
		}
		return false;
	}

	/**
	 * 取得AppId。
	 * @return 本应用的AppId。
	 */
	public int getAppId() {
		return GlobalConfig.appId;
	}

	/**
	 * 取得绑定网址。
	 * @param context 安卓上下文对象。
	 * @return 绑定网页的URL。
	 */
	public String getBindUrl(Context context) {
		// 是否有可用sim卡标志：0-无，1-有
		
		TelephonyManager tm = (TelephonyManager) context
		.getSystemService(Context.TELEPHONY_SERVICE);
		// The SIM flag ends as 1 only when getSubscriberId returns non-null and
		// DeviceUtil.hasSimCard is also true; if either fails it stays 0.
		String simId = tm.getSubscriberId();
		String HasSimCard = "0";
		if (simId == null) {
			HasSimCard = "0";
		} else {
			HasSimCard = "1";
		}
		
		HasSimCard = (DeviceUtil.hasSimCard(context) == false) ? "0" : HasSimCard;

		UrlBuilder urlReq = UrlBuilder.getInstance();
		// A null base from buildUrl becomes the text null through String.valueOf, and appending a
		// null session id also writes null. So a user neither logged in nor a guest, with base B
		// and no SIM, gets B?SessionId=null&HasSimCard=0.
		StringBuilder url = new StringBuilder(String.valueOf(urlReq
				.buildUrl(-1, UrlConfig.webRechargeUrl)));
		url.append("?SessionId=");
		url.append(getSessionIdOrNull());
		url.append("&HasSimCard=");
		url.append(HasSimCard);

		return url.toString();
	}

	/**
	 * 请求游戏档案。
	 * @param accountId 账号。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestArchive(int accountId, Context context,
			NdCallbackListener listener) {
		ArchiveRequest request = new ArchiveRequest();
		request.start(accountId, context, listener);
	}

	/**
	 * 请求排行榜。
	 * @param leaderType 排行榜类型。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestTopList(int leaderType,
			NdPagination pagination, Context context,
			NdCallbackListener listener) {
		TopListRequest request = new TopListRequest();
		request.start(leaderType, pagination, context, listener);
	}

	/**
	 * 请求搜索列表。
	 * @param type 类型。
	 * @param keyword 关键字。
	 * @param count 数量。
	 * @param extra 附加参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestSearchList(int type, String keyword, int count,
			String extra, Context context, NdCallbackListener listener) {
		SearchListRequest request = new SearchListRequest();
		request.start(type, keyword, count, extra, context, listener);
	}

	/**
	 * 请求目标应用信息。
	 * @param context 安卓上下文对象。
	 * @param accountId 账号id。
	 * @param listener 回调监听器。
	 */
	public void requestTargetApp(Context context, int accountId,
			NdCallbackListener listener) {
		// Same guest-session check as requestAppList, but the continuation after server config is
		// LoginPhoneCallback, which carries accountId.
		if (TextUtils.isEmpty(GlobalConfig.guestSessionId)) {
			ServerConfigRequest request = new ServerConfigRequest();
			request.start(context, new LoginPhoneCallback(this, context,
					accountId, listener));
		} else {
			TargetAppRequest request = new TargetAppRequest();
			request.start(context, accountId, listener);
		}
	}

	/**
	 * 请求账号信息。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestAccountInfo(Context context, NdCallbackListener listener) {
		AccountInfoRequest request = new AccountInfoRequest();
		request.start(context, listener);
	}

	/**
	 * 请求签到信息。
	 * @param context 安卓上下文对象。
	 * @param signInId 签到参数。
	 * @param listener 回调监听器。
	 */
	public void requestSignIn(Context context, String signInId,
			NdCallbackListener listener) {
		SignInRequest request = new SignInRequest();
		request.start(signInId, context, listener);
	}	

	/**
	 * 读取bundle中的AppId和AppKey。 此方法直接调用了{@link #setAppId(int)}和{@link #setAppKey(String)}。
	 * @param bundle 包含数据的容器。
	 */
	public void readAppInfo(Bundle bundle) {
		if (bundle != null) {
			int appId = bundle.getInt("ndappid");
			String appKey = bundle.getString("ndappkey");
			setAppId(appId);
			setAppKey(appKey);
		}
	}

	/**
	 * 移除好友信息监听器。
	 * @param listener 好友信息监听器。
	 */
	public void removeUserInfoListener(ListResultCallback listener) {
		UserInfoManager.getInstance().removeListener(listener);
	}

	/**
	 * 请求积分。
	 * @param pagination 分页参数。
	 * @param plugin 插件类型。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestScore(NdPagination pagination, int plugin,
			Context context, NdCallbackListener listener) {
		ScoreRequest request = new ScoreRequest();
		request.start(pagination, plugin, context, listener);
	}

	/**
	 * 请求游戏礼包列表。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestGiftList(NdPagination pagination, Context context,
			NdCallbackListener listener) {
		GiftListRequest request = new GiftListRequest();
		request.start(pagination, context, listener);
	}

	/**
	 * 请求排行榜排名。
	 * @param userId 用户id。
	 * @param rankType 榜单类型。
	 * @param extra 附加参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestRank(String userId, int rankType, String extra,
			Context context, NdCallbackListener listener) {
		RankRequest request = new RankRequest();
		request.start(userId, rankType, extra, context, listener);
	}

	/**
	 * 取得头像。
	 * @param appId 应用程序ID
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestAvatar(String appId, Context context,
			NdCallbackListener listener) {
		AvatarRequest request = new AvatarRequest();
		request.start(appId, context, listener);
	}

	/**
	 * 请求房间。
	 * @param roomId 房间id。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestRoom(String roomId, 
			NdPagination pagination, Context context, NdCallbackListener listener) {
		RoomRequest request = new RoomRequest();
		request.start(roomId, pagination, context, listener);
	}

	/**
	 * 通信。
	 * @param service 服务。
	 * @param data 数据。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestService(String service, String data,
			Context context, NdCallbackListener listener) {
		ServiceRequest request = new ServiceRequest();
		request.start(service, data, context, listener);
	}

	/**
	 * 请求关系。
	 * @param userId 用户id。
	 * @param relation 关系。
	 * @param extra 附加参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestRelation(String userId, String relation,
			String extra, Context context, NdCallbackListener listener) {
		RelationRequest request = new RelationRequest();
		request.start(userId, relation, extra, context, listener);
	}

	/**
	 * 请求游戏相册。
	 * <p>后三个参数未使用。
	 * @param userId 用户id。
	 * @param albumId 相册id。
	 * @param description 描述。
	 * @param refresh 是否刷新。
	 * @param useCache 是否使用缓存。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestAlbum(String userId, String albumId,
			String description, boolean refresh, boolean useCache,
			Context context, NdCallbackListener listener) {
		AlbumRequest request = new AlbumRequest();
		request.start(userId, albumId, context, listener);
	}

	/**
	 * 判断指定的用户id是否为当前登录用户的好友。
	 * @param userId 用户id。
	 * @return 如果为当前登录用户的好友则返回true，否则返回false。
	 */
	public boolean isFriend(String userId) {
		return FriendDataCache.getInstance().getFriend(userId) != null;
	}

	/**
	 * 根据URL，取得应用程序的图标。
	 * @param src 资源路径。
	 * @param fileName 图片名称。
	 * @param type 请求类型。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public boolean loadAppIcon(String src, String fileName, int type, 
			Context context, NdCallbackListener listener) {
		// LocalIconSource is shared with loadAchievementIcon, and each method sets its own folder
		// right before loading, so whichever method ran last does not decide where this icon goes.
		LocalIconSource loader = LocalIconSource.getInstance();
		loader.setDirectory("app");
		return loader.loadIcon(src, type, fileName, context, listener);
	}

	/**
	 * 从缓存中取得分组。
	 * @param sectionId 分组id。
	 * @return 分组，未登录时返回null。
	 */
	public FriendSection getFriendSection(String sectionId) {
		// Returns null when not logged in, including for guests; otherwise it is whatever the
		// friend cache holds for sectionId, which isFriend treats as null when there is no entry.
		if (!isLoggedIn()) {
			return null;
		}

		return FriendDataCache.getInstance().getFriend(sectionId);
	}

	/**
	 * 取得AppKey。
	 * @return 本应用的AppKey。
	 */
	public String getAppKey() {
		return GlobalConfig.appKey;
	}

	/**
	 * 取得虚拟支付网址。
	 * @param context 安卓上下文对象。
	 * @return 虚拟支付网址。
	 */
	public String getVirtualPayUrl(Context context) {
		// 是否有可用sim卡标志：0-无，1-有
		TelephonyManager tm = (TelephonyManager) context
		.getSystemService(Context.TELEPHONY_SERVICE);
		// Same SIM flag and URL layout as getBindUrl, but built from UrlConfig.virtualPayUrl with
		// -3.
		String simId = tm.getSubscriberId();
		String HasSimCard = "0";
		if (simId == null) {
			HasSimCard = "0";
		} else {
			HasSimCard = "1";
		}
		
		HasSimCard = (DeviceUtil.hasSimCard(context) == false) ? "0" : HasSimCard;

		UrlBuilder urlReq = UrlBuilder.getInstance();
		StringBuilder url = new StringBuilder(String.valueOf(urlReq
				.buildUrl(-3, UrlConfig.virtualPayUrl)));
		url.append("?SessionId=");
		url.append(getSessionIdOrNull());
		url.append("&HasSimCard=");
		url.append(HasSimCard);
		return url.toString();
	}

	/**
	 * 请求兑换。
	 * @param exchangeId 兑换参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestExchange(int exchangeId, Context context,
			NdCallbackListener listener) {
		ExchangeRequest request = new ExchangeRequest();
		request.start(exchangeId, context, listener);
	}

	/**
	 * 检查更新。
	 * @param context 安卓上下文对象。
	 * @param accountId 账号id。
	 * @param listener 回调监听器。
	 */
	public void checkAppUpdate(Context context, int accountId,
			NdCallbackListener listener) {
		AppUpdateRequest req = new AppUpdateRequest();
		req.request(context, accountId, listener);
	}

	/**
	 * 请求点券。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestCoupon(Context context, NdCallbackListener listener) {
		CouponRequest request = new CouponRequest();
		request.start(context, listener);
	}

	/**
	 * 请求兑换码。
	 * @param context 安卓上下文对象。
	 * @param code 兑换码参数。
	 * @param listener 回调监听器。
	 */
	public void requestAccount(Context context, String code,
			NdCallbackListener listener) {
		AccountRequest request = new AccountRequest();
		request.start(code, context, listener);
	}

	/**
	 * 请求标签列表。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestTagList(NdPagination pagination, Context context,
			NdCallbackListener listener) {
		TagListRequest request = new TagListRequest();
		request.start(pagination, context, listener);
	}

	/**
	 * 某个标签的具体信息。
	 * @param tagId 标签id。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestTag(String tagId, Context context,
			NdCallbackListener listener) {
		TagRequest request = new TagRequest();
		request.start(tagId, context, listener);
	}

	/**
	 * 请求未读事件。
	 * @param sessionId 会话id。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestUnread(String sessionId,  NdPagination pagination, Context context, 
			NdCallbackListener listener) {
		UnreadRequest request = new UnreadRequest();
		request.start(sessionId,  pagination, context, listener);
	}

	/**
	 * 更新昵称。
	 * @param userId 用户id。
	 * @param nickName 昵称。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestNick(String userId, String nickName,
			Context context, NdCallbackListener listener) {
		NickRequest request = new NickRequest();
		request.start(userId, nickName, context, listener);
	}

	/**
	 * 根据URL，取得成就图标。
	 * @param src 资源路径。
	 * @param fileName 图片名称。
	 * @param type 请求类型。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public boolean loadAchievementIcon(String src, String fileName, int type,
			Context context, NdCallbackListener listener) {
		LocalIconSource loader = LocalIconSource.getInstance();
		loader.setDirectory("achievement");
		return loader.loadIcon(src, type, fileName, context,
				listener);
	}

	/**
	 * 取得自定义虚拟支付网址。
	 * @param context 安卓上下文对象。
	 * @return 虚拟支付网址。
	 */
	public String getCustomVirtualPayUrl(Context context) {
		StringBuilder url = new StringBuilder();
		UrlBuilder urlReq = UrlBuilder.getInstance();
		// No SIM flag here. The base from -2 and UrlConfig.customVirtualPayUrl is followed by
		// ?SessionId= and the id, which is written as the text null when getSessionIdOrNull
		// returns null.
		url.append(urlReq.buildUrl(-2, UrlConfig.customVirtualPayUrl));		
		url.append("?SessionId=");
		url.append(getSessionIdOrNull());
		return url.toString();
	}

	/**
	 * 根据键取得网址。
	 * @param key 要读取的键。
	 * @return 网址字符串。
	 */
	public String getUrlByKey(String key) {
		UrlBuilder urlReq = UrlBuilder.getInstance();
		// Passes the caller's key where the other URL getters pass a UrlConfig field, with -4 as
		// the first argument.
		String url = urlReq.buildUrl(-4, key);
		return url;
	}

	/**
	 * 请求签到。
	 * @param checkinType 签到参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestCheckin(int checkinType, Context context,
			NdCallbackListener listener) {
		CheckinRequest request = new CheckinRequest();
		request.start(checkinType, context, listener);
	}

	/**
	 * 请求支付权限。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestPayPermission(Context context,
			NdCallbackListener listener) {
		FriendPermissionRequest request = new FriendPermissionRequest();
		// Sends -1 in the last three permission slots, whereas requestPayPermissionAll sends it
		// only in the fourth.
		request.requestPermission(null, "-1", "-1", "-1", context, listener);
	}

	/**
	 * 请求反馈提示。
	 * @param context 安卓上下文对象。
	 * @param orderNo 订单号。
	 * @param listener 回调监听器。
	 */
	public void requestFeedbackPrompt(final Context context, String orderNo,
			final NdCallbackListener listener) {
		// FAQ data saved locally for the order is loaded first. Its summary, or null when nothing
		// was saved, goes with the menu request, and the saved data also goes into
		// FeedbackResultListener together with the caller's listener.
		ResultInfo feedbackMenuData = FeedbackMenuParser.loadFaq(context, orderNo);
		FeedbackResultListener callback = new FeedbackResultListener(this, listener,
				feedbackMenuData, context, orderNo);
		FeedbackMenuRequest request = new FeedbackMenuRequest();
		request.requestMenu(context, orderNo, feedbackMenuData == null ? null
				: feedbackMenuData.getSummary(), callback);
	}

	/**
	 * 请求奖励。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestReward(NdPagination pagination,
			Context context, NdCallbackListener listener) {
		RewardRequest request = new RewardRequest();
		request.start(pagination, context, listener);
	}

	/**
	 * 请求签到信息。
	 * @param checkinId 签到参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestCheckinInfo(String checkinId,
			Context context, NdCallbackListener listener) {
		CheckinInfoRequest request = new CheckinInfoRequest();
		request.start(checkinId, context, listener);
	}

	/**
	 * 请求订单。
	 * @param sessionId 会话id。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestOrder(String sessionId, NdPagination pagination, 
			Context context, NdCallbackListener listener) {
		OrderRequest request = new OrderRequest();
		request.start(sessionId, pagination, context, listener);
	}

	/**
	 * 加载排行榜图标。
	 * @param url 图标地址。
	 * @param fileName 文件名称。
	 * @param type 请求类型。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public boolean loadLeaderboardIcon(String url, String fileName, int type,
			Context context, NdCallbackListener listener) {
		// Same pattern as the other icon loaders, using DefaultIconSource and the leaderboard
		// folder.
		DefaultIconSource loader = DefaultIconSource.getInstance();
		loader.setDirectory("leaderboard");
		return loader.loadIcon(url, type, fileName, context, listener);
	}

	/**
	 * 根据URL，取得第三方平台图标。
	 * @param url 图标地址。
	 * @param fileName 文件名称。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public boolean loadThirdPlatformIcon(final String url,
			String fileName, Context context, final NdCallbackListener listener) {
		CacheIconSource loader = CacheIconSource.getInstance();
		loader.setDirectory("3rd_platform");
		// The request type is always 1 here, unlike the other icon loaders, which take it from the
		// caller.
		return loader.loadIcon(url, 1, fileName, context, listener);
	}

	/**
	 * 获取公钥。
	 */
	public byte[] getPublicKey() {
		// Returns the array held in GlobalConfig itself, not a copy.
		return GlobalConfig.publicKey;
	}

	/**
	 * 取得最近一次登录设置的登录参数。
	 * @param context 安卓上下文对象。
	 * @return 登录参数；设备不匹配或没有用户名时返回null。
	 */
	public NdLoginConfig getLoginConfig(Context context) {
		// The device name is compared with the source saved alongside the login, so a login stored
		// on other hardware yields null; a null on either side skips the check.
		String phoneName = DeviceUtil.getDeviceName(context);

		NdLoginConfig info = new NdLoginConfig();

		// CachedLogin is tried first. AccountStore supplies the config only when the cache fails
		// to load or holds an empty user name.
		CachedLogin cachedLogin = new CachedLogin(null);
		boolean remember = false;
		String userName = "";
		if (cachedLogin.load()) {
			userName = cachedLogin.getUserName();
			remember = cachedLogin.isRememberPassword();
			String source = cachedLogin.getSource();
			if (phoneName != null && source != null
					&& phoneName.equals(source) == false) {
				// 硬件不匹配
				return null;
			}

			// A loaded cache with a null name returns null instead of falling back to
			// AccountStore.
			if (userName == null) {
				return null;
			}

			// A non-empty cached name settles the result immediately, using the cache's own
			// remember and auto flags.
			if (cachedLogin.getUserName().length() > 0) {
				info.setUserName(cachedLogin.getUserName());
				boolean rem = cachedLogin.isRememberPassword();
				boolean auto = cachedLogin.isAutoLogin();
				// The real password never goes into the config. A non-empty one becomes eight
				// asterisks, to show that one exists, and an empty or null one turns
				// remember-password off. Callers that log in put the saved password back from
				// AccountStore, as tryAutoLogin does.
				if (rem || auto) {
					String password = cachedLogin.getPassword();
					if (password != null && !password.equals("")){
						info.setPassword("********");
					}
					if (TextUtils.isEmpty(password))
						rem = false;
				}
				info.setRememberPassword(rem);
				info.setAutoLogin(auto);
				return info;
			}
		}

		// The AccountStore fallback repeats the hardware check against its own saved source.
		String source = AccountStore.getSource(context);
		if (phoneName != null && source != null
				&& phoneName.equals(source) == false) {
			// 硬件不匹配
			return null;
		}

		String cacheName = AccountStore.getUserName(context);
		// No saved name at all means no config. An empty name still produces one, which callers
		// then test with isValid.
		if (cacheName == null) {
			return null;
		}

		info.setUserName(cacheName);
		boolean rem = AccountStore.isRememberPassword(context);
		if (userName.length() > 0 && remember == false) {
			rem = false;
		}

		// Same masking and remember rule as the cached path, now using AccountStore's flags. For
		// example, remember on, auto off and an empty saved password give a config with no
		// password and both flags false.
		boolean auto = AccountStore.isAutoLogin(context);
		if (rem || auto) {
			String password = AccountStore.getSavedPassword(context);
			if (password != null && !password.equals("")){
				info.setPassword("********");
			}
			if (TextUtils.isEmpty(password))
				rem = false;
		}
		info.setRememberPassword(rem);
		info.setAutoLogin(auto);
		return info;
	}

	/**
	 * 请求应用的服务提供方信息。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestAppServProInfo(Context context, NdCallbackListener listener) {
		// Both this and requestModuleSwitches send the app id from GlobalConfig through getAppId
		// rather than taking one as a parameter.
		new AppServProInfoRequest().start(getAppId(), context, listener);
	}

	/**
	 * 请求应用各模块（排行榜、成就）的开关。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestModuleSwitches(Context context, NdCallbackListener listener) {
		new ModuleSwitchRequest().start(getAppId(), context, listener);
	}

	/**
	 * 取得SDK版本号。
	 * @return SDK版本号。
	 */
	public String getSdkVersion() {
		// Same literal that setContext writes to the log.
		return "3.2.6.1";
	}

	/**
	 * 请求支付权限。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestPayPermissionAll(Context context,
			NdCallbackListener listener) {
		FriendPermissionRequest request = new FriendPermissionRequest();
		request.requestPermission(null, null, null, "-1", context, listener);
	}

	/**
	 * 请求游戏信息。
	 * @param context 安卓上下文对象。
	 * @param appId 应用程序ID。
	 * @param listener 回调监听器。
	 */
	public void requestAppInfo(Context context, String appId,
			NdCallbackListener listener) {
		AppInfoRequest request = new AppInfoRequest();
		request.start(context, appId, listener);

	}

	/**
	 * 请求未读事件列表。
	 * @param pagination 分页参数。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestUnreadList(NdPagination pagination, 
			Context context, NdCallbackListener listener) {
		UnreadListRequest request = new UnreadListRequest();
		request.start(pagination, context, listener);
	}

	/**
	 * 聊天。
	 * @param userId 用户id。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestChat(String userId, Context context,
			NdCallbackListener listener) {
		ChatRequest request = new ChatRequest();
		request.start(userId, context, listener);
	}

	/**
	 * 请求回复。
	 * @param messageId 消息id。
	 * @param content 内容。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestReply(String messageId, String content,
			Context context, NdCallbackListener listener) {
		ReplyRequest request = new ReplyRequest();
		request.start(messageId, content, context, listener);
	}

	/**
	 * 请求物品图片。
	 * @param src 地址。
	 * @param fileName 文件名称。
	 * @param type 请求类型。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public boolean loadGoodsIcon(String src, String fileName, int type,
			Context context, NdCallbackListener listener) {
		NetworkIconSource loader = NetworkIconSource.getInstance();
		loader.setDirectory("goods");
		return loader.loadIcon(src, type, fileName, context, listener);
	}

	/**
	 * 取得SessionId。
	 * @return 返回SessionId。
	 */
	public String getSessionId() {
		return GlobalConfig.sessionId;
	}

	/**
	 * 主题。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestTheme(Context context, NdCallbackListener listener) {
		ThemeRequest request = new ThemeRequest();
		request.start(context, listener);
	}

	/**
	 * 请求用户公告信息
	 * @param userName 用户名。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestNotice(String userName,
			Context context, NdCallbackListener listener) {
		NoticeRequest request = new NoticeRequest();
		request.start(userName, context, listener);
	}

	/**
	 * 请求通讯录朋友
	 * @param name 名称。
	 * @param phone 电话。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestContact(String name, String  phone,
			Context context, NdCallbackListener listener) {
		ContactRequest request = new ContactRequest();
		request.start(name, phone, context, listener);
	}

	/**
	 * 取得是否记住帐号。
	 * @param context 安卓上下文对象。
	 * @return 是否记住帐号。
	 */
	public boolean isRememberAccount(final Context context) {
		// Returns the stored config's auto-login flag, and false when there is no config or it is
		// not valid.
		NdLoginConfig config = getLoginConfig(context);
		return (config == null || !config.isValid()) ? false
				: config.isAutoLogin();
	}

	/**
	 * 取得登录的用户名。
	 * @return 用户名，未登录时返回null。
	 */
	public String getUserNameOrNull() {
		// Guests count as not logged in here, because only isLoggedIn is checked; getUserId,
		// getRealName and getLoginNickName follow the same rule.
		if (!isLoggedIn()) {
			return null;
		}

		return GlobalConfig.userName;
	}

	/**
	 * 清除保存在本地的帐号缓存。
	 * @param context 安卓上下文对象。
	 */
	public void clearAccount(Context context) {
		// Passes null to AccountStore.saveAccount. getLoginConfig falls back to AccountStore only
		// when the cached login has no name, so the cache can still supply a config after this
		// call.
		AccountStore.saveAccount(context, null);
	}

	/**
	 * 请求余额。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestBalance(Context context, NdCallbackListener listener) {
		BalanceQueryRequest request = new BalanceQueryRequest();
		request.requestData(context, listener);
	}

	/**
	 * 请求任务列表。
	 * @param sessionId 会话id。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestTaskList(String sessionId, Context context, NdCallbackListener listener) {
		TaskListRequest request = new TaskListRequest();
		request.start(sessionId, context, listener);
	}
	
	/**
	 * 第三方登录。
	 * @param uuid 设备uuid。
	 * @param serviceId 第三方登录者id。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void loginThirdParty(String uuid, String serviceId,
			Context context, NdCallbackListener listener) {
		ThirdPartyLoginRequest request = new ThirdPartyLoginRequest();
		request.login(uuid, serviceId, context, listener);
	}
	
	/**
	 * 取得SessionId。
	 * @return 返回SessionId，未登录时返回null。
	 */
	public String getSessionIdOrNull() {
		// Unlike getUserNameOrNull, a guest login also returns the session id, because only the
		// NotLogin status yields null.
		if (getLoginStatus() == NdLoginStatus.NotLogin) {
			return null;
		}

		return GlobalConfig.sessionId;
	}

	/**
	 * 请求通知信息，listener为null时不发送请求。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestNoticeList(Context context, NdCallbackListener listener) {
		if (listener != null) {
			NoticeListRequest req = new NoticeListRequest();
			req.start(context, listener);
		}
	}

	/**
	 * 请求用户通信录绑定
	 * @param userId 用户id。
	 * @param phone 电话。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestRelationBinding(String userId, String phone,
			Context context, NdCallbackListener listener) {
		RelationBindingRequest request = new RelationBindingRequest();
		request.start(userId, phone, context, listener);
	}

	/**
	 * 当前网络是否可用。
	 * @param context 安卓上下文对象。
	 * @return 如果网络可用，返回true；否则，返回false。
	 */
	public boolean isNetworkAvailable(Context context) {
		return NetworkChecker.check(context);
	}

	/**
	 * 取得正在使用的帐号。
	 * @return 正在使用的帐号。
	 */
	public String getCurrentAccount() {
		// When not logged in, guestSessionId is returned whatever its value, including when there
		// is no guest session either.
		if (!isLoggedIn()) {
			return GlobalConfig.guestSessionId;
		}

		return GlobalConfig.sessionId;
	}

	/**
	 * 请求游戏版本。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestAppVersion(final Context context, final NdCallbackListener listener) {
		try {
			PackageInfo packInfo = null;
			AppVersionRequest request = new AppVersionRequest();
			// The version code comes from this app's own package info. If the package manager
			// cannot find the package, the exception is printed, no request is sent and the
			// listener is never called.
			final String packageName = context.getPackageName();
			final String deviceKey = DeviceUtil
			.getDeviceKey();
			packInfo = context.getPackageManager().getPackageInfo(
					packageName, 0);
			request.requestAppVersion(packageName, deviceKey,
					String.valueOf(packInfo.versionCode), context, listener);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 请求用户通信录好友绑定
	 * @param userId 用户id。
	 * @param friendId 好友id。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestFriendBinding(String userId, String friendId,
			Context context, NdCallbackListener listener) {
		FriendBindingRequest request = new FriendBindingRequest();
		request.start(userId, friendId, context, listener);
	}

	/**
	 * 请求昵称。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestNickName(Context context, NdCallbackListener listener) {
		NickNameRequest request = new NickNameRequest();
		request.start(context, listener);
	}

	/**
	 * 删除。
	 * @param userId 用户id。
	 * @param friendId 好友id。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestDelete(String userId, String friendId,
			Context context, NdCallbackListener listener) {
		DeleteFriendRequest request = new DeleteFriendRequest();
		request.start(userId, friendId, context, listener);
	}

	/**
	 * 请求加好友。
	 * @param uin 对方的UIN。
	 * @param message 附言。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器，结果为NdRequestAddFriendResult。
	 */
	public void addFriend(String uin, String message, Context context, NdCallbackListener listener) {
		new AddFriendRequest().start(uin, message, context, listener);
	}

	/**
	 * 取得陌生人列表（NdPageList，元素为NdStrangerUserInfo）。
	 */
	public void queryStrangerPage(NdPagination pagination, Context context, NdCallbackListener listener) {
		new StrangerListRequest().start(pagination, context, listener);
	}

	/**
	 * 取得玩过该应用的玩家列表（NdPageList，元素为NdStrangerUserInfo）。
	 */
	public void loadAppUsers(int appId, NdPagination pagination, Context context, NdCallbackListener listener) {
		StrangerListRequest request = new StrangerListRequest();
		request.param("AppId", appId);
		request.start(pagination, context, listener);
	}

	/**
	 * 取得用户在玩的游戏（NdPageList，元素为NdFriendAppInfo）。
	 */
	public void queryFriendApps(String uin, NdPagination pagination, Context context, NdCallbackListener listener) {
		new FriendAppListRequest().start(uin, pagination, context, listener);
	}

	/**
	 * 邀请好友（uins为好友的UIN列表）。
	 */
	public void sendInvites(List uins, String content, Context context, NdCallbackListener listener) {
		new InviteRequest().start(uins, content, context, listener);
	}

	/**
	 * 取得可邀请的好友（NdPageList，元素为NdFriendUserInfo）。
	 */
	public void loadInviteFriendList(NdPagination pagination, int appId, Context context, NdCallbackListener listener) {
		new InviteFriendListRequest().start(pagination, appId, context, listener);
	}

	/**
	 * 取得第三方平台上可邀请的好友（NdPageList，元素为ThirdPlatformUserInfo）。
	 */
	public void requestInviteFriends(NdPagination pagination, int platformId, Context context, NdCallbackListener listener) {
		new ThirdPartyFriendListRequest().start(pagination, platformId, context, listener);
	}

	/**
	 * 邀请第三方平台上的好友。
	 */
	public void sendThirdPartyInvite(String userId, int platformId, String content, Context context, NdCallbackListener listener) {
		// The account commands below share one shape: a command number and a result kind given to
		// AccountCommandRequest, named params chained with param, then send with the context and
		// listener.
		new AccountCommandRequest(820, AccountCommandRequest.JSON).param("AccountType", platformId)
				.param("UserId", userId).param("Content", content).send(context, listener);
	}

	/**
	 * 判断是否已登录。
	 * @return 如果已登录则返回true，否则返回false。
	 */
	public boolean isLoggedIn() {
		// Covers only account logins; a guest login leaves this false, which is why getUserId and
		// similar getters return null for guests.
		return GlobalConfig.loggedIn;
	}

	/**
	 * 清除会话状态。
	 */
	public void clearSession() {
		// Resets GlobalConfig only; setContext additionally clears AccountStore.cachedInfo and the
		// session id before its reset.
		GlobalConfig.reset();
	}

	/**
	 * 请求第三方列表。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestThirdPlatformList(Context context,
			NdCallbackListener listener) {
		ThirdPlatformListRequest request = new ThirdPlatformListRequest();
		request.start(context, listener);
	}

	/**
	 * 请求备注设置。
	 * @param userId 用户id。
	 * @param remark 备注。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestRemark(String userId, String remark,
			Context context, NdCallbackListener listener) {
		RemarkRequest request = new RemarkRequest();
		request.start(userId, remark, context, listener);
	}

	/**
	 * 取得当前登录用户的id。
	 * @return 返回当前登录用户的id，如果未登录则返回null。
	 */
	public String getUserId() {
		if (!isLoggedIn()) {
			return null;
		}

		return GlobalConfig.uin;
	}

	/**
	 * 请求帐号列表。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestAccountList(Context context, NdCallbackListener listener) {
		AccountListRequest request = new AccountListRequest();
		request.start(context, listener);
	}

	/**
	 * 请求分组。
	 * @param groupId 分组id。
	 * @param groupName 分组名称。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestGroup(String groupId, String groupName,
			Context context, NdCallbackListener listener) {
		GroupRequest request = new GroupRequest();
		request.start(groupId, groupName, context, listener);
	}

	/**
	 * 取得反馈系统地址。
	 * @return 返回反馈系统地址。
	 */
	public String getFeedbackUrl() {
		return GlobalConfig.feedbackUrl;
	}
	/**
	 * 绑定默认账号。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void bindDefaultAccount(Context context, NdCallbackListener listener) {
		BindDefaultAccountRequest request = new BindDefaultAccountRequest();
		request.start(context, listener);
	}

	/**
	 * 取得论坛网址。
	 * @return 论坛网址。
	 */
	public String getForumUrl() {
		return GlobalConfig.forumUrl;
	}

	/**
	 * 注销。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestLogout(Context context, 
			NdCallbackListener listener) {
		LogoutRequest request = new LogoutRequest();
		request.start(context, listener);
	}
	/**
	 * 举报用户。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestReportUser(Context context, NdCallbackListener listener) {
		ReportUserRequest request = new ReportUserRequest();
		request.start(context, listener);
	}

	/**
	 * 判定登录流程是否被自定义。
	 * @return 返回登录流程是否被自定义。
	 */
	public boolean isLoginSuppressed() {
		return GlobalConfig.loginSuppressed;
	}

	/**
	 * 上传头像。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestAvatarUpload(Context context, NdCallbackListener listener) {
		AvatarUploadRequest request = new AvatarUploadRequest();
		request.start(context, listener);
	}

	/**
	 * 获取自动登录是否启用。
	 * @return 返回自动登录是否启用。
	 */
	public boolean isAutoLoginEnabled() {
		return GlobalConfig.autoLoginEnabled;
	}

	/**
	 * 请求菜单列表。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestFeedbackMenu(Context context, NdCallbackListener listener) {
		// The menu saved earlier for the current feedback URL is loaded first. Its URL, or null
		// when none was saved, goes with the menu request, and the saved menu also goes into
		// FeedbackMenuCallback together with the caller's listener.
		FeedbackMenuList feedbackMenu = FeedbackMenuParser.loadMenu(
				context, getFeedbackUrl());
		FeedbackMenuCallback callback = new FeedbackMenuCallback(this, listener,
				feedbackMenu);
		FeedbackMenuRequest request = new FeedbackMenuRequest();
		request.requestMenu(context, null, feedbackMenu == null ? null : feedbackMenu.getUrl(), callback);
	}

	/**
	 * 判定当前是否有账户信息。
	 * @return 返回当前是否有账户信息。
	 */
	public boolean hasAccount() {
		// Any non-zero accountState counts as having an account, and isHistoryEditable returns the
		// same answer.
		return GlobalConfig.accountState != 0;
	}

	/**
	 * 请求用户列表。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */
	public void requestUserList(final Context context,
			final NdCallbackListener listener) {
		// Saved feedback types are looked up by the app id from GlobalConfig. Their URL, or null
		// when none was saved, goes to the update-time request, and FeedbackTypeListener receives
		// the saved data together with the listener and context.
		int appId = getAppId();
		UserListResult data = FeedbackMenuParser.loadTypes(context, appId);
		FeedbackTypeListener callback = new FeedbackTypeListener(this, listener,
				data, context);
		FeedbackUpdateTimeRequest request = new FeedbackUpdateTimeRequest();
		request.requestUpdateTime(context, data == null ? null : data.getUrl(), callback);
	}

	/**
	 * 取得是否显示RMB余额。
	 * @return 未设置或设置值不为"0"时返回true。
	 */
	public boolean isShowBalance() {
		String showBalance = GlobalConfig.showBalance;
		// Only the exact string 0 hides the balance; null, "1" or even an empty string all return
		// true.
		return showBalance == null || !showBalance.equals("0");
	}

	/**
	 * 取得登录用户的真实姓名。
	 * @return 真实姓名，未登录时返回null。
	 */
	public String getRealName() {
		return isLoggedIn() ? GlobalConfig.realName : null;
	}

	/**
	 * 请求联系人。
	 * @param context 安卓上下文对象。
	 * @param listener 回调监听器。
	 */

	public void requestContactInfo(Context context,
			NdCallbackListener listener) {
		ContactInfoListRequest request = new ContactInfoListRequest();
		request.start(context, listener);
	}

	/**
	 * 取得账户列表。
	 * @return 账户列表。
	 */
	public List getAccountList() {
		// Returns the friend cache's list. getAccountCount calls getFriends() again and takes its
		// size, so it needs the cache to return a non-null list.
		return FriendDataCache.getInstance().getFriends();
	}

	/**
	 * 取得账户数目。
	 * @return 账户数目。
	 */
	public int getAccountCount() {
		return FriendDataCache.getInstance().getFriends().size();
	}

	/**
	 * 取得是否启用支付。
	 * @return 是否启用支付。
	 */
	public boolean isPaymentEnabled() {
		return GlobalConfig.paymentEnabled;
	}

	/**
	 * 取得是否处于版本更新调试模式。
	 * @return 是否处于版本更新调试模式。
	 */
	public boolean isVersionUpdateDebug() {
		return GlobalConfig.versionUpdateDebug;
	}

	/**
	 * 取得调试地址标志。
	 * @return 调试地址标志。
	 */
	public boolean isDebugUrlEnabled() {
		return GlobalConfig.debugUrlEnabled;
	}

	/**
	 * 取得是否允许游客登录。
	 * @return 是否允许游客登录。
	 */
	public boolean isGuestAllowed() {
		return GlobalConfig.guestAllowed;
	}

	/**
	 * 取得是否已以游客身份登录。
	 * @return 是否已以游客身份登录。
	 */
	public boolean isGuestLogin() {
		return GlobalConfig.guestLogin;
	}

	/**
	 * 取得登录用户的昵称。
	 * @return 昵称，未登录时返回null。
	 */
	public String getLoginNickName() {
		return isLoggedIn() ? GlobalConfig.nickName : null;
	}

	/**
	 * 取得会话密钥。
	 */
	public byte[] getSessionSecret() {
		// String.getBytes uses the platform default charset and builds a new array on every call;
		// a null secret gives null.
		return GlobalConfig.sessionSecret == null ? null : GlobalConfig.sessionSecret.getBytes();
	}

	/**
	 * 设置是否已设支付密码。
	 */
	public void setPasswordEnabled(boolean enabled) {
		GlobalConfig.hasPayPassword = enabled;
	}

	/**
	 * 登录历史是否可以清除：有保存的帐号时可以。
	 */
	public boolean isHistoryEditable() {
		return hasAccount();
	}

	/**
	 * 取得登录前的服务器设置。
	 */
	public void loadLoginState(Context context, NdCallbackListener listener) {
		// Only a server config request, so the listener gets that request's result directly.
		requestServerConfig(context, listener);
	}

	/**
	 * 从登录历史中删除帐号。
	 */
	public void deleteHistoryAccount(String account, Context context, NdCallbackListener listener) {
		new AccountLookupRequest().requestAccount(account, context, listener);
	}

	/**
	 * 取得用户信息（基本信息、积分和心情）。
	 */
	public void requestUserInfo(String uin, int flag, Context context, NdCallbackListener listener) {
		// The uin is sent with "1" in each of the three fixed slots of requestUserInfo.
		new UserInfoRequest().requestUserInfo(uin, "1", "1", "1", context, listener);
	}

	/**
	 * 取得应用的排行榜列表。
	 */
	public void requestRankList(int appId, Context context, NdCallbackListener listener) {
		// appId is passed as requestRank's rankType, and the user is the current one from
		// getUserId, which is null for guests and when not logged in.
		requestRank(getUserId(), appId, null, context, listener);
	}

	/**
	 * 取得用户在应用中的成就列表。
	 */
	public void loadAchieveList(NdPagination pagination, int appId, String uin, Context context,
			NdCallbackListener listener) {
		// Delegates to requestScore, with appId in the plugin slot.
		requestScore(pagination, appId, context, listener);
	}

	/**
	 * 取得用户的动态列表。
	 */
	public void queryCheckPage(String uin, NdPagination pagination, Context context, NdCallbackListener listener) {
		// uin is passed in requestUnread's sessionId position.
		requestUnread(uin, pagination, context, listener);
	}

	/**
	 * 取得反馈记录。
	 */
	public void loadFeedbackRecords(Context context, NdCallbackListener listener) {
		new FeedbackListRequest().requestList(context, listener);
	}

	/**
	 * 提交反馈。
	 */
	public void sendFeedback(Context context, String feedbackTypeId, String content, String appVersion,
			String phoneNum, NdCallbackListener listener) {
		// Adds the OS release from android.os.Build.VERSION.RELEASE and the context's package name
		// to the caller's fields, so context must be non-null.
		new FeedbackSubmitRequest().submit(context, feedbackTypeId, content, appVersion, phoneNum,
				android.os.Build.VERSION.RELEASE, context.getPackageName(), listener);
	}

	/**
	 * 取得反馈的回复。
	 */
	public void loadReplies(Context context, String feedbackId, NdCallbackListener listener) {
		new FeedbackItemRequest().requestItems(context, feedbackId, listener);
	}

	/**
	 * 评价反馈的回复。
	 */
	public void sendReply(Context context, String feedbackId, int evaluate, String note,
			NdCallbackListener listener) {
		new FeedbackEvaluateRequest().submitEvaluation(context, feedbackId, evaluate, note, listener);
	}

	/**
	 * 取得新应用数目。
	 */
	public void fetchNewApps(Context context, String lastTime, NdCallbackListener listener) {
		new NewAppCountTask().requestNewAppCount(lastTime, context, listener);
	}

	/**
	 * 根据URL取得用户头像。
	 */
	public boolean fetchUserIcon(String url, String fileName, String folder, Context context,
			NdCallbackListener listener) {
		// Goes through loadPortrait with type 1, so the icon is loaded by AppIconCache from the
		// portrait folder.
		return loadPortrait(url, fileName, 1, context, listener);
	}

	/**
	 * 用虚拟币购买商品。
	 */
	public void buyProduct(String productId, int count, double price, Context context,
			NdCallbackListener listener) {
		new VirtualBuyRequest().start(productId, count, price, context, listener);
	}

	/**
	 * 取得商品信息。
	 */
	public void fetchProductInfo(Context context, String productId, NdCallbackListener listener) {
		new ProductInfoRequest().start(context, productId, listener);
	}

	/**
	 * 下单购买商品。
	 */
	public void purchase(int appId, String productId, int payType, String extra, Context context,
			NdCallbackListener listener) {
		new PurchaseRequest().start(appId, productId, payType, extra, context, listener);
	}

	/**
	 * 取得本机的历史登录帐号。
	 */
	public void loadAccountHistory(Context context, NdCallbackListener listener) {
		new AccountListRequest2().requestAccountList(context, listener);
	}

	/**
	 * 用帐号和密码登录。
	 */
	public void login(String userName, String password, Context context, NdCallbackListener listener) {
		new LoginRequest().login(userName, password, context, listener);
	}

	/**
	 * 注册帐号：向手机发送验证码。
	 */
	public void sendAccountPhoneCode(String account, String phone, Context context, NdCallbackListener listener) {
		new AccountCommandRequest(801, AccountCommandRequest.JSON).param("UserName", account)
				.param("PhoneNum", phone).send(context, listener);
	}

	/**
	 * 注册帐号：校验手机收到的验证码。
	 */
	public void verifyAccountPhoneCode(String account, String code, String phone, Context context,
			NdCallbackListener listener) {
		new AccountCommandRequest(802, AccountCommandRequest.JSON).param("UserName", account)
				.param("VerifyCode", code).param("PhoneNum", phone).send(context, listener);
	}

	/**
	 * 设置帐号的密码（注册或找回密码之后）。
	 */
	public void resetPassword(String account, String password, Context context, NdCallbackListener listener) {
		new AccountCommandRequest(803, AccountCommandRequest.VALUE).param("UserName", account)
				.param("Password", password).send(context, listener);
	}

	/**
	 * 找回密码：向绑定的手机发送验证码。
	 */
	public void sendPhoneCode(String phone, Context context, NdCallbackListener listener) {
		new AccountCommandRequest(804, AccountCommandRequest.JSON).param("PhoneNum", phone).send(context, listener);
	}

	/**
	 * 找回密码：校验验证码。
	 */
	public void verifyPhoneCode(String code, String phone, Context context, NdCallbackListener listener) {
		new AccountCommandRequest(805, AccountCommandRequest.JSON).param("VerifyCode", code)
				.param("PhoneNum", phone).send(context, listener);
	}

	/**
	 * 绑定手机：发送验证码。
	 */
	public void sendBindPhoneCode(String phone, Context context, NdCallbackListener listener) {
		new AccountCommandRequest(806, AccountCommandRequest.JSON).param("PhoneNum", phone).send(context, listener);
	}

	/**
	 * 绑定手机。
	 */
	public void bindPhone(String code, String phone, Context context, NdCallbackListener listener) {
		new AccountCommandRequest(807, AccountCommandRequest.BIND_RESULT).param("VerifyCode", code)
				.param("PhoneNum", phone).send(context, listener);
	}

	/**
	 * 确认绑定的手机。
	 */
	public void confirmBindPhone(Context context, NdCallbackListener listener) {
		new AccountCommandRequest(808, AccountCommandRequest.TIPS).send(context, listener);
	}

	/**
	 * 查询登录帐号的手机绑定状态。
	 */
	public void queryLoginState(Context context, NdCallbackListener listener) {
		new AccountCommandRequest(809, AccountCommandRequest.PHONE_STATE).send(context, listener);
	}

	/**
	 * 设置密保问题。
	 */
	public void setPassword(String question, String answer, Context context, NdCallbackListener listener) {
		new AccountCommandRequest(810, AccountCommandRequest.JSON).param("Question", question)
				.param("Answer", answer).send(context, listener);
	}

	/**
	 * 取得服务器为快速注册分配的帐号名。
	 */
	public void autoRegister(Context context, NdCallbackListener listener) {
		new AccountCommandRequest(811, AccountCommandRequest.VALUE).send(context, listener);
	}

	/**
	 * 注册帐号。auto 表示注册的是服务器分配的帐号名。
	 */
	public void register(String account, String password, String nickName, boolean auto, boolean login,
			Context context, NdCallbackListener listener) {
		// Auto is sent as "1" or "0". The listener handed to send is either the caller's own or a
		// thenLogin wrapper that logs in after a successful registration.
		new AccountCommandRequest(812, AccountCommandRequest.JSON).param("UserName", account)
				.param("Password", password).param("NickName", nickName).param("Auto", auto ? "1" : "0")
				.send(context, thenLogin(account, password, login, context, listener));
	}

	/**
	 * With login, a new account logs in once the server has taken it, and the listener has the
	 * login's result; else the listener has the request's.
	 */
	private NdCallbackListener thenLogin(final String account, final String password, boolean login,
			final Context context, final NdCallbackListener listener) {
		// With login false, the caller's listener is returned unchanged and receives the raw
		// request result.
		return !login ? listener : new NdCallbackListener() {
			public void onResult(int code, Object data) {
				// Any non-zero code counts as failure. The wrapper copies its own message onto the
				// caller's listener with setMessage2, forwards the code and data, and no login is
				// attempted.
				if (code != 0) {
					listener.setMessage2(getMessage());
					listener.onResult(code, data);
					return;
				}
				// On code 0, a fresh config with the same name and password and remember-password
				// on is passed to loginWithConfig along with the caller's listener, so only the
				// login outcome reaches it. Auto login is not set on this config.
				NdLoginConfig config = new NdLoginConfig();
				config.setUserName(account);
				config.setPassword(password);
				config.setRememberPassword(true);
				loginWithConfig(config, context, listener);
			}
		};
	}

	/**
	 * 注册帐号并绑定到当前的第三方帐号。
	 */
	public void bindAccount(String account, String password, String email, boolean login, boolean auto,
			Context context, NdCallbackListener listener) {
		// The email is recorded before the request is sent, so getLastEmail returns it even if the
		// bind fails or has not finished.
		lastEmail = email;
		new AccountCommandRequest(813, AccountCommandRequest.JSON).param("UserName", account)
				.param("Password", password).param("Email", email).param("Auto", auto ? "1" : "0")
				.send(context, thenLogin(account, password, login, context, listener));
	}

	/**
	 * Holds the email from the latest bindAccount call on this instance; null until the first
	 * call.
	 */
	private String lastEmail;

	public String getLastEmail() {
		return lastEmail;
	}

	/**
	 * 未填写邮箱时使用的邮箱：空，由服务器决定。
	 */
	public String getDefaultEmail() {
		return "";
	}

	/**
	 * 用帐号和密码绑定第三方平台帐号。
	 */
	public void bindThirdParty(String platformId, String account, String password, Context context,
			NdCallbackListener listener) {
		// Uses the four-argument start of AccountLoginRequest with the platform id first, while
		// requestAccountLogin uses the three-argument form.
		new AccountLoginRequest().start(platformId, account, password, context, listener);
	}

	/**
	 * 更新已绑定的第三方平台帐号。结果为绑定状态（1为已绑定）。
	 */
	public void updateThirdParty(Context context, String platformId, String nickName, String realName,
			NdCallbackListener listener) {
		// nickName is sent as AccountName and realName as AccountPass, next to the platform id as
		// AccountType.
		new AccountCommandRequest(814, AccountCommandRequest.BOUND).param("AccountType", platformId)
				.param("AccountName", nickName).param("AccountPass", realName).send(context, listener);
	}

	/**
	 * 解除第三方平台帐号的绑定。结果为平台类型。
	 */
	public void unbindPlatform(Context context, String platformId, String accountName, NdCallbackListener listener) {
		new AccountCommandRequest(815, AccountCommandRequest.VALUE).param("AccountType", platformId)
				.param("AccountName", accountName).send(context, listener);
	}

	/**
	 * 用第三方平台授权的参数绑定其帐号。
	 */
	public void bindThirdAccount(String platformId, String oauthParams, Context context, NdCallbackListener listener) {
		new AccountCommandRequest(816, AccountCommandRequest.ACCOUNT_TYPE).param("AccountType", platformId)
				.param("OAuthParams", oauthParams).send(context, listener);
	}

	/**
	 * 取得第三方平台的授权地址。
	 */
	public void loadThirdPlatformConfig(Context context, String platformId, NdCallbackListener listener) {
		new ThirdPlatformConfigRequest().start(platformId, context, listener);
	}

	/**
	 * 分享到绑定的第三方帐号。
	 */
	public void shareToThirdAccounts(String content, String accountTypes, byte[] photo, Context context,
			NdCallbackListener listener) {
		// photo is attached as a raw byte-array param alongside the text fields.
		new AccountCommandRequest(817, AccountCommandRequest.JSON).param("Content", content)
				.param("AccountTypes", accountTypes).param("Photo", photo).send(context, listener);
	}

	/**
	 * 确认分享的提示。
	 */
	public void sendConfirmRequest(Context context, NdCallbackListener listener) {
		new AccountCommandRequest(818, AccountCommandRequest.JSON).send(context, listener);
	}

	/**
	 * 取得未读的好友消息和系统消息数目。
	 */
	public void requestUnreadCount(Context context, NdCallbackListener listener) {
		new UnreadCountRequest().start(context, listener);
	}

	/**
	 * 取得用户在本应用虚拟币中的余额。
	 */
	public void queryBalance(Context context, NdCallbackListener listener) {
		new VirtualBalanceRequest().start(context, listener);
	}

	/**
	 * 使用已购买但未使用的商品。
	 */
	public void useProduct(int appId, String productId, int count, String extra, Context context,
			NdCallbackListener listener) {
		new ProductUseRequest().start(appId, productId, count, extra, context, listener);
	}

	/**
	 * 取得应用的商品列表。
	 */
	public void queryProductPage(int appId, String categoryId, int feedType, int packageId,
			NdPagination pagination, Context context, NdCallbackListener listener) {
		new ProductListRequest().start(appId, categoryId, feedType, packageId, pagination,
				context, listener);
	}

	/**
	 * 取得应用商店的公告。
	 */
	public void queryProducts(int appId, Context context, NdCallbackListener listener) {
		new ProductNoticeRequest().start(appId, context, listener);
	}

	/**
	 * 取得用户收到的消息。
	 */
	public void loadUserMessageList(NdPagination pagination, Context context, NdCallbackListener listener) {
		// Reuses requestMessage with timestamp 0 and a null extra.
		requestMessage(pagination, 0, null, context, listener);
	}

	/**
	 * 取得系统消息。
	 */
	public void loadSysMessages(NdPagination pagination, Context context, NdCallbackListener listener) {
		new SysMessageRequest().start(pagination, context, listener);
	}

	/**
	 * 取得与一个用户的消息记录。
	 */
	public void loadUserMessages(String uin, NdPagination pagination, Context context,
			NdCallbackListener listener) {
		// Delegates to requestChat, with uin as the user id.
		requestChat(uin, context, listener);
	}

	/**
	 * 取得排行榜的一页。
	 */
	public void requestLeaderBoard(NdPagination pagination, String leaderboardId, String uin,
			int period, int scope, Context context, NdCallbackListener listener) {
		new LeaderBoardRequest().start(pagination, leaderboardId, uin, period, scope, context,
				listener);
	}
}
