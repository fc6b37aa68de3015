/*
 * Processes the result of binding a third-party account from ThirdPartyBindContent2. onResult
 * casts the payload to Integer for onBindResult. On code 0 with value 1 it records the binding in
 * the page's bindedAccounts list and shows a success dialog. That dialog's OK and cancel both lead
 * to closing the view. Value other than 1 shows a bind-failed toast, and a nonzero code shows the
 * error for that code.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class BindAccountCallback2 extends NdCallbackListener
{

    final ThirdPartyBindContent2 page;

    BindAccountCallback2(ThirdPartyBindContent2 content)
    {
        super();
        page = content;
    }

    public void onBindResult(int i, Integer integer)
    {
        page.updateLoading(false);
        if(i == 0)
        {
            // The value is unboxed, so a null payload with code 0 throws NullPointerException.
            if(integer.intValue() == 1)
            {
                NdThirdAccountTypeInfo ndthirdaccounttypeinfo = page.findBindedType(page.platform);
                if(ndthirdaccounttypeinfo == null)
                {
                    ndthirdaccounttypeinfo = new NdThirdAccountTypeInfo();
                    // The platform id must be a decimal string; otherwise parseInt throws
                    // NumberFormatException before anything is added.
                    ndthirdaccounttypeinfo.setAccountType(Integer.parseInt(page.platform.getPlatformId()));
                    ndthirdaccounttypeinfo.setAccountName(page.accountInput.getText().toString());
                    page.bindedAccounts.add(ndthirdaccounttypeinfo);
                } else
                {
                    // An existing entry is refreshed with the trimmed account name and flagged as
                    // bound.
                    ndthirdaccounttypeinfo.setAccountName(page.accountInput.getText().toString().trim());
                    ndthirdaccounttypeinfo.setAccountType(Integer.parseInt(page.platform.getPlatformId()));
                    ndthirdaccounttypeinfo.setBound(true);
                }
                String s = page.getContext().getString(StringRes.third_bind_success, new Object[] {
                    page.platform.getPlatformName(), page.accountInput.getText().toString(), PlatformCore.getInstance().getUserId()
                });
                // The OK button cancels the dialog, which fires BindDialogCancelListener, so both
                // ways out of the dialog end in PageRouter.closeView.
                AlertDialog alertdialog = (new android.app.AlertDialog.Builder(page.getContext())).setMessage(s).setPositiveButton(StringRes.confirm, new BindDialogOkListener(this)).setOnCancelListener(new BindDialogCancelListener(this)).show();
                alertdialog.setCanceledOnTouchOutside(false);
            } else
            {
                ToastHelper.showToast(page.getContext(), StringRes.third_bind_failed);
            }
        } else
        {
            ToastHelper.showError(this, page.getContext(), i);
        }
    }

    @Override
    public void onResult(int i, Object obj)
    {
        onBindResult(i, (Integer)obj);
    }
}
