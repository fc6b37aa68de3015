/*
 * Handles a tag-action result for DetailAction. It always ends loading and the busy state and
 * toasts any server message. If the response result code parses to 0, it joins every tag's display
 * text into one string, removes that summary from the manager and brings the tagId page to the
 * front. A non-zero callback code only shows an error toast.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdMsgTagResp;
import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

final class TagConcatCallback extends NdCallbackListener {
    final DetailAction page;
    final NdFrameInnerContent content;
    final int tagId;

    TagConcatCallback(DetailAction dialog, NdFrameInnerContent container, int id) {
        page = dialog;
        content = container;
        tagId = id;
    }

    public void onTagResult(int code, NdMsgTagResp resp) {
        content.updateLoading(false);
        page.setBusy(false);

        Context ctx = content.getContext();
        if (code == 0) {
            String ackCode = resp.getResultCode();
            String ackMessage = resp.getMessage();

            if (ackMessage != null) {
                ToastHelper.showToast(ctx, ackMessage);
            }

            if (ackCode != null) {
                // parseInt throws NumberFormatException for a non-numeric result code. A parsed
                // value other than 0 leaves the page as it is, with only the message toast shown.
                int resultCode = Integer.parseInt(ackCode);
                if (resultCode == 0) {
                    // The pieces are joined with no separator: tags named "a" and "b", where "b"
                    // has type 103, give "a" followed directly by the special label string.
                    StringBuilder sb = new StringBuilder();
                    List tags = page.manager.getTags();
                    for (int idx = 0; idx < tags.size(); idx++) {
                        NdTag tag = (NdTag) tags.get(idx);
                        // tags of type 103 are shown with a fixed label
                        if (tag.getType() == 103) {
                            sb.append(ctx.getString(Res.StringRes.specialTagLabel));
                        } else {
                            sb.append(tag.getName());
                        }
                    }

                    page.manager.removeSummary(sb.toString());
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
