/*
 * Serves as the app-facing front of the platform: one instance, made on first use, forwards setup,
 * login, payment, paging and icon calls to the PlatformCore singleton and opens screens through
 * page launchers. initialize is the setup step: it gives PlatformCore the app id, key and context,
 * and keeps the application context that the message-service methods need. Payment, balance and
 * version flows run as chains of callback objects that are handed this instance. The static
 * helpers performUpdate and notifyPayResult take the owner or listener as arguments, so code
 * outside the instance can show the update dialog or deliver a pay result.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Xml;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdVirtualPayResult;
import com.nd.commplatform.service.NdNewMessageNotification;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Process-wide entry point. Most calls delegate to the PlatformCore singleton and return 0 when
 * done, -11 when a login is required and -5 for bad arguments.
 */
public class FriendPageView{
	/**
	 * Set once by getInstance and never cleared; destroy drops only the kept context, so the same
	 * instance serves later calls.
	 */
	private static FriendPageView instance = null;
	
	private FriendPageView(){
	}
	
	/**
	 * Application context taken from a successful initialize; null before that and after destroy.
	 */
	private Context context;
	
	/**
	 * Creates the single instance on the first call.
	 */
	public static FriendPageView getInstance(){
		if (instance == null){
			instance = new FriendPageView();
		}
		return instance;
	}
	
	/**
	 * Update type 1 shows a dialog with only the update button; type 2 adds a cancel button and a
	 * cancel listener. Any other type reports (0, 0) to the listener without showing anything.
	 */
	private void showUpdateDialog(NdNewAppVersionInfo ndNewAppVersionInfo,
			final Context context, final NdCallbackListener listener) {
		// updateType holds the formatted full file size, used as the message's size argument when
		// there is no positive patch size.
		final String versionName = ndNewAppVersionInfo.getVersionName();
		final String updateType = DateTimeUtil.formatSize(ndNewAppVersionInfo.getFileSize());
		// Stays 0 when there is no patch, so the message falls back to the full file size.
		int totalSize = 0;
		// Example: a positive file size with a patch total of 2048 quotes formatSize(2048); with
		// no smart update info, the formatted full size is quoted instead.
		if (null != ndNewAppVersionInfo.getSmartUpdateInfo())
		    totalSize = ndNewAppVersionInfo.getSmartUpdateInfo().getTotalSize();
		
		// Type 1 has no cancel button and no cancel listener: the update button and
		// BackKeyDismissListener are its only handlers.
		if (ndNewAppVersionInfo.getUpdateType() == 1) {
			AlertDialog.Builder d = new AlertDialog.Builder(context);
			d.setTitle(ResourceIds.StringRes.forceUpdateTitle);
			String message = "";
			// The "Alert" texts are used only when the device is offline and at least one size is
			// set.
			if (!DateTimeUtil.isNetworkAvailable(context)
					&& (DateTimeUtil.isSet(ndNewAppVersionInfo.getFileSize())
							|| DateTimeUtil.isSet(totalSize))) {
				// The template is picked on the same getFileSize() < 0 test as the format call
				// below, so a size-free template gets one argument and a sized one gets two;
				// changing one test without the other would mismatch the placeholders.
				message = context
						.getString(ndNewAppVersionInfo.getFileSize() < 0 ? ResourceIds.StringRes.forceUpdateAlertMessage
								: ResourceIds.StringRes.forceUpdateAlertSizeMessage);
			} else {
				message = context
						.getString(ndNewAppVersionInfo.getFileSize() < 0 ? ResourceIds.StringRes.forceUpdateMessage
								: ResourceIds.StringRes.forceUpdateSizeMessage);
			}
			// A negative file size selects the template that takes only the version name.
			// Otherwise the second argument is the patch size when it is positive, else the
			// formatted full size.
			message = ndNewAppVersionInfo.getFileSize() < 0 ? String.format(message,
					versionName) : (totalSize > 0 ? String.format(message,
					versionName, DateTimeUtil.formatSize(totalSize)) : String
					.format(message, versionName, updateType));
			// The formatted text is parsed as HTML, so the string resources may carry markup, and
			// markup characters in the version name are read as markup too.
			d.setMessage(Html.fromHtml(message));
			d.setPositiveButton(ResourceIds.StringRes.updateButton,
					new UpdateDownloadClickListener(this,ndNewAppVersionInfo, context,
							listener));
			d.setOnKeyListener(new BackKeyDismissListener(this));
			// show() builds, displays and returns the dialog, so the outside-touch setting is
			// applied to the instance that is already shown.
			AlertDialog dialog = d.show();
			// Outside touches do not dismiss, so the dialog closes only through its buttons or the
			// key and cancel listeners.
			dialog.setCanceledOnTouchOutside(false);
		} else if (ndNewAppVersionInfo.getUpdateType() == 2) {
			AlertDialog.Builder d = new AlertDialog.Builder(context);
			d.setTitle(ResourceIds.StringRes.updateTitle);
			String message = "";
			if (!DateTimeUtil.isNetworkAvailable(context)
					&& (DateTimeUtil.isSet(ndNewAppVersionInfo.getFileSize())
							|| DateTimeUtil.isSet(totalSize))) {
				message = context.getString(ndNewAppVersionInfo.getFileSize() < 0 ? ResourceIds.StringRes.updateAlertMessage
						: ResourceIds.StringRes.updateAlertSizeMessage);
			} else {
				message = context.getString(ndNewAppVersionInfo.getFileSize() < 0 ? ResourceIds.StringRes.updateMessage
						: ResourceIds.StringRes.updateSizeMessage);
			}
			message = ndNewAppVersionInfo.getFileSize() < 0 ? String.format(message,
					versionName) : (totalSize > 0 ? String.format(message,
					versionName, DateTimeUtil.formatSize(totalSize)) : String
					.format(message, versionName, updateType));
			d.setMessage(Html.fromHtml(message));
			d.setPositiveButton(ResourceIds.StringRes.updateButton, new UpdateLaterClickListener(
					this,ndNewAppVersionInfo, context, listener));
			d.setNegativeButton(ResourceIds.StringRes.cancelButton,
					new DialogDismissClickListener2(this,listener));
			d.setOnCancelListener(new DialogCancelListener4(this,listener));
			AlertDialog dialog = d.show();
			dialog.setCanceledOnTouchOutside(false);
		} else {
			// Reported synchronously before this method returns; listener must be non-null here.
			listener.onResult(0, 0);
		}

	}
	
