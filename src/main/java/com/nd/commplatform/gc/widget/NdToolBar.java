/*
 * Runs a floating toolbar made of three application windows placed through WindowManager: this
 * layout holding the draggable icon, a button bar and a tip bubble, the last two opened beside the
 * icon on whichever half of the screen it sits. A ToolBarMode state gates every transition:
 * showButtonBar and showTip start only from NORMAL, animations hold ANIMATION, and their listeners
 * set BUTTON_BAR, TIP or NORMAL when they end. Tips go through DelayHandler and are queued while
 * the toolbar is busy; setState replays one each time the state returns to NORMAL. Callers use
 * createInstance, then attach to add the windows and start the tips, and detach or destroy to
 * remove them. Badge counts and the message checker are static and shared by all instances.
 */
package com.nd.commplatform.gc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.ui.ArrayIds;
import com.nd.commplatform.ui.CartBadgeView;
import com.nd.commplatform.ui.DimensionUtil;
import com.nd.commplatform.ui.DrawableIds;
import com.nd.commplatform.ui.IconState;
import com.nd.commplatform.ui.ItemTipView;
import com.nd.commplatform.ui.MessageInfoEntry;
import com.nd.commplatform.ui.NdLogger;
import com.nd.commplatform.ui.PrefsHelper;
import com.nd.commplatform.ui.ToolBarLayout;

