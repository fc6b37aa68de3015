/*
 * Turns the ordered cell map into two index-matched lists and builds each cell as a plain TextView
 * whose colour depends on the platform. getView pairs position i with the i-th listener.
 * cellHeight is package-visible so that PlatformGridView sizes its rows with the same value.
 */
package com.umeng.socialize.view.wigets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.bean.PlatformItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The share board's cells, in order, each with its click listener: a coloured cell with the
 * platform's name, darker while pressed.
 */
public class PlatformGridAdapter extends BaseAdapter {

    final int cellHeight;
    private final Context context;
    private final List<PlatformItem> items;
    private final List<View.OnClickListener> clicks;

    public PlatformGridAdapter(Context context, Map<PlatformItem, View.OnClickListener> cells) {
        this.context = context;
        // A map's keySet and values iterate in the same order, so items.get(i) and clicks.get(i)
        // belong to the same cell.
        this.items = new ArrayList<PlatformItem>(cells.keySet());
        this.clicks = new ArrayList<View.OnClickListener>(cells.values());
        // 56 dp in pixels, truncated: 84 at density 1.5, and 112 at density 2.0.
        this.cellHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PlatformItem item = items.get(position);
        // SINA, WEIXIN and WEIXIN_CIRCLE each get their own colour; any other platform gets grey,
        // and so does the close cell, whose platform is null.
        int colour = item.platform == Platform.SINA ? 0xffe6162d
                : item.platform == Platform.WEIXIN ? 0xff1aad19
                : item.platform == Platform.WEIXIN_CIRCLE ? 0xff2f7fbf : 0xff808080;
        StateListDrawable background = new StateListDrawable();
        // The pressed colour keeps 60% of each channel, using integer division: 0xffe6162d becomes
        // rgb(138, 13, 27), and Color.rgb makes it opaque.
        background.addState(new int[] { android.R.attr.state_pressed },
                new ColorDrawable(Color.rgb(Color.red(colour) * 6 / 10, Color.green(colour) * 6 / 10, Color.blue(colour) * 6 / 10)));
        // The empty state set matches every state, and StateListDrawable takes the first match, so
        // this entry must stay after the pressed one.
        background.addState(new int[0], new ColorDrawable(colour));
        TextView cell = new TextView(context);
        cell.setText(item.label);
        cell.setTextColor(Color.WHITE);
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundDrawable(background);
        // Every cell is cellHeight tall, the same row height that measureHeight multiplies by.
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellHeight));
        cell.setOnClickListener(clicks.get(position));
        return cell;
    }
}
