/*
 * Provides a list adapter that picks one of two row layouts for each position and keeps a
 * subclass-built holder on each row view, keyed by the layout resource id. For each row, getView
 * calls viewTypeOf to choose the layout, createHolder when a fresh view is inflated, and then
 * bindHolder to fill the row. The row count comes only from setCount, not from the ArrayAdapter's
 * own item list, so callers must update it whenever their data changes.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public abstract class BaseListAdapter extends ArrayAdapter {

    private Context context;
    private int     firstLayoutRes;
    private int     secondLayoutRes;
    /**
     * Row count reported by getCount; stays zero until setCount is called.
     */
    private int     count;

    /**
     * Returning 0 selects the first layout and 1 the second; for any other value getView inflates
     * nothing and passes a null holder to bindHolder.
     */
    public abstract int viewTypeOf(int position);

    public abstract Object createHolder(View view);

    public abstract void bindHolder(Object holder, int position);

    public BaseListAdapter(Context context, int firstLayoutRes, int secondLayoutRes) {
        // The superclass gets only the first layout; getView below inflates every row itself and
        // never uses the superclass's view creation.
        super(context, firstLayoutRes);
        this.context = context;
        this.firstLayoutRes = firstLayoutRes;
        this.secondLayoutRes = secondLayoutRes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int viewType = viewTypeOf(position);
        Object holder = null;
        if (viewType == 0) {
            if (convertView == null) {
                convertView = inflater.inflate(firstLayoutRes, null);
                holder = createHolder(convertView);
                convertView.setTag(firstLayoutRes, holder);
            } else {
                // The holder is stored with the layout id as tag key, so a recycled view that was
                // inflated from the other layout returns null here and is replaced by a fresh
                // inflation.
                holder = convertView.getTag(firstLayoutRes);
                if (holder == null) {
                    convertView = inflater.inflate(firstLayoutRes, null);
                    holder = createHolder(convertView);
                    convertView.setTag(firstLayoutRes, holder);
                }
            }
        } else if (viewType == 1) {
            if (convertView == null) {
                convertView = inflater.inflate(secondLayoutRes, null);
                holder = createHolder(convertView);
                convertView.setTag(secondLayoutRes, holder);
            } else {
                holder = convertView.getTag(secondLayoutRes);
                if (holder == null) {
                    convertView = inflater.inflate(secondLayoutRes, null);
                    holder = createHolder(convertView);
                    convertView.setTag(secondLayoutRes, holder);
                }
            }
        }
        bindHolder(holder, position);
        return convertView;
    }

}
