/*
 * Reads a shared login from login.properties in the login folder under the SDK directory. load
 * fills the Properties object, and the getters then read single keys from it. Before load, or
 * after it fails, every getter returns null and both flags are false.
 */
package com.nd.commplatform.ui;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * A login kept on external storage, which another app of the platform on this device may have
 * left; the device's own store (AccountStore) comes second.
 */
public class CachedLogin {
	private final Properties values = new Properties();

	public CachedLogin(String path) {
	}

	public static boolean isStorageReady() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	private static File getDir() {
		return new File(DeviceUtil.getSdkDir(), "login");
	}

	public static void createCacheDir() {
		getDir().mkdirs();
	}

	public boolean load() {
		File file = new File(getDir(), "login.properties");
		// A missing file is reported as false without touching values.
		if (!file.isFile()) {
			return false;
		}
		try {
			FileInputStream in = new FileInputStream(file);
			values.load(in);
			in.close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public String getUserName() {
		return values.getProperty("userName");
	}

	public String getPassword() {
		return values.getProperty("password");
	}

	public String getSource() {
		return values.getProperty("source");
	}

	public boolean isRememberPassword() {
		// Only the exact text 1 counts as true; a missing key or any other value is false.
		return "1".equals(values.getProperty("remember"));
	}

	public boolean isAutoLogin() {
		return "1".equals(values.getProperty("autoLogin"));
	}
}
