/*
 * Image-and-description model over a FileMessage. Icon and link values come from its single
 * AttachmentItem: the item's url is the icon and its name is the link.
 */
package com.nd.commplatform.ui;

import java.util.List;

final class SecondaryListItemField extends ImageDescriptionModel {
    final ItemListPanel owner;
    
    SecondaryListItemField(ItemListPanel owner, FileMessage data) {
        super(data);
        this.owner = owner;
    }

    private AttachmentItem getSelectedItem() {
        AttachmentItem data;
        
        // Returns an item only when the message holds exactly one, so null data, a null list, an
        // empty list or several items all give null.
        if (this.data == null) {
            data = null;
        } else {
            List items = ((FileMessage) this.data).getItems();
            
            if (items != null && items.size()  == 1) {
                data = (AttachmentItem) items.get(0);
            } else {
                data = null;
            }
        }
        return data;
    }
    
    @Override
    protected String getIconUrl() {
        AttachmentItem item = getSelectedItem();
        if (item != null) {
            return item.getUrl();
        }
        return null;
    }

    /**
     * Writes the item's name, which is the same field getLinkUrl reads, so a new icon URL comes
     * back as the link.
     */
    @Override
    protected void setIconUrl(String v) {
        AttachmentItem item = getSelectedItem();
        if (item != null) {
            item.setName(v);
        } 
    }
    

    @Override
    protected String getLinkUrl() {
        AttachmentItem item = getSelectedItem();
        if (item != null) {
            return item.getName();
        }
        return null;
    }


    @Override
    protected String getLabel() {
        return ((FileMessage) data).getLabel();
    }


    @Override
    protected String getDescription() {
        return ((FileMessage) data).getDescription();
    }
}
