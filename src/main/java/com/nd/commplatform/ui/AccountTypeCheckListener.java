/*
 * Keeps the bind frame's selected account-type ids in step with one checkbox. Checking adds the
 * type id of the held NdThirdAccountTypeInfo, unchecking removes it, and in both cases the frame's
 * OK button is refreshed afterwards.
 */
package com.nd.commplatform.ui;

import android.widget.CompoundButton;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class AccountTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ThirdAccountBindFrame page;
    final NdThirdAccountTypeInfo info;

    AccountTypeCheckListener(ThirdAccountBindFrame owner, NdThirdAccountTypeInfo ndInfo) {
        page = owner;
        info = ndInfo;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            page.selectedIds.add(Integer.valueOf(info.getAccountType()));
        } else {
            // drop every occurrence of this type id
            boolean removed;
            do {
                // Boxing with Integer.valueOf selects remove(Object) rather than remove by index.
                // It drops one match per call and returns whether it found one, so unchecking type
                // 3 turns [3, 5, 3] into [5].
                removed = page.selectedIds.remove(Integer.valueOf(info.getAccountType()));
            } while (removed);
        }

        page.refreshOkButton();
    }
}
