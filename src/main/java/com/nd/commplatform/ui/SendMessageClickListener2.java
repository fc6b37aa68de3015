/*
 * Sends the typed text as a message to the uin in the helper's params. A SendMessageCallback
 * registered under id 101 marks the send as in flight and receives the result. Text that
 * DateTimeUtil.isValidMessage rejects sends nothing.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.NdMsgContent;

final class SendMessageClickListener2 implements View.OnClickListener {
    final AvatarHelper owner;

    SendMessageClickListener2(AvatarHelper avatarHelper) {
        this.owner = avatarHelper;
    }

    @Override
    public void onClick(View v) {
        // Ignore the click while a send request (id 101) is still pending
        if (this.owner.getCallback(101) == null) {
            String text = this.owner.inputField.getText().toString();
            if (DateTimeUtil.isValidMessage(this.owner.getContext(), text)) {
                this.owner.resultListener = new SendMessageCallback(this);
                // The callback is registered before sendMessage, so a second click during the
                // request finds it and is ignored.
                this.owner.addCallback(101, this.owner.resultListener);
                this.owner.updateLoading(true);
                NdMsgContent content = new NdMsgContent();
                content.setText(text);
                PlatformCore.getInstance().sendMessage((String) this.owner.params.get("uin"), content, this.owner.getContext(), this.owner.resultListener);
            }
        }
    }
}
