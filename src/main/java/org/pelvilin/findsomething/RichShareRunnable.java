/*
 * Posts a fixed promotional text through BlogAsync when the QQ session is valid and has an open
 * id. Otherwise it logs in with scope "all", and QqAuthListener posts after login. Results reach
 * ShareWeiboCallback, which reads activity to tell SNSService whether the share came from
 * HelperViewActivity.
 */
package org.pelvilin.findsomething;

import android.app.Activity;

import com.valtaren.share.BlogAsync;

class RichShareRunnable implements Runnable {
	/**
	 * Read by both share callbacks to check whether the share started in HelperViewActivity.
	 */
	final Activity activity;
	
	RichShareRunnable(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if(PlatformSDK.tencent.isSessionValid() && PlatformSDK.tencent.getOpenId() != null) {
			// The posted credentials come from PlatformSDK.openId and accessToken, not from the
			// session checked above, so those fields must hold the current session's values.
			String open_id = PlatformSDK.openId;
			String access_token = PlatformSDK.accessToken;
			System.out.println("===rich share====== openid=========" + open_id);
			// Only whether a token exists is printed, never the token itself.
			System.out.println("===rich share====== access_token=========" + (access_token != null ? "<hidden>" : null));
			
			BlogAsync blogAsync = new BlogAsync(open_id, access_token, "\u8bd9\u8c10\u5e7d\u9ed8\u7684\u6e38\u620f\u98ce\u683c\uff0c\u7b80\u5355\u7684\u6e38\u620f\u64cd\u4f5c\uff0c\u4e50\u8da3\u65e0\u7a77\u7684\u6e38\u620f\u5173\u5361\uff0c\u8d76\u5feb\u884c\u52a8\u6765\u201c\u627e\u4f60\u59b9\u201d\uff01\u5c4c\u4e1d\u4e5f\u80fd\u53d8\u9ad8\u5bcc\u5e05\uff01", new ShareWeiboCallback(this));
			blogAsync.start();
		} else {
			PlatformSDK.tencent.login(this.activity, "all", new QqAuthListener(this));
		}
	}
}
