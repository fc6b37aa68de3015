/*
 * Action that copies the tag's first parameter through AppLauncher.copyToClipboard, with a title
 * formatted from the tag text.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class ClipboardAction extends SysMsgAction {
    
    private String text;

    public ClipboardAction(SysMessageApp app, NdTag tag) {
        super(app, tag);
        // The text is read once here, so later changes to the tag's parameter list are not seen by
        // perform.
        resolveText();
    }
    
    private void resolveText() {
        List list = tag.getParams();
        
        if (list != null && list.size() >= 1) {
            text = (String)list.get(0);
        }
    }
    
    @Override
    public String getTitle() {
        String baseTitle = super.getTitle();
        // The base title, which is the tag text, is the single format argument of the
        // clipboardTitle string resource.
        return manager.getContext().getString(StringRes.clipboardTitle, new Object[] { 
                baseTitle });
    }

    @Override
    public void perform(NdFrameInnerContent content) {
        if (text != null) {
            AppLauncher.copyToClipboard(text);
        }
    }
}