import java.util.Queue;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class NdToolBar extends LinearLayout {

    /**
     * Horizontal gap in pixels between the screen edge and the icon; every x clamp and snap uses
     * it, and it stays 0 unless set elsewhere.
     */
    int edgeMargin = 0;

    /**
     * Every instance made by createInstance, kept until destroy removes it or reset clears the
     * list.
     */
    static Vector instances;

    /**
     * Last stored user message, loaded and saved under a per-user preference key.
     */
    static MessageInfoEntry messageInfo;

    /**
     * The badge counts are static, so every toolbar shows the same totals when it refreshes its
     * badges.
     */
    static int messageNum = 0;
    private static int feedbackNum = 0;
    /**
     * While false, handleTap sends the message checker a new request on each tap.
     */
    static boolean flagSent = false;

    /**
     * One checker for the whole process; startFloatingTips creates it only while it is null, so
     * only the first attached toolbar starts the tips.
     */
    private static MessageCheckHandler messageHandler;

    /**
     * User name seen last; onWindowVisibilityChanged compares against it to detect a change of
     * account and reset the counts.
     */
    private static String lastLoginKey;

    Handler slideHandler;
    /**
     * Tip messages held while the state is not NORMAL. It is a thread-safe queue, shared by
     * enqueueTip, DelayHandler and setState.
     */
    Queue pendingMessages = new ConcurrentLinkedQueue();
    private Handler delayHandler;
    private Handler tipHandler;

    WindowManager.LayoutParams toolBarParams;
    private WindowManager.LayoutParams buttonBarParams;
    WindowManager windowManager;
    /**
     * Current ToolBarMode, read directly by the handlers and listeners in this package.
     */
    ToolBarMode state;

    CartBadgeView floatView;

    ToolBarLayout buttonBar;

    ItemTipView tipView;


    private WindowManager.LayoutParams tipParams;
    /**
     * Filled by getStatusBarHeight on first use; null until then.
     */
    private Integer statusBarHeight;

    @SuppressWarnings("unchecked")
    private NdToolBar(Context context, int place) {

        super(context);

        // The user at creation is the baseline for the account check in onWindowVisibilityChanged.
        lastLoginKey = NdCommplatform.getInstance().getUserName();

        // The order matters. The layout params need the button bar and tip views for their widths,
        // initListeners calls setState, which uses delayHandler, and restorePosition writes
        // toolBarParams and reads the icon size.
        initHandlers();
        initViews();
        initLayoutParams();
        initListeners();

        restorePosition(place);

    }

    /**
     * Builds a 200 ms horizontal scale around the icon's side. The pivot is 0 (left edge) when the
     * icon is on the left, so the view grows away from it, and 1 when the icon is on the right.
     * Hiding goes from 1 to 0 with an anticipate curve, showing from 0 to 1 with overshoot, and
     * the height is not scaled.
     */
    private synchronized Animation createScaleAnimation(boolean isHide,
            boolean left) {

        float fromXScale, toXScale;
        BaseInterpolator interpolator;

        if (isHide) {

            interpolator = new AnticipateInterpolator();

            fromXScale = 1.0f;
            toXScale = 0.0f;

        } else {

            interpolator = new OvershootInterpolator();

            fromXScale = 0.0f;
            toXScale = 1.0f;
        }

        float pivotX = left ? 0.0f : 1.0f;

        ScaleAnimation animation = new ScaleAnimation(fromXScale, toXScale,
                1.0f, 1.0f, Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(200L);
        animation.setInterpolator(interpolator);

        return animation;

    }

    /**
     * Creates a toolbar and records it in the static list, creating the list on first use or after
     * reset.
     */
    public synchronized static NdToolBar createInstance(Context context,
            int place) {

        NdToolBar instance = new NdToolBar(context, place);

        if (instances == null) {

            instances = new Vector();
        }

        instances.add(instance);

        return instance;
    }

    /**
     * A saved y of 0 or more wins: the icon goes to that height on the saved side. Otherwise place
     * picks the start: 2 top right, 3 middle left, 4 middle right, 5 bottom left, 6 bottom right,
     * anything else top left.
     */
    private void restorePosition(int place) {

        int y = PrefsHelper.getInstance(getContext()).getInt(
                "pref_key_floating_view_y", -1);

        boolean isLeft = PrefsHelper.getInstance(getContext()).getBoolean(
                "pref_key_floating_view_is_left", true);

        if (y >= 0) {

            this.toolBarParams.y = y;

            if (isLeft) {
                toolBarParams.x = edgeMargin;
            } else {

                // On the right side, x is screen width minus margin minus icon size, e.g. 720 - 0
                // - 96 = 624.
                toolBarParams.x = DimensionUtil.getScreenWidth(getContext()) - edgeMargin
                        - floatView.getIconSize();
            }

        } else {
            switch (place) {
            case 2:
                toolBarParams.x = DimensionUtil.getScreenWidth(getContext()) - edgeMargin
                        - floatView.getIconSize(); // 右
                toolBarParams.y = 0; // 上
                break;
            case 3:
                toolBarParams.x = edgeMargin; // 左
                // The middle height is (screen height - 48) / 2, e.g. (1280 - 48) / 2 = 616.
                toolBarParams.y = (DimensionUtil.getScreenHeight(getContext()) - 48) / 2; // 中
                break;
            case 4:
                toolBarParams.x = DimensionUtil.getScreenWidth(getContext()) - edgeMargin
                        - floatView.getIconSize(); // 右
                toolBarParams.y = (DimensionUtil.getScreenHeight(getContext()) - 48) / 2; // 中
                break;
            case 5:
                toolBarParams.x = edgeMargin; // 左
                toolBarParams.y = DimensionUtil.getScreenHeight(getContext()); // 下
                break;
            case 6:
                toolBarParams.x = DimensionUtil.getScreenWidth(getContext()) - edgeMargin
                        - floatView.getIconSize(); // 右
                toolBarParams.y = DimensionUtil.getScreenHeight(getContext()); // 下
                break;
            default:
                toolBarParams.x = edgeMargin; // top left
                toolBarParams.y = 0;
                break;
            }
        }

    }

    /**
     * Moves the icon window during a drag. It clamps x to [edgeMargin, screen width - edgeMargin -
     * icon size] and turns the screen y into a window y by subtracting the status bar height, e.g.
     * y 300 with a 50 status bar gives 250.
     */
    void setBarViewPosition(int x, int y) {
        if (x <= edgeMargin) {
            x = edgeMargin;

        }

        int maxX = DimensionUtil.getScreenWidth(getContext()) - edgeMargin
                - floatView.getIconSize();

        if (x >= maxX) {
            x = maxX;

        }

        toolBarParams.x = x;
        toolBarParams.y = y - getStatusBarHeight();

        // A failed layout update is only logged, and toolBarParams keeps the new values.
        try {

            windowManager.updateViewLayout(this, toolBarParams);

        } catch (Exception e) {

            NdLogger.errorWithException(e);
        }
    }

    /**
     * Each move into NORMAL takes at most one queued tip and sends it to DelayHandler after 1 s;
     * the rest wait for later returns to NORMAL. DelayHandler queues the tip again if the toolbar
     * is busy by the time it arrives.
     */
    synchronized void setState(ToolBarMode state) {

        this.state = state;

        if (this.state == ToolBarMode.NORMAL) {

            if (!pendingMessages.isEmpty()) {

                Message message = (Message) pendingMessages.poll();

                if (message != null) {
                    delayHandler.sendMessageDelayed(message, 1000L);
                }
            }
        }
    }

    /**
     * Opens the tip bubble next to the icon, only from NORMAL; in any other state the call does
     * nothing. The icon x is snapped to its side's edge, and the bubble goes right of the icon on
     * the left side or at icon x minus tip width on the right.
     */
    synchronized void showTip(String tipText, int tipType) {

        if (state != ToolBarMode.NORMAL) {
            return;
        }

        boolean isOnLeft = isOnLeftSide();

        floatView.setState(IconState.TIP, isOnLeft);

        if (isOnLeft) {
            tipView.setBackgroundResource(DrawableIds.toolbarBgLeft);

            toolBarParams.x = edgeMargin;

            tipParams.x = toolBarParams.x + floatView.getIconSize();

        } else {
            tipView.setBackgroundResource(DrawableIds.toolbarBgRight);

            toolBarParams.x = DimensionUtil.getScreenWidth(getContext()) - edgeMargin
                    - floatView.getIconSize();

            tipParams.x = toolBarParams.x - tipView.getTipWidth();
        }

        tipParams.y = toolBarParams.y;

        try {

            windowManager.updateViewLayout(tipView, tipParams);

        } catch (Exception e) {

            NdLogger.errorWithException(e);
        }

        Animation animation = createScaleAnimation(false, isOnLeft);

        animation.setAnimationListener(new TipShowListener(this));

        // The state is ANIMATION until TipShowListener sets TIP at the end of the scale-in.
        setState(ToolBarMode.ANIMATION);

        tipView.setVisibility(View.VISIBLE);
        tipView.setLabel(tipText, tipType);
        tipView.startAnimation(animation);

    }

    /**
     * Packs a tip as message 0 with arg1 as seconds and arg2 as type. In NORMAL it reaches
     * DelayHandler after 1 s; otherwise a copy waits in pendingMessages for setState.
     */
    final void enqueueTip(String tipText, int showSeconds, int tipType) {

        Message message = new Message();
        message.what = 0;
        message.obj = tipText;
        message.arg1 = showSeconds;
        message.arg2 = tipType;

        if (state == ToolBarMode.NORMAL) {

            delayHandler.sendMessageDelayed(message, 1000L);

        } else {

            Message tempMessage = new Message();
            tempMessage.copyFrom(message);

            pendingMessages.offer(tempMessage);
        }

    }

    /**
     * Reads the JSON written by saveMessageInfo under a key ending in the current user name, with
     * an empty suffix when there is no user. A missing or empty value leaves messageInfo as it
     * was; bad JSON is logged and also leaves it unchanged.
     */
    static void loadMessageInfo(Context context) {

        String userName = NdCommplatform.getInstance().getUserName();

        String key = (new StringBuilder(
                "pref_key_message_info_json_string")).append(
                userName == null ? "" : userName).toString();

        String defaultValue = null;

        String storedValue = PrefsHelper.getInstance(context).getString(key,
                defaultValue);

        if (TextUtils.isEmpty(storedValue)) {
            return;
        }

        try {

            JSONObject json = new JSONObject(storedValue);

            messageInfo = new MessageInfoEntry(json);

        } catch (JSONException e) {

            NdLogger.errorWithException(e);
        }

    }

    /**
     * Clears the shared static state for all toolbars: the instance list, both counts, the
     * checker's pending message 0, flagSent and the loaded message. Windows of existing toolbars
     * are not removed here.
     */
    public static void reset() {

        if (instances != null) {

            instances.clear();
            instances = null;
        }

        messageNum = 0;

        feedbackNum = 0;

        if (messageHandler != null) {

            if (messageHandler.hasMessages(0)) {
                messageHandler.removeMessages(0);
            }

            messageHandler = null;
        }

        flagSent = false;
        messageInfo = null;

    }

    /**
     * Writes messageInfo as JSON under the same per-user key that loadMessageInfo reads; does
     * nothing when no message is loaded.
     */
    static void saveMessageInfo(Context context) {

        if (messageInfo == null) {

            return;
        }

        String userName = NdCommplatform.getInstance().getUserName();

        StringBuilder keyBuilder = new StringBuilder(
                "pref_key_message_info_json_string");

        keyBuilder.append(userName == null ? "" : userName);

        PrefsHelper.getInstance(context).putString2(keyBuilder.toString(),
                messageInfo.toJson());

    }

    private void initHandlers() {

        slideHandler = new SlideHandler(this);
        delayHandler = new DelayHandler(this);
        tipHandler = new TipHandler(this);
    }

    /**
     * All three views take the orientation current at creation.
     */
    private void initViews() {

        int orientation = getResources().getConfiguration().orientation;

        floatView = new CartBadgeView(getContext());

        buttonBar = new ToolBarLayout(this, orientation);

        tipView = new ItemTipView(getContext(), orientation);
    }

    /**
     * All three windows are application windows anchored top left, so x and y are offsets from the
     * top-left corner. They are not focusable and not touch-modal, so touches outside them go to
     * the windows behind.
     */
    private void initLayoutParams() {

        windowManager = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE));

        toolBarParams = new WindowManager.LayoutParams();
        toolBarParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        toolBarParams.format = PixelFormat.TRANSPARENT;
        toolBarParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        toolBarParams.gravity = Gravity.LEFT | Gravity.TOP;

        toolBarParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        toolBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        buttonBarParams = new WindowManager.LayoutParams();

        buttonBarParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        buttonBarParams.format = PixelFormat.TRANSPARENT;
        buttonBarParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        buttonBarParams.gravity = Gravity.LEFT | Gravity.TOP;

        buttonBarParams.width = buttonBar.getTotalWidth();
        // The button bar and tip windows are 48 dp high; the bar is as wide as its buttons.
        buttonBarParams.height = DimensionUtil.dipToPx(getContext(), 48);

        tipParams = new WindowManager.LayoutParams();
        tipParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        tipParams.format = PixelFormat.TRANSPARENT;

        tipParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // The tip window uses the same anchor as the other windows.
        tipParams.gravity = Gravity.LEFT | Gravity.TOP;
        tipParams.width = tipView.getTipWidth();
        tipParams.height = DimensionUtil.dipToPx(getContext(), 48);

    }

    /**
     * The icon is the only child of this layout; the button bar and tip start hidden and get their
     * own windows in addViews.
     */
    private void initListeners() {

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        iconParams.setMargins(0, 0, 0, 0);

        floatView.setOnTouchListener(new ToolBarTouchListener(this));
        floatView.setBackgroundColor(Color.TRANSPARENT);
        floatView.setPadding(0, 0, 0, 0);
        floatView.setLayoutParams(iconParams);

        buttonBar.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);

        tipView.setOnClickListener(new ToolBarClickListener(this));

        // Starting in NORMAL is required before showTip, showButtonBar or enqueueTip can act.
        setState(ToolBarMode.NORMAL);

        addView(floatView);

    }

    /**
     * Does its work only while the static checker is null, so once until reset clears it. After an
     * earlier run, a stored message with show times left is queued as type 1 for its interval in
     * seconds, and its count is lowered and saved. Otherwise the next operation tip is queued as
     * type 2 for 3 seconds. When both are used up, or on the very first run, TipHandler demos the
     * button bar after 1 s. The checker is then started with a TRUE message.
     */
    private synchronized void startFloatingTips() {

        if (messageHandler == null) {

            messageHandler = new MessageCheckHandler();

            if (wasShownBefore()) {

                loadMessageInfo(getContext());

                if (messageInfo != null && messageInfo.getShowTimes() > 0) {
                    enqueueTip(messageInfo.getMsgSummary(),
                            messageInfo.getShowInterval(),
                            1);

                    messageInfo.setShowTimes(messageInfo.getShowTimes() - 1);

                    saveMessageInfo(getContext());

                } else {

                    String nextTip = nextOperationTip();

                    if (nextTip != null) {

                        enqueueTip(nextTip, 3, 2);

                    } else {
                        tipHandler.sendEmptyMessageDelayed(0, 1000L);
                    }
                }

            } else {
                tipHandler.sendEmptyMessageDelayed(0, 1000L);
            }

            Message message = new Message();
            message.obj = Boolean.TRUE;

            messageHandler.sendMessage(message);
        }

    }

    /**
     * The icon counts as left when x is at most half the screen width, e.g. 360 of 720 is left and
     * 361 is right. An unknown width of 0 or less also counts as left.
     */
    final boolean isOnLeftSide() {

        int totalWidth = DimensionUtil.getScreenWidth(getContext());

        return (totalWidth <= 0) || (this.toolBarParams.x <= totalWidth / 2);
    }

    private boolean wasShownBefore() {

        return PrefsHelper.getInstance(getContext()).getBoolean(
                "pref_key_floating_toolbar_is_showed", false);
    }

    final void markShown() {

        PrefsHelper.getInstance(getContext()).putBoolean2(
                "pref_key_floating_toolbar_is_showed", true);

    }

    /**
     * Returns the tip at the stored index and advances the index by one in preferences, so each
     * start shows the next tip. Once the index reaches the array length, it returns null.
     */
    private String nextOperationTip() {

        int tipIndex = PrefsHelper.getInstance(getContext()).getInt(
                "pref_key_operation_tips_index", 0);

        String[] tips = getResources().getStringArray(ArrayIds.operationTips);

        String tip = null;

        if (tips != null) {
            if (tips.length > tipIndex) {

                tip = tips[tipIndex];

                PrefsHelper.getInstance(getContext()).putInt2(
                        "pref_key_operation_tips_index",
                        ++tipIndex);
            }

        }

        return tip;
    }

    /**
     * Measured once as the top of the icon root view's visible display frame and then cached, so
     * whatever value the first call sees is kept.
     */
    final int getStatusBarHeight() {
        
        if (statusBarHeight == null) {
            
            View rootView = floatView.getRootView();
            
            Rect rect = new Rect();
            
            rootView.getWindowVisibleDisplayFrame(rect);
            
            statusBarHeight = Integer.valueOf(rect.top);
        }

        return statusBarHeight == null ? 0 : statusBarHeight.intValue();
    }

    /**
     * Starts the slide to the nearest edge: direction 1 goes left and -1 right, with 10 ms between
     * steps. The state becomes ANIMATION as the first step is posted, and SlideHandler sets NORMAL
     * when the icon reaches the edge.
     */
    final void startSnap() {

        boolean isLeft = isOnLeftSide();

        int direction = isLeft ? 1 : -1;
        Message message = new Message();

        message.what = 0;
        message.arg1 = direction;
        message.arg2 = 10;

        slideHandler.sendMessage(message);
        setState(ToolBarMode.ANIMATION);
    }

    /**
     * Expands the button bar beside the icon, only from NORMAL. On the left the bar sits at icon x
     * plus icon size; on the right it sits at icon x minus bar width, e.g. 624 - 400 = 224 for a
     * 400-wide bar.
     */
    synchronized final void showButtonBar() {

        if (state != ToolBarMode.NORMAL) {

            return;
        }

        boolean isOnLeft = isOnLeftSide();

        floatView.setState(IconState.BACK, isOnLeft);

        if (isOnLeft) {

            buttonBar.setBackgroundResource(DrawableIds.toolbarBgLeft);

            toolBarParams.x = edgeMargin;

            buttonBarParams.x = toolBarParams.x + floatView.getIconSize();

        } else {

            buttonBar.setBackgroundResource(DrawableIds.toolbarBgRight);
            toolBarParams.x = DimensionUtil.getScreenWidth(getContext()) - edgeMargin
                    - floatView.getIconSize();

            buttonBarParams.x = toolBarParams.x - buttonBar.getTotalWidth();
        }

        buttonBarParams.y = toolBarParams.y;

        try {

            // The icon window is updated too, because its x was just snapped to the edge.
            windowManager.updateViewLayout(this, toolBarParams);
            windowManager.updateViewLayout(buttonBar, buttonBarParams);

        } catch (Exception e) {

            NdLogger.errorWithException(e);
        }

        Animation animation = createScaleAnimation(false, isOnLeft);

        animation.setAnimationListener(new ButtonBarShowListener(this));

        setState(ToolBarMode.ANIMATION);

        buttonBar.startAnimation(animation);
        buttonBar.setVisibility(View.VISIBLE);

    }

    /**
     * Adds the three windows, icon last, reading the bar width again first. An exception is only
     * logged, so windows added before it stay added.
     */
    private void addViews() {

        try {

            buttonBarParams.width = buttonBar.getTotalWidth();

            windowManager.addView(buttonBar, buttonBarParams);
            windowManager.addView(tipView, tipParams);

            windowManager.addView(this, toolBarParams);

        } catch (Exception e) {

            NdLogger.warnWithException(e);
        }
    }

    /**
     * Handles a tap on the icon. While flagSent is false it asks the checker again, then toggles
     * by state; the toggle ignores taps during ANIMATION.
     */
    final void handleTap() {

        if (!flagSent) {

            Message message = new Message();
            message.obj = Boolean.TRUE;

            messageHandler.sendMessage(message);
        }

        if (state == ToolBarMode.NORMAL) {

            showButtonBar();

        } else if (state == ToolBarMode.BUTTON_BAR) {

            collapseButtonBar(true);

        } else if (state == ToolBarMode.TIP) {

            collapseTip(true);

        }
    }

    final void requestFeedbackNum() {

        NdCommplatform.getInstance().registerCallback(
                getContext(), new FeedbackCallbackListener(this));

    }

    /**
     * Order matters: the windows must exist before the snap updates their layout, and the tips
     * start last.
     */
    public synchronized void attach() {

        addViews();

        startSnap();

        startFloatingTips();

    }

    /**
     * Closes the bar only from BUTTON_BAR. When animated, the state is ANIMATION until
     * ButtonBarHideListener finishes; otherwise the same final steps run at once.
     */
    public synchronized void collapseButtonBar(boolean animated) {

        if (state != ToolBarMode.BUTTON_BAR) {

            return;
        }

        if (animated) {

            boolean isOnLeft = isOnLeftSide();

            Animation animation = createScaleAnimation(true, isOnLeft);

            animation.setAnimationListener(new ButtonBarHideListener(this));

            setState(ToolBarMode.ANIMATION);

            buttonBar.startAnimation(animation);

        } else {

            buttonBar.setVisibility(View.GONE);

            setState(ToolBarMode.NORMAL);

            floatView.setState(IconState.NORMAL, isOnLeftSide());

            startSnap();

        }

    }

    /**
     * Each removal has its own try, so one failure does not skip the others.
     */
    public synchronized void detach() {

        try {

            windowManager.removeView(this);

        } catch (Exception e) {

            NdLogger.warnWithException(e);
        }

        try {

            windowManager.removeView(buttonBar);

        } catch (Exception e) {

            NdLogger.warnWithException(e);
        }

        try {

            windowManager.removeView(tipView);

        } catch (Exception e) {

            NdLogger.warnWithException(e);
        }

    }

    /**
     * Closes the tip only from TIP, either animated through TipHideListener or at once with the
     * same final steps.
     */
    synchronized void collapseTip(boolean animated) {

        if (state != ToolBarMode.TIP) {
            return;
        }

        if (tipView != null) {

            if (animated) {

                boolean isOnLeft = isOnLeftSide();

                Animation animation = createScaleAnimation(true, isOnLeft);

                Animation.AnimationListener tipHideListener = new TipHideListener(
                        this);

                animation.setAnimationListener(tipHideListener);

                setState(ToolBarMode.ANIMATION);

                tipView.startAnimation(animation);

            } else {
                tipView.setVisibility(View.GONE);

                setState(ToolBarMode.NORMAL);

                this.floatView.setState(IconState.NORMAL, isOnLeftSide());

                this.startSnap();
            }
        }
    }

    /**
     * After destroy the view fields are null, so the badge setters and the visibility refresh skip
     * their view updates.
     */
    public void destroy() {

        detach();

        this.buttonBar = null;
        this.tipView = null;

        if (instances != null) {
            instances.remove(this);
        }
    }

    /**
     * On becoming visible, checks whether the user changed since lastLoginKey. If so, the counts
     * are zeroed, the checker's pending message 0 is dropped, the checker is restarted with a
     * FALSE message, feedback is requested again and the new user is stored. Badges are then
     * refreshed: slot 0 for messages, slot 2 for feedback, and the icon shows the bar's total.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {

        super.onWindowVisibilityChanged(visibility);

        if (visibility != View.VISIBLE) {
            return;
        }

        String userName = NdCommplatform.getInstance().getUserName();

        if (userName != null && !userName.equals(lastLoginKey)) {

            messageNum = 0;
            feedbackNum = 0;

            if (messageHandler != null) {

                // Stop Handler
                if (messageHandler.hasMessages(0)) {

                    messageHandler.removeMessages(0);

                    // requesting is cleared only when a pending check was actually removed.
                    messageHandler.requesting = false;
                }

                // Restart Handler
                Message message = new Message();

                message.obj = Boolean.FALSE;

                messageHandler.sendMessage(message);
            }

            requestFeedbackNum();

            lastLoginKey = userName;
        }

        if (buttonBar != null && floatView != null) {

            buttonBar.setBadgeCount(0, messageNum);
            buttonBar.setBadgeCount(2, feedbackNum);
            floatView.setCount(buttonBar.getBadgeTotal());
        }

    }

    /**
     * Sets the shared feedback count and refreshes only this toolbar's slot 2 badge and icon
     * total.
     */
    public void setFeedbackNum(int aFeedbackNum) {

        NdToolBar.feedbackNum = aFeedbackNum;

        if (buttonBar != null && floatView != null) {

            buttonBar.setBadgeCount(2, NdToolBar.feedbackNum);
            floatView.setCount(buttonBar.getBadgeTotal());
        }
    }

    /**
     * Sets the shared message count and refreshes only this toolbar's slot 0 badge and icon total.
     */
    public void setMessageNum(int msgNum) {
        NdToolBar.messageNum = msgNum;

        if (buttonBar != null && floatView != null) {

            buttonBar.setBadgeCount(0, NdToolBar.messageNum);
            floatView.setCount(buttonBar.getBadgeTotal());
        }
    }

}
