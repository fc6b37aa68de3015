/*
 * Wraps one system message for display: it joins the text of its content tags into a cached
 * summary and turns each clickable tag of a known type into a SysMsgAction. The constructor runs
 * rebuild once; removeSummary replaces the content text, drops the cached summary and runs rebuild
 * again so both the summary and the action list follow the new text. Header fields, body and read
 * state are passed straight through to the wrapped message.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.entry.NdSysMsgInfo;
import com.nd.commplatform.entry.NdTag;

import java.util.ArrayList;
import java.util.List;

public class SysMessageApp {
    
    private Context context;
    private NdSysMsgInfo info;
    private List actions;
    private String summary;
    private String iconPath;

    public SysMessageApp(NdSysMsgInfo sysmsg, Context ctx) {
        info = sysmsg;
        context = ctx;
        rebuild();
    }
    
    /**
     * Maps a clickable tag's type to its action: 1 CopyTextAction, 2 ClipboardAction, 4
     * OpenUrlAction, 103 DetailAction, 102 AcceptAction, and 101 split by its first parameter;
     * other types and non-clickable tags give null.
     */
    private static SysMsgAction createAction(SysMessageApp msg, NdTag tag) {
        SysMsgAction action = null;

        if (tag.isClickable()) {
            switch (tag.getType()) {
                case 1:
                    return new CopyTextAction(msg, tag);
                case 2:
                    return new ClipboardAction(msg, tag);
                case 4:
                    return new OpenUrlAction(msg, tag);
                case 103:
                    return new DetailAction(msg, tag);
                case 101:
                    // The first parameter selects the action for this type
                    List list = tag.getParams();
                    if (list.size() <= 0) {
                        return null;
                    }
                    
                    // A non-numeric first parameter makes parseInt throw NumberFormatException,
                    // which is not caught here; a first parameter of "2" gives a ReplyAction.
                    int page = Integer.parseInt((String) list.get(0));
                    if (page == 1) {
                        return new LinkApplyAction(msg, tag);   
                    }
                    if (page == 2) {
                        return new ReplyAction(msg, tag);
                    }
                    // Any other value, such as "3", leaves the switch and returns the null held in
                    // action.
                    break;
                case 102:
                    return new AcceptAction(msg, tag);
            }
        }
        
        return action;
    }
    
    public String getTitleCache() {
        return info.getHeader().getTitle();
    }
    
    public void saveTitle(String app) {
        info.getHeader().setTitle(app);
    }
    
    public Context getContext() {
        return context;
    }
    
    public void removeSummary(String inf) {
        summary = null;
        info.getContent().setText(inf);
        rebuild();
    }
    
    public boolean hasAction() {
        return info.hasAction();
    }
    
    public String getBody() {
        return info.getBody();
    }
    
    public void markRead() {
        info.setRead(true);
    }
    
    public boolean isRead() {
        return info.isRead();
    }
    
    /**
     * The app's icon as stored on this device, once loaded.
     */
    public String getIconUrl() {
        return iconPath;
    }
    
    public void setUrl(String iconPath) {
        this.iconPath = iconPath;
    }
    
    /**
     * Returns the header id as text, not the joined tag text, which getCachedSummary returns.
     */
    public String getSummary() {
        return String.valueOf(info.getHeader().getId());
    }
    
    public String getInfoTitle() {
        return info.getHeader().getSubject();
    }
    
    public void rebuild() {
        SysMsgAction action;
        
        // The old actions are cleared even when a summary is already cached; in that case the loop
        // below is skipped and the list stays empty.
        if (actions != null) {
            actions.clear();
        }
        
        if (summary == null) {

            List data = info.getContent().getTags();
            StringBuilder sb = new StringBuilder();
            NdTag tag = null;

            for (int i = 0, len = data.size(); i < len; ++i) {
                tag = (NdTag)data.get(i);
                sb.append(tag.getText());
                action = createAction(this, tag);

                if (action != null) {
                    if (actions == null) {
                        actions = new ArrayList();
                    }
                    actions.add(action);
                }
            }

            if (sb.length() > 0) {
                summary = sb.toString();
            }
            
            // A message whose tags carry no text ends with an empty summary rather than null,
            // which also stops later rebuild calls from re-parsing the tags.
            if (summary == null) {
                summary = "";
            }
        }
    }
    
    public String getCachedSummary() {
        return summary;
    }
    
    public List getActions() {
        return actions;
    }
    
    public List getTags() {
        return info.getContent().getTags();
    }
    
    public boolean hasActions() {
        return actions != null && actions.size() > 0;
    }
}
