/*
 * Stand-in for the Umeng social SDK's entry point (no registry serves the SDK): one service per
 * descriptor, each a com.umeng.socialize.controller.impl.SocializeController.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.umeng.socialize.controller.impl.SocializeController;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {

	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	public static synchronized UMSocialService getUMSocialService(String descriptor, RequestType type) {
		String key = descriptor + "/" + type;
		UMSocialService service = services.get(key);
		if (service == null) {
			service = new SocializeController(descriptor);
			services.put(key, service);
		}
		return service;
	}

	/** Opens the share board over the activity with the text, and the picture when one is given. */
	public static void openShare(Activity activity, String text, byte[] image) {
		UMSocialService service = getUMSocialService(activity.getClass().getName(), RequestType.SOCIAL);
		service.setShareContent(text);
		if (image != null) {
			service.setShareMedia(new UMImage(activity, BitmapFactory.decodeByteArray(image, 0, image.length)));
		}
		service.openShare(activity);
	}

	public static UMWXHandler getUMWXHandler(Context context) {
		return new UMWXHandler();
	}
}
