/*
 * Shows the running app's icon, name and version, read from the package manager each time the page
 * becomes visible, and then starts two platform requests through loadAppInfo. The header's right
 * button is wired to a VersionResetAction. showUpdateDialog builds a modal dialog from a version
 * info object and hands its two buttons to listener objects. requestVersionCheck opens a page
 * through the router by its numeric id. The views are looked up in onContentViewCreated, so
 * onContentChanged relies on that having run first.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AppVersionContent extends NdFrameInnerContent {

    TextView titleView;
    TextView versionView;
    TextView appNameView;
    private ImageView iconView;
    TextView descriptionView;
    TextView sizeView;

    TextView updateButton;

    String updateNote;

    NdNewAppVersionInfo versionInfo;
    private String currentVersionName;


    void showUpdateDialog(NdNewAppVersionInfo versionInfo) {
		// A null info shows no dialog at all.
		if (null == versionInfo) {
			return;
		}
		
		Context context = getContext();

		versionInfo.getDownloadUrl();
		DateTimeUtil.format(versionInfo.getFileSize());
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.updateDialogTitle);
        builder.setMessage(context.getString(R.string.updateDialogMessage));
        // The confirm listener receives this page, the version info and the context; the cancel
        // listener below receives only the page.
        builder.setPositiveButton(R.string.updateNow, new UpdateConfirmListener(this, versionInfo,
        		context));
        builder.setNegativeButton(R.string.cancel, new UpdateCancelListener(this));
        AlertDialog dialog = builder.show();
        // Touches outside the dialog do not dismiss it, so the user has to pick a button or use
        // the back key.
        dialog.setCanceledOnTouchOutside(false);
	}

    public static void requestVersionCheck() {
    	PageRouter.showPage(1120, null);
    }

	void loadAppInfo() {
		// Each callback is registered with addGlobalCallback before its request is sent.
		VersionCheckCallback callback = new VersionCheckCallback(this);

		updateLoading(true);
		addGlobalCallback(callback);
		PlatformCore.getInstance().requestAppVersion(getContext(), callback);
		
		VersionCheckErrorCallback errorCallback = new VersionCheckErrorCallback(this);

		updateLoading(true);
		addGlobalCallback(errorCallback);
		PlatformCore.getInstance().requestAppServProInfo(getContext(), errorCallback);
	}

	public AppVersionContent(Context context) {
		super(context);
	}

	@Override
	protected View createView(LayoutInflater layoutInflater) {
		return layoutInflater.inflate(LayoutRes.appVersionPage, null);
	}

	@Override
	protected void initContent() {
		rightButtonVisible = true;
		backVisible = true;
		title = getContext().getString(R.string.versionPageTitle);
		bottomBarVisible = false;
		rightButtonText = getContext().getString(R.string.checkUpdate);

		rightButtonListener = new VersionResetAction(this);
		headerVisible = true;
	}

	@Override
	protected void onContentViewCreated(View contentView) {
		titleView = (TextView) findViewById(IdRes.versionTitle);
		// INVISIBLE keeps the title's layout space while it is hidden.
		titleView.setVisibility(View.INVISIBLE);
		appNameView = (TextView) findViewById(IdRes.appName);
		versionView = (TextView) findViewById(IdRes.appVersion);
		descriptionView = (TextView) findViewById(IdRes.versionDescription);
		sizeView = (TextView) findViewById(IdRes.versionSize);
		iconView = (ImageView) findViewById(IdRes.appIcon);
		updateButton = (TextView) findViewById(IdRes.updateButton);
	}

	@Override
	protected void onContentChanged(boolean visibility, int state) {
		// Work is done only when the page becomes visible; hiding it does nothing here.
		if (visibility) {
			try {
				PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(
						getContext().getPackageName(), 0);
				// versionName may be null, and String.valueOf then yields the text "null" instead
				// of throwing.
				currentVersionName = packageInfo.versionName;
				String versionName = String.valueOf(currentVersionName);
				Drawable icon = packageInfo.applicationInfo.loadIcon(getContext().getPackageManager());
				// Only a non-null icon replaces the image, so otherwise the layout's default image
				// stays.
				if(null != icon) {
					iconView.setImageDrawable(icon);
				}
				appNameView.setText(packageInfo.applicationInfo
						.loadLabel(getContext().getPackageManager()));
				versionView.setText(getContext().getString(R.string.versionFormat, versionName));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			// Runs whether or not the package lookup succeeded.
			loadAppInfo();	
		}
	}
}
