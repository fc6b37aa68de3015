/*
 * Adapter for ListController whose isEmpty always returns false. The list view therefore never
 * treats it as empty, even when it has no items.
 */
package com.nd.commplatform.ui;

import android.content.Context;

final class NonEmptyAdapter extends ListController.ListAdapter {

    final ListController controller;

    NonEmptyAdapter(ListController controller, Context context, int resource, int textViewResourceId) {
        // The qualified super call is needed because ListAdapter is an inner class that requires
        // an enclosing ListController.
        controller.super(context, resource, textViewResourceId);
        this.controller = controller;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

}
