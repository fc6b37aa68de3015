/*
 * Handles the permission result for AccountSettingsPage.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPermission;
import android.view.View;

final class PermissionCallback extends NdCallbackListener {
    
    final AccountSettingsPage page;

    PermissionCallback(AccountSettingsPage page) {
        this.page = page;
    }

    /**
     * State 4 and the hidden loading view (View.GONE) are applied whatever ret is.
     */
    public void onPermission(int ret, NdPermission permission) {
        page.removeCallbacks(4);
        page.findViewById(Res.IdRes.loadingView).setVisibility(View.GONE);
        if (ret == 0) {
            int autoLoginState;
            if (PlatformCore.getInstance().isAutoLoginEnabled()) {
                autoLoginState = Res.StringRes.autoLoginOn;
            } else {
                autoLoginState = Res.StringRes.autoLoginOff;
            }
            // On success the status text shows whether PlatformCore's auto-login is on or off; the
            // NdPermission argument is not read.
            page.statusText.setText(autoLoginState);
        } else {
            // On failure an error toast for ret replaces the status update.
            ToastHelper.showError(this, page.getContext(), ret);
        }
    }

    @Override
    public void onResult(int arg1, Object arg2) {
        onPermission(arg1, (NdPermission) arg2);
    }

}
