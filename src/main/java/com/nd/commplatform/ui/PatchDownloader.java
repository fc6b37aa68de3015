/*
 * Downloads the smart-update patch zip for its owning SmartUpdateHandler in the same way as
 * ManifestDownloader, but with the patch URL, a "_patch.zip" file name and its own four listeners
 * in the CallbackGroup. Its progress is offset by the manifest size, so the overall bar continues
 * where the manifest download stopped.
 */
package com.nd.commplatform.ui;

import java.io.File;

class PatchDownloader {

    /** patch的下载地址 */
    private String patchUrl = null;
    /** 增量的path */
    private String patchPath = null;
    int resultCode;
    /** 回调组（下载增量包） */
    CallbackGroup taskManager;

    final SmartUpdateHandler owner;

    /**
     * 下载patch
     */
    public PatchDownloader(SmartUpdateHandler handler) {
        owner = handler;
        // 得patch的path
        this.patchUrl = this.owner.smartUpdateInfo.getPatchUrl();
        String packageName = this.owner.appContext.getPackageName();
        String pkg = packageName + "_" + this.owner.version + "_patch.zip";
        File downloadFile = new File(this.owner.updateFolder, pkg);
        downloadFile.getAbsoluteFile().getParentFile().mkdirs();
        patchPath = downloadFile.getAbsolutePath();

        initTask();
    }

    /**
     * 总体下载进度：清单部分已下载完成，再加上patch按百分比完成的部分
     */
    final int computeProgress(int p0) {
        if (owner.smartUpdateInfo.getPatchSize() == 0
                || owner.smartUpdateInfo.getTotalSize() == 0) {
            return 0;
        }

        // The manifest counts as already done. For patch 800, manifest 200, total 1000 and p0 50:
        // 800*50/100 + 200 = 600, then 600*100/1000 = 60. p0 100 reaches 100 only when total
        // equals the two sizes summed.
        return (int) (((long) owner.smartUpdateInfo.getPatchSize() * p0 / 100 + owner.smartUpdateInfo.getManifestSize()) * 100
                / owner.smartUpdateInfo.getTotalSize());
    }

    private void initTask() {
        taskManager = new CallbackGroup();
        taskManager.add(new PrimaryErrorListener(this));
        taskManager.add(new PrimaryPercentListener(this));
        taskManager.add(new PrimaryExceptionListener(this));
        taskManager.add(new PrimaryProgressListener(this));
    }

    public int download() {
        String sendUrl = patchUrl;

        String path = patchPath;
        resultCode = RequestManager
                .getInstance()
                .startDownload(
                        sendUrl, path, false, null,
                        taskManager, owner.appContext);
        owner.sendProgressMessage(1, 0);
        return resultCode;
    }

}
