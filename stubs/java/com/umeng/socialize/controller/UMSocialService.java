/*
 * Stand-in for the Umeng social SDK's service (no registry serves the SDK): the content one screen
 * shares, and the share board. SocializeController implements it.
 */
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.media.UMImage;

public interface UMSocialService {

	SocializeConfig getConfig();

	void setShareContent(String text);

	void setShareMedia(UMImage image);

	/** Opens the share board over the activity. */
	void openShare(Activity activity);
}
