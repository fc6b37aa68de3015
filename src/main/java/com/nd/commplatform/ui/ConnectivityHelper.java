/*
 * Small helpers for three jobs. A foreground check compares the top running task's package with
 * this app's, there is gzip compression and decompression of byte arrays, and a key decoded from
 * the session data is cached on first use.
 */
package com.nd.commplatform.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.nd.commplatform.NdCommplatform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ConnectivityHelper {
	public static boolean isAppInForeground(Context context) {
		ComponentName cn = getTopActivity(context);
		// A null top activity counts as not in the foreground.
		return cn != null ? cn.getPackageName().equals(context.getPackageName()) : false;
	}

	public static byte[] gzip(byte[] primStr) {

		ByteArrayOutputStream bout = null;
		GZIPOutputStream gout = null;
		try {
			bout = new ByteArrayOutputStream();
			gout = new GZIPOutputStream(bout);
			gout.write(primStr);

			gout.flush();
			// Closing before toByteArray makes the gzip trailer land in bout. On IOException the
			// method returns null.
			gout.close();
			return bout.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] gunzip(byte[] zipStr) {
		byte[] buffer = null;

		GZIPInputStream gin = null;
		ByteArrayInputStream bin = null;
		try {
			bin = new ByteArrayInputStream(zipStr);
			gin = new GZIPInputStream(bin);
			byte[] buf = new byte[1024];
			int len;
			// The array starts empty and grows by exactly the bytes read each round. A 2500-byte
			// result is built from reads of at most 1024 bytes each, and any IOException returns
			// null rather than a partial array.
			buffer = new byte[0];
			while ((len = gin.read(buf)) != -1) {
				byte[] tmpArr = new byte[buffer.length + len];
				System.arraycopy(buffer, 0, tmpArr, 0, buffer.length);
				System.arraycopy(buf, 0, tmpArr, buffer.length, len);
				buffer = tmpArr;
			}
			gin.close();
			bin.close();

		} catch (IOException e) {
			e.printStackTrace();
			buffer = null;
		}
		return buffer;
	}
	
	private static ComponentName getTopActivity(Context context)
	{
	        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(Integer.MAX_VALUE);

	        return (runningTaskInfos != null ? runningTaskInfos.get(0).topActivity : null);
	}
	
	public static byte[] loadKey() {
		// Decodes the session data only on the first call; later calls return the cached
		// KeyHolder.key.
		if (KeyHolder.key == null) {
			KeyHolder.key = PayloadDecoder.decode(NdCommplatform.getInstance().getSessionData()).data;
		}
		return KeyHolder.key;
	}
}
