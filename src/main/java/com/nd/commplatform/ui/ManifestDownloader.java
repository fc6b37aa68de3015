/*
 * Downloads the smart-update manifest zip for its owning SmartUpdateHandler, reading the URL,
 * sizes, version and target folder from that owner. The constructor derives the local path and
 * builds a CallbackGroup of four listeners, each given this object. download then hands the URL,
 * path and group to RequestManager and posts a progress message. computeProgress scales a manifest
 * percentage into the overall percentage that the patch download continues.
 */
package com.nd.commplatform.ui;

import java.io.File;

class ManifestDownloader {
    /** manifest的下载地址 */
    private String manifestUrl = null;
    /** 增量清单的path */
    private String manifestPath = null;
    int resultCode;
    /** 回调组（下载增量清单） */
    CallbackGroup taskManager;

    final SmartUpdateHandler owner;

    /**
     * 下载manifest
     */
    public ManifestDownloader(SmartUpdateHandler handler) {
        owner = handler;
        // 得智能更新的manifest的path
        this.manifestUrl = this.owner.smartUpdateInfo.getManifestUrl();
        String packageName = this.owner.appContext.getPackageName();
        String pkg = packageName + "_" + this.owner.version + "_manifest.zip";
        File downloadFile = new File(this.owner.updateFolder, pkg);
        // Creates the update folder if it is absent, so the download can write the file; a failed
        // mkdirs is ignored here.
        downloadFile.getAbsoluteFile().getParentFile().mkdirs();
        manifestPath = downloadFile.getAbsolutePath();

        initTask();
    }

    /**
     * 获取Manifest文件下载在总体进度中的百分比
     * 
     * @param percent
     * @return
     */
    final int computeProgress(int percent) {
        // Zero sizes return 0 so there is no division by zero. For manifest 200, total 1000 and
        // percent 50: 200*50/100 = 100, then 100*100/1000 = 10, so the manifest fills 0 to 20 of
        // the overall bar. The long cast keeps the products from overflowing int.
        if (owner.smartUpdateInfo.getManifestSize() == 0 ||
                owner.smartUpdateInfo.getTotalSize() == 0) {
            return 0;
        }
        return (int) (((long) owner.smartUpdateInfo.getManifestSize() * percent / 100) * 100 / owner.smartUpdateInfo.getTotalSize());
    }

    private void initTask() {
        taskManager = new CallbackGroup();
        taskManager.add(new SecondaryErrorListener(this));
        taskManager.add(new SecondaryPercentListener(this));
        taskManager.add(new SecondaryExceptionListener(this));
        taskManager.add(new SecondaryProgressListener(this));
    }

    /**
     * 下载文件
     * 
     * @return
     */
    public int download() {
        String sendUrl = manifestUrl;
        String path = manifestPath;
        // resultCode keeps the session id from startDownload, which SmartUpdateHandler records in
        // taskSessions.
        resultCode = RequestManager.getInstance().startDownload(sendUrl, path, false, null, taskManager,
                owner.appContext);
        owner.sendProgressMessage(1, 0);
        return resultCode;
    }

}
