/*
 * Reports the result of a save sync with QQ. Cancel and failure show toasts. When the remote save
 * wins, it is copied into NativeInfo on the main thread, and every success path ends with
 * PlatformSDK.logOpenId.
 */
package org.pelvilin.findsomething;

import android.os.Handler;
import android.os.Looper;

import com.valtaren.bean.UserInfo;
import com.valtaren.callback.SyncListener;

import org.cocos2dx.lib.Cocos2dxActivity;

class QqSyncListener extends SyncListener {
	/**
	 * When true, this hides only the toast for the case where local data won. The remote-data
	 * toasts and the failure toasts always show.
	 */
	private final boolean silent;
	final OpenIdSyncRunnable owner;

	QqSyncListener(OpenIdSyncRunnable owner, boolean silent) {
		super();
		this.owner = owner;
		this.silent = silent;
	}

	/**
	 * The sync answers on its own thread: the game takes the save on the main thread, where the
	 * screens it refreshes live.
	 */
	private static void load(final UserInfo user) {
		// A fresh Handler on the main Looper works no matter which thread the sync answers on.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				// Exp, gold and level are written in that order, and setMyID receives the gold
				// value.
				NativeInfo.setExp(user.getExp());
				NativeInfo.setMyID(user.getGold());
				NativeInfo.setLevelNum(user.getLevel());
			}
		});
	}

	@Override
	public void onCancel() {
		PlatformSDK.showToast(Cocos2dxActivity.instance, "\u53d6\u6d88\u4e0eqq\u6570\u636e\u540c\u6b65");
	}

	@Override
	public void onFail() {
		PlatformSDK.showToast(Cocos2dxActivity.instance, "\u4e0eqq\u6570\u636e\u8fde\u63a5\u5931\u8d25");
	}

	@Override
	public void onSuccessLocalDataNew() {
		// The open id is logged even when the toast is suppressed.
		if (silent == false) {
			PlatformSDK.showToast(Cocos2dxActivity.instance, "\u672c\u5730\u6570\u636e\u6210\u529f\u540c\u6b65\u5230qq");
		}

		PlatformSDK.logOpenId();
	}

	@Override
	public void onSuccessRemoteDataNew(UserInfo user) {
		load(user);
		PlatformSDK.showToast(Cocos2dxActivity.instance, "qq\u6570\u636e\u6210\u529f\u540c\u6b65\u5230\u672c\u5730");
		PlatformSDK.logOpenId();
	}

	/**
	 * Handled exactly like onSuccessRemoteDataNew: the user is loaded, the same toast is shown and
	 * the open id is logged.
	 */
	@Override
	public void onSuccessReplateLocalData(UserInfo user) {
		load(user);
		PlatformSDK.showToast(Cocos2dxActivity.instance, "qq\u6570\u636e\u6210\u529f\u540c\u6b65\u5230\u672c\u5730");
		PlatformSDK.logOpenId();
	}
}
