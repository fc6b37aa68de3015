/*
 * Shows one ad item (icon plus summary text) on a pause screen, picking it from AdDatabase and
 * wiring its click handling. refreshState makes the choice. The zone and center items are each
 * shown once first, then the database's mode picks a single bind (modes 1, 2) or a loop (modes 3,
 * 4). Each loop binds, then posts a handler message 5000 ms later while running stays true.
 * bindData is the one place the view, the held bitmap and the "displayed" preference flags change.
 * stop() ends further re-posting and recycles the bitmap.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePauseBanner extends LinearLayout {

    /**
     * Downloaded icon currently shown; it is recycled before being replaced and again in stop(),
     * so at most one is held at a time.
     */
    private Bitmap bitmap;
    private ImageButton closeButton;
    private ImageView iconView;
    private TextView titleView;

    /**
     * Cleared only by stop(); both refresh loops check it before binding and before re-posting
     * their delayed message.
     */
    private boolean running;
    /**
     * Counts binds that reported a display statistic in the zone loop; refreshState resets it to 0
     * on entering mode 3 (centerShowCount likewise for mode 4).
     */
    private int zoneShowCount;
    private int centerShowCount;
    private Handler handler;

    public BasePauseBanner(Context context) {
        super(context);
        running = true;
        // Created before initView starts the refresh thread, so the handler is non-null by the
        // time either refresh loop posts to it.
        handler = new BannerHandler(this);

        initView();
    }

    public BasePauseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        running = true;
        handler = new BannerHandler(this);

        initView();
    }

    /**
     * Binds item, or defaults when item is null; needStat decides whether a display is reported. A
     * new click listener is set on each call, so clicks always act on the item now shown.
     */
    private void bindData(AdPageItem item, boolean needStat) {
        NdLogger.error("----------------setData(" + needStat + ")");
        if (item != null) {
            if (needStat) {
                AdStatistics.onAdShownInPause(getContext(), item.getAdId());
            }

            // Recycles the old bitmap first. If the URL is empty or the loader returns null, the
            // icon falls back to a resource chosen by ad type.
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }

            String iconUrl = item.getImageUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                bitmap = ImageLoader.getInstance().loadImage(iconUrl,
                        PageType.Pause);
            }

            if (bitmap != null) {
                iconView.setImageBitmap(bitmap);
            } else {
                // Example: a type 2 item with no image gets the game center icon; any type other
                // than 1 or 2 gets the default ad icon.
                switch (item.getAdType()) {
                case 1:
                    iconView.setImageResource(DrawableIds.gameZoneIcon);
                    break;
                case 2:
                    iconView.setImageResource(DrawableIds.gameCenterIcon);
                    break;
                default:
                    iconView.setImageResource(DrawableIds.defaultAdIcon);
                    break;
                }
            }

            titleView.setText(item.getAdSummary());

            // These are the two keys refreshState reads; once a type 1 and a type 2 item have each
            // been bound, refreshState moves on to the database's mode.
            if (item.getAdType() == 1) {
                PrefsHelper.getInstance(getContext()).putBoolean2("pref_key_pause_gamezone_displayed",
                        true);
            } else if (item.getAdType() == 2) {
                PrefsHelper.getInstance(getContext()).putBoolean2("pref_key_pause_gamecenter_displayed",
                        true);
            }
        } else {
            // With no item the listener below still receives null; its onClick handles that case
            // on its own path.
            iconView.setImageResource(DrawableIds.gameZoneIcon);
            titleView.setText(StringIds.defaultBannerTitle);
        }

        PauseItemClickListener listener = new PauseItemClickListener(item,
                getContext());
        listener.setCallback(new ItemCallbackImpl(this));
        iconView.setOnClickListener(listener);
        titleView.setOnClickListener(listener);
    }

    private void initView() {
        running = true;
        // Inflated with attachToRoot true into this view, which is why the findViewById lookups
        // below must come after it.
        LayoutInflater.from(getContext()).inflate(LayoutIds.pauseBanner, this,
                true);

        closeButton = (ImageButton) findViewById(IdRes.closeButton);
        closeButton.setOnClickListener(new CloseClickListener(this));
        iconView = (ImageView) findViewById(IdRes.icon);
        titleView = (TextView) findViewById(IdRes.title);

        // The no-argument Handler binds to the looper of the constructing thread.
        Handler timerHandler = new Handler();
        new RefreshThread(this, timerHandler).start();
    }

    final void refreshState() {
        // Game zone and game center are each shown once before the configured mode applies
        if (!PrefsHelper.getInstance(getContext()).getBoolean("pref_key_pause_gamezone_displayed",
                false)) {
            showGameZone();
        } else if (!PrefsHelper.getInstance(getContext()).getBoolean(
                "pref_key_pause_gamecenter_displayed", false)) {
            showGameCenter();
        } else {
            // A null state, or a mode other than 1 to 4, leaves the banner unchanged.
            PauseState state = AdDatabase.getInstance(getContext()).getBestResource();
            if (state != null) {
                switch (state.getMode()) {
                case 1:
                    showGameZone();
                    break;

                case 2:
                    showGameCenter();
                    break;

                case 3:
                    zoneShowCount = 0;
                    scheduleZoneRefresh();
                    break;

                case 4:
                    centerShowCount = 0;
                    scheduleCenterRefresh();
                    break;
                }
            }
        }
    }

    /**
     * Binds the database's first record and reports the display.
     */
    private void showGameZone() {
        AdDatabase database = AdDatabase.getInstance(getContext());
        AdPageItem item = database.getFirstRecord();
        bindData(item, true);
    }

    /**
     * Prefers the latest record and falls back to the first; both paths report the display.
     */
    private void showGameCenter() {
        boolean needStat = true;

        AdDatabase database = AdDatabase.getInstance(getContext());
        AdPageItem item = database.getLatestRecord();
        if (item == null) {
            item = database.getFirstRecord();
            needStat = true;
        }

        bindData(item, needStat);
    }

    /**
     * Binds only when NetworkChecker.check passes, yet posts message 1 after 5000 ms either way
     * while running. Example: with the count at 4, this call reports and raises it to 5, and later
     * binds skip the statistic.
     */
    final void scheduleZoneRefresh() {
        if (running) {
            if (NetworkChecker.check(getContext())) {
                AdDatabase database = AdDatabase.getInstance(getContext());
                AdPageItem item = database.getBestRecord();
                if (item == null) {
                    item = database.getFirstRecord();
                }

                // Only the first five displays are counted
                if (zoneShowCount < 5) {
                    bindData(item, true);
                    ++zoneShowCount;
                } else {
                    bindData(item, false);
                }
            }

            // Re-posting keeps the loop alive; once stop() clears running, no further message is
            // queued here.
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    /**
     * Same loop as scheduleZoneRefresh, but it uses getBestRecordByType, centerShowCount and
     * message 2.
     */
    final void scheduleCenterRefresh() {
        if (running) {
            if (NetworkChecker.check(getContext())) {
                AdDatabase database = AdDatabase.getInstance(getContext());
                AdPageItem item = database.getBestRecordByType();
                if (item == null) {
                    item = database.getFirstRecord();
                }

                if (centerShowCount < 5) {
                    bindData(item, true);
                    ++centerShowCount;
                } else {
                    bindData(item, false);
                }
            }

            handler.sendEmptyMessageDelayed(2, 5000);
        }
    }

    /**
     * After this, both loops stop re-posting on their next call and the icon view may still point
     * at the recycled bitmap.
     */
    public void stop() {
        running = false;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Subclasses lay the banner out for orientation and full-screen state.
     */
    public abstract void updateVisibility(boolean horizontal, boolean full);
}
