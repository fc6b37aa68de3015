/*
 * A vertical panel whose height is split equally between a header row, which holds iconView, and a
 * content row. The content row nests imageRow and textRow. On construction it builds the views and
 * starts two AsyncTasks, one for zone and one for center, each given this panel, the database, one
 * shared timestamp and the image loader. showLoading and hideLoading post messages 0 and 1 to
 * uiHandler and start or stop loadingBar. Detaching cancels both tasks and frees the bitmaps;
 * attaching restarts loading only when both task references are null.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.gc.widget.LoadingBar;

public class LoadingPanel extends LinearLayout {

    ImageView iconView;

    /**
     * 310 dp and 150 dp converted to pixels for the device density.
     */
    int maxIconWidth;
    int maxIconHeight;

    LinearLayout textRow;
    View customView;
    LoadingBar loadingBar;
    UiHandler uiHandler;

    private LinearLayout headerRow;
    private LinearLayout contentRow;

    private LinearLayout imageRow;
    /**
     * One weight-1 MATCH_PARENT params object is shared by all four row insertions, so header and
     * content split the height equally, as do imageRow and textRow inside content.
     */
    private LayoutParams rowParams;
    /**
     * Null after a detach; onAttachedToWindow checks both task fields to decide whether to start
     * again.
     */
    private AsyncTask zoneTask;
    private AsyncTask centerTask;
    Bitmap zoneBitmap;
    Bitmap centerBitmap;
    Bitmap defaultBitmap;

    /**
     * Limits in dp, always converted through DimensionUtil.dipToPx before use.
     */
    private final int imageWidthLimit = 310;
    private final int imageHeightLimit = 150;
    private final int textWidthLimit = 310;
    private final int textHeightLimit = 60;

    public LoadingPanel(Context context) {
        super(context);
        init();
    }

    public LoadingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Views must exist before the tasks start, since the tasks receive this panel.
        buildViews();
        startLoading();
    }

    private void buildViews() {
        setOrientation(LinearLayout.VERTICAL);

        rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rowParams.weight = 1;

        headerRow = createRow();
        contentRow = createRow();

        imageRow = createRow();
        textRow = createRow();

        // Only header and content are direct children; imageRow and textRow are nested inside
        // content below.
        addView(headerRow, rowParams);
        addView(contentRow, rowParams);

        headerRow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        contentRow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        contentRow.addView(imageRow, rowParams);
        contentRow.addView(textRow, rowParams);
        imageRow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        textRow.setGravity(Gravity.CENTER_HORIZONTAL);

        loadingBar = new LoadingBar(getContext());

        iconView = new ImageView(getContext());

        maxIconWidth = DimensionUtil.dipToPx(getContext(), imageWidthLimit);
        maxIconHeight = DimensionUtil.dipToPx(getContext(), imageHeightLimit);

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        headerRow.addView(iconView, iconParams);
    }

    private void startLoading() {
        // Created before the tasks, and used by showLoading and hideLoading.
        uiHandler = new UiHandler(this);

        AdDatabase adDatabase = AdDatabase.getInstance(getContext());
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Captured once, so both tasks receive the same start time.
        long time = System.currentTimeMillis();

        zoneTask = new ZoneLoadTask(this, adDatabase, time, imageLoader);
        centerTask = new CenterLoadTask(this, adDatabase, time, imageLoader);

        // AsyncTask.execute must be called on the UI thread; on newer platform levels the default
        // executor runs the two tasks one after the other.
        zoneTask.execute(new Void[0]);
        centerTask.execute(new Void[0]);
    }

    /**
     * Creates centered 16 sp text capped at 310 by 60 dp.
     */
    final TextView createTextView() {
        TextView textView = new TextView(getContext());

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxWidth(DimensionUtil.dipToPx(getContext(), textWidthLimit));
        textView.setMaxHeight(DimensionUtil.dipToPx(getContext(), textHeightLimit));

        return textView;
    }

    /**
     * FIT_CENTER with adjustViewBounds keeps the aspect ratio within a 310 by 60 dp cap.
     */
    final ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());

        imageView.setScaleType(ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(DimensionUtil.dipToPx(getContext(), textWidthLimit));
        imageView.setMaxHeight(DimensionUtil.dipToPx(getContext(), textHeightLimit));

        return imageView;
    }

    /**
     * customView must be non-null, since ViewGroup.addView rejects a null child; it is added to
     * imageRow at its wrapped size.
     */
    final void addCustomView() {
        LinearLayout.LayoutParams customViewParams =
            new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        imageRow.addView(customView, customViewParams);
    }

    public void onReset() {
    }

    private LinearLayout createRow() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    /**
     * Message 0 is posted only when textRow is empty and the bar is idle; the bar is started on
     * every call.
     */
    public void showLoading() {
        if (textRow.getChildCount() <= 0
                && !loadingBar.isRunning()) {
            uiHandler.obtainMessage(0).sendToTarget();
        }

        loadingBar.start();
    }

    public void hideLoading() {
        // A child count is never negative, so message 1 is posted on every call before the bar
        // stops.
        if (textRow.getChildCount() >= 0) {
            uiHandler.obtainMessage(1).sendToTarget();
        }

        loadingBar.stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Construction already starts loading, so this branch runs only after onDetachedFromWindow
        // has nulled both tasks.
        if (zoneTask == null && centerTask == null) {
            startLoading();
        }
    }

    /**
     * Cancels both tasks and recycles all three bitmaps before detaching, so nothing writes to or
     * draws with them afterwards. The bitmap fields are set to null and the views showing them are
     * cleared; loading starts again when the panel is attached once more.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (zoneTask != null) {
            // cancel(true) also allows interrupting a task that is already running.
            zoneTask.cancel(true);
            zoneTask = null;
        }

        if (centerTask != null) {
            centerTask.cancel(true);
            centerTask = null;
        }

        // Drawables are detached from the views before the bitmaps below are recycled.
        setBackgroundDrawable(null);
        iconView.setImageDrawable(null);
        imageRow.removeAllViews();
        customView = null;

        if (zoneBitmap != null) {
            zoneBitmap.recycle();
            zoneBitmap = null;
        }

        if (centerBitmap != null) {
            centerBitmap.recycle();
            centerBitmap = null;
        }

        if (defaultBitmap != null) {
            defaultBitmap.recycle();
            defaultBitmap = null;
        }

        super.onDetachedFromWindow();
    }
}
