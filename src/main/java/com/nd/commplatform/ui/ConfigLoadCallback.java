/*
 * Receives fetched configuration as a map and saves its data under a signature hashed from its
 * version string. The save is skipped when the cached file name already carries that signature.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.io.File;
import java.util.HashMap;

class ConfigLoadCallback extends NdCallbackListener {
    
    private final Context context;
    final ConfigLoader loader;
    
    ConfigLoadCallback(ConfigLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }
    
    @Override
    public void onResult(int error, Object returnValue) {
        onConfigLoaded(error, (HashMap) returnValue);
    }

    public void onConfigLoaded(int error, HashMap data) {
        if (error == 0) {
            // Expects String values under "ver" and "data", and a missing "ver" throws
            // NullPointerException.
            String sign = ConfigManager.hashBytes(((String) data.get("ver")).getBytes());
            if (ConfigManager.cachePath == null) {
                ConfigManager.saveConfig(
                        context, sign, (String) data.get("data"));
            } else {
                // The cache file name is read as signature_suffix, and a name that doesn't split
                // into exactly two parts is saved again.
                String[] arr = new File(ConfigManager.cachePath).getName().split(
                        "_");
                if (arr != null && arr.length == 2) {
                    if (!sign.equals(arr[0])) { // 需要保存新的缓存数据
                        ConfigManager.saveConfig(context, sign, (String) data.get("data"));
                    }
                } else { // 需要保存新的缓存数据
                    ConfigManager.saveConfig(context, sign, (String) data.get("data"));
                }
            }
        }
    }
}
