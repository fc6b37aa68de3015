/*
 * Base for the actions attached to a system message tag: it keeps the owning SysMessageApp and the
 * tag, takes its title and type from the tag, and leaves perform to subclasses.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

public abstract class SysMsgAction {
    
    protected NdTag tag;
    protected SysMessageApp manager;

    public SysMsgAction(SysMessageApp app, NdTag tag) {
        this.manager = app;
        this.tag = tag;
    }
    
    public String getTitle() {
        return tag.getText();
    }
    
    public abstract void perform(NdFrameInnerContent content);
    
    public int getType() {
        return tag.getType();
    }
}
