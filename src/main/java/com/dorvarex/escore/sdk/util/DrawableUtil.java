/*
 * Turns images into Drawables. Bundled files are read from the class path under the SDK's res
 * folder; other streams are decoded by the platform.
 */
package com.dorvarex.escore.sdk.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * @ClassName: DrawableUtil
 * @Description: SDK自带图片（res/目录下的文件）与图片流转为Drawable
 */
public class DrawableUtil {

	public static Drawable getDrawable(String fileName, Context context) {
		InputStream in = DrawableUtil.class.getResourceAsStream("/com/dorvarex/escore/res/" + fileName);
		// A name not found on the class path gives null instead of a drawable.
		if (in == null) {
			return null;
		}
		return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
	}

	public static Drawable fromStream(InputStream in) {
		return Drawable.createFromStream(in, null);
	}
}