	/**
	 * Shows the update dialog the version check asks for (showUpdateDialog).
	 */
	static void performUpdate(FriendPageView owner, NdNewAppVersionInfo info, Context context,
			NdCallbackListener listener) {
		// Static with an explicit owner so that code holding only the instance reference can reach
		// the private showUpdateDialog.
		owner.showUpdateDialog(info, context, listener);
	}

	/**
	 * The buy goes to PlatformCore. VirtualPayResultCallback carries the pay type and context to
	 * handle the result.
	 */
	final void purchaseProduct(int virtualPayType, NdBaseProductInfo productInfo, int quantity, Context context, NdCallbackListener listener) {
		// buyProduct never takes virtualPayType; only the callback keeps it, together with this
		// instance, for handling the result.
		VirtualPayResultCallback cacheCallbackListener = new VirtualPayResultCallback(this, context,listener, virtualPayType);
		// Only the product id and price are read from productInfo; quantity passes through with no
		// range check here.
		PlatformCore.getInstance().buyProduct(productInfo.getProductId(), quantity, productInfo.getProductPrice(), context, cacheCallbackListener);
	}
	
	/**
	 * A positive tip shows a toast first, using the listener overload when there is network. The
	 * result goes only to a non-null listener that is not cancelled, so a cancelled caller still
	 * sees the toast.
	 */
	static void notifyPayResult(Context context, NdCallbackListener listener,
			int code, NdVirtualPayResult result, int tip, boolean hasNetwork) {
		if (tip > 0) {
			if (hasNetwork) {
				ToastHelper.showCoinToast(listener, context, tip);
			} else {
				ToastHelper.showCoinToast(context, tip);
			}
		}
		// isCancelled is checked when the result arrives, so a listener cancelled during the
		// purchase misses the result.
		if (listener != null && !listener.isCancelled()) {
			listener.onResult(code, result);
		}
	}

	/**
	 * Fetches the product info first. ProductInfoCallback carries the quantity and pay type on to
	 * the next step.
	 */
	final void payProduct(int virtualPayType, NdBaseProductInfo productInfo, int quantity, Context context, NdCallbackListener listener) {
		payProductAsync(virtualPayType, productInfo, quantity, context, listener);
	}

