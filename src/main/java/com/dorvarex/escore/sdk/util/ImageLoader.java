/*
 * Caches each image URL as one file in the app cache directory, named by the prefix plus the URL's
 * hash in hex, and returns a stream opened on that file.
 */
package com.dorvarex.escore.sdk.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * @ClassName: ImageLoader
 * @Description: 下载广告图片到缓存目录，返回其输入流，失败返回null
 */
public class ImageLoader {

	static final String PREFIX = "escore_";

	public static InputStream loadStream(Context context, String url) {
		try {
			File file = new File(context.getCacheDir(), PREFIX + Integer.toHexString(url.hashCode()));
			if (!file.exists()) {
				// Downloading into a .part file and renaming it only when complete keeps a cut-off
				// download from being taken as the cached image.
				File part = new File(file.getPath() + ".part");
				InputStream in = new URL(url).openStream();
				FileOutputStream out = new FileOutputStream(part);
				byte[] data = new byte[4096];
				for (int len; (len = in.read(data)) != -1;) {
					out.write(data, 0, len);
				}
				out.close();
				in.close();
				part.renameTo(file);
			}
			return new FileInputStream(file);
		} catch (Exception e) {
			Logger.error("[ERR]", "loadImage: " + e);
			return null;
		}
	}
}
