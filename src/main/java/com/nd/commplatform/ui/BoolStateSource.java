/*
 * Turns a presenter's checked and selectable answers into row state: a row with no data reads as
 * checked but not selectable, and changes are applied only when data is present.
 */
package com.nd.commplatform.ui;

public abstract class BoolStateSource extends BasePresenter {
    public abstract boolean isChecked();
    public abstract boolean isSelectable();
    public abstract void applyChange();
    public final boolean isCheckedState() {
        return hasNoData() || isChecked();
    }
    public final boolean isSelectableState() {
        return !hasNoData() && isSelectable();
    }
    public final void applyIfAllowed() {
        if (!hasNoData())
            applyChange();
    }
}
