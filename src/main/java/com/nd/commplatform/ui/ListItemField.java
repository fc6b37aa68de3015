/*
 * Image-and-description model over a PictureMessage. Icon and link values come from its single
 * ItemData: the item's url is the icon and its name is the link.
 */
package com.nd.commplatform.ui;

import java.util.List;

final class ListItemField extends ImageDescriptionModel {
    final ItemListPanel owner;
    
    ListItemField(ItemListPanel owner, PictureMessage data) {
        super(data);
        this.owner = owner;
    }

    private ItemData getSelectedItem() {
        ItemData data;
        
        // Returns an item only when the message holds exactly one, so null data, a null list, an
        // empty list or several items all give null.
        if (this.data == null) {
            data = null;
        } else {
            List items = ((PictureMessage) this.data).getItems();
            
            if (items != null && items.size()  == 1) {
                data = (ItemData) items.get(0);
            } else {
                data = null;
            }
        }
        return data;
    }
    
    @Override
    protected String getIconUrl() {
        ItemData item = getSelectedItem();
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
        ItemData item = getSelectedItem();
        if (item != null) {
            item.setName(v);
        } 
    }
    

    @Override
    protected String getLinkUrl() {
        ItemData item = getSelectedItem();
        if (item != null) {
            return item.getName();
        }
        return null;
    }


    @Override
    protected String getLabel() {
        return ((PictureMessage) data).getLabel();
    }


    @Override
    protected String getDescription() {
        return ((PictureMessage) data).getDescription();
    }
}
