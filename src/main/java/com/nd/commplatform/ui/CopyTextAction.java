/*
 * Action that hands the tag's first parameter to UserProfileHelper.onFriendSelected, with a title
 * built from the copyTextTitle resource around the tag text.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class CopyTextAction extends SysMsgAction {
    
    private String text;

    public CopyTextAction(SysMessageApp app, NdTag tag) {
        super(app, tag);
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
        return manager.getContext().getString(StringRes.copyTextTitle, new Object[] {
                baseTitle });
    }

    @Override
    public void perform(NdFrameInnerContent content) {
        // Unlike ClipboardAction, the parameter is read at each perform; a null or empty list
        // leaves any earlier value in place, and null means nothing is called.
        resolveText();
        
        if (text != null) {
            UserProfileHelper.onFriendSelected(text);
        }
    }
}
