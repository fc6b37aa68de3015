/*
 * Saves the typed remark for the viewed uin through PlatformCore.requestRemark, with
 * NicknameSaveCallback handling the reply.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class NicknameSaveClickListener implements View.OnClickListener {
    final NicknameEditorView view;

    NicknameSaveClickListener(NicknameEditorView profileView) {
        this.view = profileView;
    }

    @Override
    public void onClick(View v) {
        String etstr = view.nicknameEdit.getText().toString().trim();
        // Compared after trimming, so " Tom " against a stored "Tom" sends nothing; a null stored
        // nickname never matches.
        if (etstr.equals(view.nickname)) {
            return;
        }
        NicknameSaveCallback callback = new NicknameSaveCallback(this, etstr);
        view.addGlobalCallback(callback);
        view.updateLoading(true);
        PlatformCore instance = PlatformCore.getInstance();
        instance.requestRemark(view.uin, etstr, view.getContext(), callback);
    }
}
