/*
 * Filters the adapter's search index by typed text. performFiltering, run by the Filter's worker,
 * collects the matching items and their original positions into one reused result; publishResults
 * then applies them to the index, informs the binder and refreshes the list.
 */
package com.nd.commplatform.ui;

import android.widget.Filter;

import java.lang.reflect.Array;
import java.util.ArrayList;

final class SearchResultFilter extends Filter {
    final SearchableListAdapter owner;
    /**
     * Reused for every pass and locked while being filled, so one pass never overwrites another
     * half way.
     */
    Filter.FilterResults filterResults = new Filter.FilterResults();

    SearchResultFilter(SearchableListAdapter sListAdapter) {
        this.owner = sListAdapter;
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence prefix) {
        // Without an index the filter reports no items.
        if (owner.sectionIndex == null) {
            filterResults.values = null;
            filterResults.count = 0;
            return filterResults;
        }
        if (prefix == null) {
            prefix = "";
        }
        synchronized (filterResults) {
            Object[] values = owner.sectionIndex.getItems();
            String[] keys = owner.sectionIndex.getKeys();
            int count = 0;
            int[] indexBufferArray = null;
            String prefixString = prefix.toString();
            // An empty prefix keeps every item, each position mapped to itself: three items give
            // indices 0, 1, 2.
            if (values == null || "".equals(prefixString)) {
                if (values != null) {
                    count = values.length;
                    indexBufferArray = new int[count];
                    for (int i = 0; i < count; i++) {
                        indexBufferArray[i] = i;
                    }
                }
            } else {
                ArrayList<Object> newValues = new ArrayList<Object>();
                ArrayList<Integer> indexBuffer = new ArrayList<Integer>();
                final String xfrmPfx = PinyinHelper.getPinyin(owner.context, prefixString);
                // True when the upper-cased prefix equals its transform, for example a prefix "ab"
                // transforming to "AB"; only then are the stored keys searched.
                boolean xfrmIsCap = prefixString.toUpperCase().equals(xfrmPfx);
                TextExtractor textExtractor = owner.sectionIndex.getKeyProvider();
                for (int i = 0; i < values.length; i++) {
                    String name = textExtractor.getSortKey(values[i]);
                    // Items with no sort key are skipped.
                    if (name == null) {
                        continue;
                    }
                    String key = keys[i];
                    if (xfrmIsCap && key != null) {
                        // A key hit adds the item and skips the name check, so no item is added
                        // twice.
                        if (key.indexOf(xfrmPfx) >= 0) {
                            newValues.add(values[i]);
                            indexBuffer.add(i);
                            continue;
                        }
                    }
                    // Matches anywhere in the name, not only at its start.
                    if (name.indexOf(prefixString) >= 0) {
                        newValues.add(values[i]);
                        indexBuffer.add(i);
                    }
                }
                count = newValues.size();
                Object[] valuesArray = null;
                if (count > 0) {
                    // Made with the source array's element type, so the result keeps the same
                    // array class as the items.
                    valuesArray = (Object[]) Array.newInstance(values.getClass().getComponentType(),
                            count);
                    newValues.toArray(valuesArray);
                    // Maps each kept item to its original position: items A, B, C with B and C
                    // matching give values B, C and indices 1, 2.
                    indexBufferArray = new int[count];
                    for (int i = 0; i < count; i++) {
                        indexBufferArray[i] = indexBuffer.get(i);
                    }
                }
                // With no match both arrays stay null and count is 0.
                values = valuesArray;
            }
            filterResults.values = new Object[] { values, indexBufferArray };
            filterResults.count = count;
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (owner.sectionIndex != null) {
            // Drops the last sort here, on the list's thread, not while the list may read it. A
            // zero count leaves it reset instead of applying the empty arrays.
            owner.sectionIndex.reset();
            if (results.count > 0) {
                Object[] tuple = (Object[]) results.values;
                owner.sectionIndex.sort((Object[]) tuple[0], (int[]) tuple[1]);
            }
        }
        if (owner.binder != null) {
            // Tells the binder whether a constraint is active, using
            // SearchableListAdapter.isNotEmpty.
            owner.binder.onStateChanged(SearchableListAdapter.isNotEmpty(constraint));
        }
        owner.notifyDataSetChanged();
    }
}
