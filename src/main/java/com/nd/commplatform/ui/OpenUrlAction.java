/*
 * Action that passes the tag's first parameter to BuyWebContent.saveOrderSerial when performed.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class OpenUrlAction extends SysMsgAction {
    
    private String url;

    public OpenUrlAction(SysMessageApp app, NdTag tag) {
        super(app, tag);
    }
    
    private void resolveUrl() {
        List list = tag.getParams();
        
        if (list != null && list.size() >= 1) {
            url = (String)list.get(0);
        }
    }

    @Override
    public void perform(NdFrameInnerContent content) {
        // The parameter is read again on every perform; with no parameters url keeps its previous
        // value, null before any read, and nothing is called.
        resolveUrl();
        
        if (url != null) {
            BuyWebContent.saveOrderSerial(url);
        }
    }
}