	 private void payProductAsync(final int virtualPayType,final NdBaseProductInfo productInfo, int quantity, final Context context, NdCallbackListener listener) {
    	// ProductInfoCallback receives every argument plus this instance, while fetchProductInfo
    	// itself gets only the product id and context.
    	ProductInfoCallback cacheCallbackListener = new ProductInfoCallback(this, listener, quantity, productInfo,
				virtualPayType, context);
		PlatformCore.getInstance().fetchProductInfo(
				context, productInfo.getProductId(), cacheCallbackListener);
	}
	 
	/**
	 * The configuration is always reloaded. In non-release mode, a debugUrl.xml at the root of
	 * external storage overrides three WebUrls values, with tag names matched case-insensitively.
	 */
	private void loadDebugUrls(Context context) {
		// Runs on every initialize call that has a context, before the debug check, and even when
		// initialize then returns -5.
		ConfigManager.reset();
		ConfigManager.load(context);
		if (GlobalConfig.debugMode) {
			String ExternalStorageState = Environment
					.getExternalStorageState();
			// A read-only mount reports a different state string, so the file is not looked for in
			// that case either.
			if (ExternalStorageState.equals(Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory().getPath();
				// Falls back to a fixed path when the storage directory path is null or empty.
				if (path == null || path.equals(""))
					path = "/sdcard";
				// Example: a storage path of /storage/emulated/0 gives
				// /storage/emulated/0/debugUrl.xml.
				String filePath = path + File.separator + "debugUrl.xml";
				File file = new File(filePath);
				if (file.exists()) {
					try {
						FileInputStream fis = new FileInputStream(file);
						XmlPullParser xmlPullParser = Xml.newPullParser();
						xmlPullParser.setInput(fis, "UTF-8");
						int eventCode = xmlPullParser.getEventType();
						// Only START_TAG events are examined; unknown tags and text are skipped.
						while (eventCode != XmlPullParser.END_DOCUMENT) {
							switch (eventCode) {
							case XmlPullParser.START_TAG:
								// nextText returns the element text and leaves the parser on its
								// END_TAG, so next() carries on after it; an element holding child
								// tags makes nextText throw, which stops parsing. Example: an
								// actappcenterurl element with text x sets actAppCenterUrl to x,
								// since names are compared ignoring case.
								if (xmlPullParser.getName().equalsIgnoreCase(
										"ActAppCenterUrl")) {
									WebUrls.actAppCenterUrl = xmlPullParser
											.nextText();
								} else if (xmlPullParser.getName()
										.equalsIgnoreCase("ActSecretSetUrl")) {
									WebUrls.actSecretSetUrl = xmlPullParser
											.nextText();
								} else if (xmlPullParser.getName()
										.equalsIgnoreCase("ActSecretFindUrl")) {
									WebUrls.actSecretFindUrl = xmlPullParser
											.nextText();
								}
								break;
							}
							eventCode = xmlPullParser.next();
						}
						// Reached only when the whole file parsed. A parse or IO error keeps any
						// URLs read so far but leaves debug mode off.
						ConfigManager.reset();
						ConfigManager.setDebugMode(true);
					} catch (FileNotFoundException e) {
						// Errors are only printed; initialize carries on and returns its normal
						// result.
						e.printStackTrace();
					} catch (XmlPullParserException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	 
	/**
	 * uin is not used. Signed-out users get the login screen; otherwise the control center opens.
	 */
	public int openPlatformPage(int uin, Context context) {
		// Returns 0 on both branches, unlike the other openers, which return -11 when signed out.
		if (!isLoggedIn()) {
		    LoginLauncher.openLogin(context);
		}else{
			// Passes 0 and 1 to openControlCenter, where openUserCenter passes 2 and 3.
			PageRouter.openControlCenter(context, 0, 1, null);
		}
		return 0;
	}
	
	/**
	 * appId is not used.
	 */
	public int openPlatformPageWithCode(int appId,Context context,int code){
		// No login check: the login screen opens with code every time, and 0 is returned.
		LoginLauncher.openLoginWithCode(context,code);
		return 0;
	}

	/**
	 * Debug URLs and resource ids are loaded before validation, so they are loaded even when this
	 * returns -5 for a zero appId or null appName.
	 */
	public int initialize(int appID, NdAppInfo appinfo) {
		if (null != appinfo && null != appinfo.context) {
			loadDebugUrls(appinfo.context);
			ResourceIds.loadResourceIds(appinfo.context);
		}

		// Example: a set context with appId 0 loads the debug URLs and resource ids, then returns
		// -5 and leaves PlatformCore and the context field untouched.
		if (null == appinfo || null == appinfo.context || 0 == appinfo.appId
				|| null == appinfo.appName) {
			return -5;
		}

		// appName is stored as the app key.
		PlatformCore.getInstance().setAppId(appinfo.appId);
		PlatformCore.getInstance().setAppKey(appinfo.appName);
		PlatformCore.getInstance().setContext(appinfo.context);
		// The field is set only on success. Until then startMessageService and stopMessageService
		// do nothing.
		context = appinfo.context
				.getApplicationContext();

		return 0;
	} 

	public int openUserCenter(Context context) {
		if (!isLoggedIn())
			return -11;
		PageRouter.openControlCenter(context, 2, 3, null);
		return 0;
	}
	
	/**
	 * type is not used. getAppId() returns the user session key and getCode() the app id, passed
	 * in that order.
	 */
	public int openShop(Context context, int type) {
		if (!isLoggedIn())
			return -11;
		AppAchieveContent.openAchievePage(context, getAppId(), getCode());
		return 0;
	}

	public int openByName(Context context, String name) {
		// Null, empty or whitespace-only names return -5.
		if ((null != name) && (!name.trim().equals("".trim()))) {
			WebPageContent.startPage(context, name);
			return 0;
		} else {
			return -5;
		}
	}

	/**
	 * A null name opens the rank page. leaderboardID is never used.
	 */
	public int openChat(Context context, String name, int leaderboardID) {
		if (!isLoggedIn())
			return -11;
		// A null name opens the rank page with getAppId() and getCode(); any other name opens that
		// leaderboard with getAppId() only.
		if (name == null) {
			RankListContent.openRankPage(context, getAppId(), getCode());
		} else {
			LeaderBoardContent.openLeaderBoard(context, name, getAppId());
		}
		return 0;
	}
	
	public void setEnvironment(int pattern) {
		// Any value other than 0, 1 or 2 becomes 2.
		if (pattern != 0
				&& pattern != 1
				&& pattern != 2)
			pattern = 2;
		// Example: setEnvironment(5) stores 2, and setEnvironment(1) stores 1.
		WebUrls.environment = pattern;
	}
	
	public void queryProductInfo(int virtualPayType, NdBaseProductInfo productInfo, int quantity, Context context, NdCallbackListener listener) {
		// The flow starts with the balance, not the product: BalanceResultCallback gets the pay
		// type, product and quantity, which queryBalance does not take.
		BalanceResultCallback cacheCallbackListener = new BalanceResultCallback(this, listener,
				virtualPayType, productInfo, quantity, context);
		PlatformCore.getInstance().queryBalance(
				context, cacheCallbackListener);
	}

	public void queryPage(int code, NdPagination ndPagination, Context context,
			NdCallbackListener callback) {
		PlatformCore.getInstance().requestPageQuery(code,
				ndPagination, context, callback);
	}

	public void queryByString(int code, String str, int pageIndex,
			String order, Context context, NdCallbackListener callbackListener) {
		// Arguments go unchanged and in the same order to PlatformCore.useProduct.
		PlatformCore.getInstance().useProduct(code, str,
				pageIndex, order, context, callbackListener);
	}

	public void queryWithCallback(Context context, int type,
			NdCallbackListener callback) {
		PlatformCore.getInstance().requestAppList(context,
				type, callback);
	}
	
	/**
	 * Without a listener, a default IntegerResultCallback receives the result. Unmounted storage
	 * reports (0, 1) without asking PlatformCore for version info.
	 */
	void checkExternalStorage(final Context context,
			final NdCallbackListener listener) {
		// A default IntegerResultCallback stands in for a null listener, so the onResult calls
		// below never run on null.
		NdCallbackListener cacheCallbackListener = listener == null ? new IntegerResultCallback(
				this) : listener;
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// Reported synchronously, before any request is made.
			cacheCallbackListener.onResult(0, 1);
			return;
		}
		// The callback gets this instance, the resolved listener and the context, the same pieces
		// performUpdate takes to show the update dialog.
		VersionCheckCallback2 callback = new VersionCheckCallback2(this, cacheCallbackListener, context);
		PlatformCore.getInstance().requestAppVersion(context, callback);
	}

	/**
	 * A non-null listener replaces the global login-process listener; a null one leaves the
	 * earlier listener in place.
	 */
	public void login(final Context context, boolean isNeedLogin,
			String nickname, final OnLoginProcessListener listener) {
		if (null != listener) {
			NdMiscCallbackListener.setLoginProcessListener(listener);
		}
		// A nickname skips auto-login and goes straight to the login screen.
		if (!TextUtils.isEmpty(nickname)) {
			// Both branches clear the balance cache before anything else.
			BalanceCache.getInstance().clear();
			PayCallbackHolder.clearAll();
			// Same clearAll then putEntry(1, -12) sequence as the fallback below; the two routes
			// to the login screen should stay in step.
			PayCallbackHolder.putEntry(1, -12);
			PageRouter.openLoginActivityWithAccount(
					context, isNeedLogin, nickname);
		} else {
			// Built before the config is read, but used only if tryAutoLogin is reached.
			LoginFlowCallback cacheCallbackListener = new LoginFlowCallback(
					this, context, isNeedLogin, nickname);
			BalanceCache.getInstance().clear();
			NdLoginConfig config = PlatformCore.getInstance().getLoginConfig(context);
			// Falls back to the login screen when there is no config, auto-login is off, or
			// loginWithCallback returns false. Pay callbacks and the session are cleared first in
			// that case.
			if (null == config || !config.isAutoLogin() || !PlatformCore.getInstance().tryAutoLogin(context, cacheCallbackListener, listener)) {
				PayCallbackHolder.clearAll();
				PlatformCore.getInstance().clearSession();
				PayCallbackHolder.putEntry(1, -12);
				PageRouter.openLoginActivityWithAccount(context, isNeedLogin, nickname);
			}
		}
	}

	public void queryListByName(String uin, int id, String cond,
			Context context, NdCallbackListener callback) {
		FriendListLoader queryParam = new FriendListLoader(context, id, uin, cond);
		// buildList runs on the calling thread before anything is sent.
		List list = queryParam.buildList();
		// The loader is also handed to the callback along with the built list.
		AppUpdateResultCallback cacheCallbackListener = new AppUpdateResultCallback(this, queryParam, context, callback);
		// The list is handed to setFriends; the loader itself goes only into the callback.
		PlatformCore.getInstance().setFriends(list, context, cacheCallbackListener);
	}

	/**
	 * The literal of 32 'f' characters skips loading and returns a default bitmap through the
	 * callback at once. notify 1 or less uses the small icon, larger values the large one.
	 */
	public boolean getIcon(String path, String md5Value, int notify,
			Context context, NdCallbackListener callback) {
		boolean proceed = true;
		// Only this exact lowercase string matches; any other value, null included, goes to
		// PlatformCore.loadAppIcon.
		if ("ffffffffffffffffffffffffffffffff".equals(md5Value)) {
			// With no callback, the default-icon branch does nothing yet still returns true.
			if (callback != null) {
				NdIcon icon = new NdIcon();
				icon.setVisible(true);
				// The md5 value itself is stored as the local path.
				icon.setLocalPath(md5Value);
				icon.setType(notify);
				icon.setUrl(path);
				// Example: notify 0 or 1 picks defaultIconSmall and notify 2 picks
				// defaultIconLarge; the icon type is set to notify either way.
				if (notify <= 1) {
					// The cast assumes the default icon resources are bitmap drawables.
					icon.setBitmap(((BitmapDrawable) context.getResources()
							.getDrawable(ResourceIds.DrawableRes.defaultIconSmall))
							.getBitmap());
				} else {
					icon.setBitmap(((BitmapDrawable) context.getResources()
							.getDrawable(ResourceIds.DrawableRes.defaultIconLarge))
							.getBitmap());
				}
				// Delivered synchronously with code 0, before getIcon returns.
				callback.onResult(0, icon);
			}
		} else {
			proceed = PlatformCore.getInstance().loadAppIcon(path, md5Value,
					notify, context, callback);
		}
		// Always true on the default-icon path; otherwise whatever loadIcon returns.
		return proceed;
	}
	
	/**
	 * Returns the app id that initialize passed to PlatformCore.
	 */
	public int getCode() {
		return PlatformCore.getInstance().getAppId();
	}
	
	/**
	 * pageId is not read; this is the same call openPlatformPage makes for signed-out users.
	 */
	public int openLoginPage(int pageId, Context context){
		LoginLauncher.openLogin(context);
		return 0;
	}
	
	public int openMessageCenter(Context context) {
		if (!isLoggedIn())
			return -11;
		MessageTabPage.launch(context);
		return 0;
	}
	
	/**
	 * Opens the forum of this app (getCode()); appId is not used.
	 */
	public int showText(Context context, int appId){
		GameCenterNavigator.openForum(context);
		return 0;
	}
	
	public void queryCount(final Context context, final int id,
			final NdCallbackListener callback) {
		PlatformCore.getInstance().checkAppUpdate(context, id, callback);
	}

	public void checkExternalStorageAsync(final Context context,
			final NdCallbackListener listener) {
		checkExternalStorage(context, listener);
	}

	public int openFriendCenter(int appId, Context context) {
		if (!isLoggedIn())
			return -11;
		AccountSecurityPage.openPage(context);
		return 0;
	}

	public int openGameCenter(Context context) {
		if (!isLoggedIn())
			return -11;
		FeedbackListContent.openFeedbackList(context);
		return 0;
	}

	public String getSessionKey() {
		// Returns the session id whether or not the user is logged in; getSessionToken gives null
		// when signed out.
		return PlatformCore.getInstance().getSessionId();
	}

	public void logoutAsync(Context context, NdCallbackListener callback) {
		// Only forwards to requestFeedbackMenu; unlike logout, no local state is cleared here.
		PlatformCore.getInstance().requestFeedbackMenu(context, callback);
	}

	/**
	 * Returns the user session key from PlatformCore; the app id comes from getCode().
	 */
	public String getAppId() {
		return PlatformCore.getInstance().getUserId();
	}

	public String getUserId() {
		// serializeState puts this value into the payload label.
		return PlatformCore.getInstance().getSessionIdOrNull();
	}

	/**
	 * Null while not logged in.
	 */
	public String getSessionToken() {
		return PlatformCore.getInstance().isLoggedIn() ? PlatformCore.getInstance().getSessionId() : null;
	}

	public boolean isLoggedIn() {
		return PlatformCore.getInstance().isLoggedIn();
	}

	/**
	 * Clears only local state. logoutAsync is the path that goes through
	 * PlatformCore.logoutWithCallback.
	 */
	public void logout() {
		// Same clears as the login fallback, except that no PayCallbackHolder entry is added; the
		// message service stops only if a context is kept.
		BalanceCache.getInstance().clear();
		PayCallbackHolder.clearAll();
		PlatformCore.getInstance().clearSession();
		stopMessageService();
	}

	/**
	 * Stops the service before dropping the context, because stopping needs it. After this, both
	 * service calls do nothing until initialize runs again.
	 */
	public void destroy() {
		SearchHistory.reset();
		stopMessageService();
		context = null;
	}
	
	public void startMessageService() {
		if (context != null) {
			// An explicit component intent for NdNewMessageNotification; starting a service that
			// already runs only delivers another start command to it.
			Intent intent = new Intent();
			intent.setClass(context, NdNewMessageNotification.class);
			context.startService(intent);
		}
	}

	public void stopMessageService() {
		if (context != null) {
			Intent intent = new Intent();
			intent.setClass(context, NdNewMessageNotification.class);
			// Stopping a service that is not running has no effect.
			context.stopService(intent);
		}
	}

	public NdLoginStatus getLoginStatus() {
		return PlatformCore.getInstance().getLoginStatus();
	}

	public boolean isOnline() {
		// Reports PlatformCore.isDebugVersionUpdate; no network state is read here.
		return PlatformCore.getInstance().isDebugVersionUpdate();
	}
	
	/**
	 * Packs the app id, app key, user id and session secret, then encodes them with HexXorEncoder.
	 */
	public byte[] serializeState(){
		EncodedPayload encodedPayload = new EncodedPayload();
		encodedPayload.type = getCode();
		encodedPayload.sign = PlatformCore.getInstance().getAppKey();
		encodedPayload.label = getUserId();
		encodedPayload.bytes = PlatformCore.getInstance().getSessionSecret();
		return HexXorEncoder.serializeToBytes(encodedPayload);
	}
	 
}
