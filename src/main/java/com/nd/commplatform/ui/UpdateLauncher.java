package com.nd.commplatform.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.entry.NdSmartUpdateInfo;
import com.nd.commplatform.versionupdate.ND2VersionUpdateService;

public class UpdateLauncher {
    
    /**
     * 
     * @param info
     * @param context
     */
    public static void startUpdate(NdNewAppVersionInfo info, Context context) {
        
        launchDownloadService(
                info.getDownloadUrl(), 
                info.getAppName(),
                info.getVersionName(),
                info.getFileSize(),
                info.getSmartUpdateInfo(),context);
    }

    /**
     * 
     * @param downUrl
     *            -- the update resource downloadurl
     * @param appName
     *            -- the name of the app
     * @param version
     *            -- the version of the update
     * @param size
     *            -- 更新资源的大小the size of the updated resource
     * @param smartUpdateInfo
     *            -- the smart update info
     * @param context
     */
    private static void launchDownloadService(String downUrl, String appName, String version,
            long size, NdSmartUpdateInfo smartUpdateInfo, Context context) {
        // This branch has no effect.
        if (appName == null || appName.trim().equals("")) {
            "".trim();
        }
        String tempPath = Environment.getExternalStorageDirectory().getPath();
        // If the storage path is missing, a fallback is used, but the suffix on the next line is
        // still appended to it.
        if (tempPath == null || tempPath.equals("")) {
            tempPath = "/sdcard/ndcommplatform/downapp/";
        }
        tempPath = tempPath + "/ndcommplatform/downapp/";
        Intent intent = new Intent(context, ND2VersionUpdateService.class);
        intent.putExtra("url", downUrl);
        intent.putExtra("name", appName);
        intent.putExtra("size", size);
        // The process id is used as the notify id, so one process has one id.
        intent.putExtra("notifyId", android.os.Process.myPid());
        // Without an app name, sdCardPath is only the folder. With one, it is
        // "<folder><app>_<version>.apk".
        if (appName == null || appName.trim().equals("")) {
            intent.putExtra("sdCardPath", tempPath);
        } else {
            intent.putExtra("sdCardPath", tempPath + appName + "_" + version + ".apk");
        }

        context.startService(intent);
    }

}
