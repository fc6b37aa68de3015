/*
 * Description model for a DynamicMessage that uses its tag text as the title and its content as
 * the body.
 */
package com.nd.commplatform.ui;

final class ExtraListItemField extends DescriptionModel {
    final InfoPanel owner;
    
    ExtraListItemField(InfoPanel owner, DynamicMessage data) {
        super(data);
        this.owner = owner;
    }

    @Override
    protected String getTitle() {
        return ((DynamicMessage) data).getTagText();
    }

    @Override
    protected String getContent() {
        return ((DynamicMessage) data).getContent();
    }
    
}
