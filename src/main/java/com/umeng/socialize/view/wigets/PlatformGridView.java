/*
 * A white GridView fixed at four columns; its height is worked out from the adapter's cell count
 * instead of being measured.
 */
package com.umeng.socialize.view.wigets;

import android.content.Context;
import android.graphics.Color;
import android.widget.GridView;

/**
 * The share board's grid: four cells a row.
 */
public class PlatformGridView extends GridView {

    private static final int COLUMNS = 4;

    public PlatformGridView(Context context) {
        super(context);
        setNumColumns(COLUMNS);
        setBackgroundColor(Color.WHITE);
    }

    public void setGridAdapter(PlatformGridAdapter adapter) {
        setAdapter(adapter);
    }

    /** The height that all the rows need; the columns do not depend on the width. */
    public int measureHeight(int width) {
        PlatformGridAdapter adapter = (PlatformGridAdapter) getAdapter();
        // Rows round up: 5 cells give (5 + 3) / 4 = 2 rows and 4 cells give 1. The adapter must
        // already be a PlatformGridAdapter, or the cast fails.
        return (adapter.getCount() + COLUMNS - 1) / COLUMNS * adapter.cellHeight;
    }
}
