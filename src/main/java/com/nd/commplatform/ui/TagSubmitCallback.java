/*
 * Handles a link-apply result for LinkApplyAction. It clears the busy state and loading and toasts
 * any server message. When the response result code parses to 0, it formats linkApplyDone with the
 * first type-1 tag's name, removes that summary from the manager and brings the tagId page to the
 * front. A non-zero callback code shows an error toast.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdMsgTagResp;
import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

final class TagSubmitCallback extends NdCallbackListener {
    final LinkApplyAction page;
    final NdFrameInnerContent content;
    final int tagId;

    TagSubmitCallback(LinkApplyAction owner, NdFrameInnerContent wrapper, int id) {
        page = owner;
        content = wrapper;
        tagId = id;
    }

    public void onTagResult(int code, NdMsgTagResp resp) {
        page.setBusy(false);
        content.updateLoading(false);

        Context ctx = content.getContext();
        if (code == 0) {
            String ackCode = resp.getResultCode();
            String ackMessage = resp.getMessage();

            if (ackMessage != null) {
                ToastHelper.showToast(ctx, ackMessage);
            }

            if (ackCode != null) {
                // parseInt throws NumberFormatException if the code is not a decimal integer;
                // values other than 0 cause no summary change or navigation.
                int resultCode = Integer.parseInt(ackCode);
                if (resultCode == 0) {
                    List tags = page.manager.getTags();
                    // The empty default means that with no type-1 tag the message is formatted
                    // with an empty name.
                    String spinnerName = "";

                    for (int idx = 0; idx < tags.size(); idx++) {
                        NdTag tag = (NdTag) tags.get(idx);
                        if (tag.getType() == 1) {
                            spinnerName = tag.getName();
                            // Only the first tag of type 1 counts: for tags m and n, both of type
                            // 1, the name is m.
                            break;
                        }
                    }

                    // The summary uses linkApplyDone with the tag name as its argument, and
                    // removeSummary receives that same text.
                    String summary = ctx.getString(Res.StringRes.linkApplyDone, spinnerName);
                    page.manager.removeSummary(summary);
                    PageRouter.bringToFront(tagId, null);
                }
            }
        } else {
            ToastHelper.showError(this, ctx, code);
        }
    }

    @Override
    public void onResult(int code, Object obj) {
        onTagResult(code, (NdMsgTagResp) obj);
    }
}
