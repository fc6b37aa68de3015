/*
 * Positive-button handler for the download dialog. It holds the url, name, package and app id
 * taken from a download link, and passes them to the web frame's startDownload when clicked.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final GameWebViewClient owner;
    final String appName;
    final int appId;
    final String downloadUrl;
    final String packageName;

    /**
     * The arguments arrive in the order url, name, package, id, so str is the download url and not
     * the name.
     */
    DownloadConfirmListener(GameWebViewClient gameWebViewClient, String str, String str2, String str3, int i) {
        this.owner = gameWebViewClient;
        this.downloadUrl = str;
        this.appName = str2;
        this.packageName = str3;
        this.appId = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.owner.startDownload(this.downloadUrl, this.appName, this.packageName, this.appId);
    }
}
