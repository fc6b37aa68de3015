/*
 * Starts the package installer for a downloaded APK file when the user presses the dialog button,
 * and reports a failure code through the owning callback's listener if the activity cannot be
 * started.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class ApkInstallListener implements android.content.DialogInterface.OnClickListener
{
	final UpdateDialogCallback owner;
	final String filePath;

	ApkInstallListener(UpdateDialogCallback updatedialogcallback, String filePath)
	{
		owner = updatedialogcallback;
		this.filePath = filePath;
	}

    public void onClick(DialogInterface dialog, int which)
    {
        try
        {
            Uri data = android.net.Uri.fromFile(new File(filePath));
            Intent intent = new Intent("android.intent.action.VIEW");
            // NEW_TASK lets the activity start from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            owner.context.startActivity(intent);
        }
        catch (Exception exception)
        {
        	// Any failure, including a missing installer, is reported as result 10 with error code
        	// 0.
        	owner.listener.onResult(0, 10);
        }
    }
}
