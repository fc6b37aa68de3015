/*
 * Click handler that offers to call the number shown in agreementText. Blank text, or a missing
 * CALL_PHONE permission, makes the click a no-op. Otherwise it opens a confirmation dialog whose
 * buttons are DialCallListener and DialogCancelAction.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

final class CallPhoneClickListener2 implements View.OnClickListener {

    final ServiceAgreementPage page;

    CallPhoneClickListener2(ServiceAgreementPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        CharSequence serviceQqs = page.agreementText.getText();
        String qq = serviceQqs.toString();
        // "".trim() is just the empty string, so this rejects only blank or whitespace-only text.
        if (qq != null && !qq.trim().equals("".trim())) {
            PackageManager manager = page.getContext().getPackageManager();
            int result = manager.checkPermission("android.permission.CALL_PHONE",
                    page.getContext().getPackageName());
            // The permission is checked for this app's package name before any dialog appears, so
            // without it nothing is shown to the user.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(page.getContext());
            builder.setTitle(Res.StringRes.dialogTitle);
            builder.setMessage(Res.StringRes.dialogMessage);
            builder.setPositiveButton(Res.StringRes.confirmText, new DialCallListener(this, qq));
            builder.setNegativeButton(Res.StringRes.cancelText, new DialogCancelAction(this));
            Dialog dialog = builder.show();
            // Touches outside the dialog do not close it, so one of the two buttons (or back) must
            // be used.
            dialog.setCanceledOnTouchOutside(false);
        }
        return;
    }

}
