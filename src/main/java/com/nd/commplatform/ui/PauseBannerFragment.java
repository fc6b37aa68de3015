/*
 * Builds a 48 dp title bar in code when the fragment attaches. It has a tiled background, a 152 dp
 * strip on the right holding a divider plus back, home and forward icons, and on the left a share
 * icon followed by a single-line title. onCreateView hands back that same prebuilt layout, so
 * buildLayout must run in onAttach before the view is requested. setBackEnabled and
 * setForwardEnabled toggle a button's enabled state and dim its icon to alpha 100 when disabled.
 * setTitle changes the title text.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PauseBannerFragment extends Fragment {

    public static final String TAG = PauseBannerFragment.class.getSimpleName();

    /**
     * 48 dp in pixels; the height of the root and of both the left and right regions.
     */
    private int barHeight;

    private ImageView homeButton;
    private ImageView prevButton;
    private ImageView nextButton;

    /**
     * 152 dp wide; the 1 dp divider plus three 48 dp cells take 145 dp, leaving 7 dp.
     */
    private int containerWidth;
    private int iconWidth;
    private int iconHeight;

    private RelativeLayout contentLayout;
    /**
     * Fixed 48 by 48 dp cell, shared by the three navigation cells and the share cell.
     */
    private LinearLayout.LayoutParams itemParams;
    private LinearLayout iconContainer;
    private LinearLayout.LayoutParams iconParams;
    private LinearLayout tabLayout;
    private TextView titleView;
    private ImageView shareButton;

    private void buildLayout() {
        containerWidth = DimensionUtil.dipToPx(getActivity(), 152);
        barHeight = DimensionUtil.dipToPx(getActivity(), 48);
        iconWidth = DimensionUtil.dipToPx(getActivity(), 48);
        iconHeight = DimensionUtil.dipToPx(getActivity(), 48);

        contentLayout = new RelativeLayout(getActivity());
        // Wrapped with REPEAT on both axes, so the image tiles across the bar instead of
        // stretching.
        Bitmap background = BitmapFactory.decodeResource(getResources(), DrawableIds.titleBarBackground);
        BitmapDrawable bgDrawable = new BitmapDrawable(background);
        bgDrawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
        bgDrawable.setDither(true);
        contentLayout.setBackgroundDrawable(bgDrawable);

        // Height fixed to barHeight; the width follows the container.
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        contentLayout.setLayoutParams(rootParams);

        iconParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        itemParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);

        // Navigation is built first because buildTitleBar anchors the title region LEFT_OF
        // iconContainer's id.
        buildNavigation();
        buildTitleBar();
    }

    /**
     * A LinearLayout keeps its default horizontal orientation here; only gravity is set.
     */
    private LinearLayout createRow() {
        LinearLayout tabLayout = new LinearLayout(getActivity());
        tabLayout.setGravity(Gravity.CENTER);
        return tabLayout;
    }

    private ImageView createIcon() {
        ImageView icon = new ImageView(getActivity());
        // CENTER_INSIDE shrinks an icon to fit its cell but never enlarges it.
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return icon;
    }

    private void buildNavigation() {
        iconContainer = new LinearLayout(getActivity());
        iconContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The id comes from hashCode so the title region can reference this container with a
        // LEFT_OF rule.
        iconContainer.setId(iconContainer.hashCode());
        iconContainer.setGravity(Gravity.CENTER_VERTICAL);

        View divider = new View(getActivity());
        divider.setBackgroundResource(DrawableIds.titleBarDivider);
        iconContainer.addView(divider, new LinearLayout.LayoutParams(
                DimensionUtil.dipToPx(getActivity(), 1),
                LinearLayout.LayoutParams.MATCH_PARENT));

        LinearLayout backTab = createRow();
        prevButton = createIcon();
        prevButton.setImageResource(DrawableIds.backIcon);
        // Back and forward start dimmed at alpha 100 of 255 until setBackEnabled or
        // setForwardEnabled raises them.
        prevButton.getDrawable().setAlpha(100);
        backTab.addView(prevButton, iconParams);

        LinearLayout homeTab = createRow();
        homeButton = createIcon();
        homeButton.setImageResource(DrawableIds.homeIcon);
        homeTab.addView(homeButton, iconParams);

        LinearLayout forwardTab = createRow();
        nextButton = createIcon();
        nextButton.setImageResource(DrawableIds.forwardIcon);
        nextButton.getDrawable().setAlpha(100);
        forwardTab.addView(nextButton, iconParams);

        iconContainer.addView(backTab, itemParams);
        iconContainer.addView(homeTab, itemParams);
        iconContainer.addView(forwardTab, itemParams);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                containerWidth, barHeight);
        // Pinned to the right edge at 152 dp by barHeight.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        contentLayout.addView(iconContainer, layoutParams);
    }

    private void buildTitleBar() {
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, barHeight);

        tabLayout = createRow();
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabLayout.setGravity(Gravity.CENTER_VERTICAL);

        // Holds the title text, which is added after the cell is placed.
        LinearLayout titleTab = createRow();

        LinearLayout closeTab = createRow();
        shareButton = createIcon();
        shareButton.setImageResource(DrawableIds.shareIcon);
        closeTab.addView(shareButton, iconParams);

        titleView = new TextView(getActivity());
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Initial text from resources; setTitle replaces it later.
        titleView.setText(getResources().getString(StringIds.defaultTitle));

        // The share cell is added first, on the left, then the title cell, whose MATCH_PARENT
        // width takes the rest of the row.
        tabLayout.addView(closeTab, itemParams);
        tabLayout.addView(titleTab, titleParams);
        titleTab.addView(titleView);

        // Title area fills the space left of the navigation icons
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.LEFT_OF, iconContainer.getId());
        contentLayout.addView(tabLayout, layoutParams);
    }

    /**
     * Needs the buttons created by buildLayout, so it is called after it in onAttach.
     */
    private void bindListeners() {
        shareButton.setOnClickListener(new ShareClickListener(this));
        prevButton.setOnClickListener(new BackClickListener(this));
        nextButton.setOnClickListener(new PrevClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this));
    }

    public void setTitle(String title) {
        // Guards calls made before onAttach has built the title view.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Disabled means alpha 100, enabled means full 255; the button only exists after onAttach.
     */
    public void setBackEnabled(boolean enabled) {
        prevButton.setEnabled(enabled);
        if (enabled) {
            prevButton.getDrawable().setAlpha(255);
        } else {
            prevButton.getDrawable().setAlpha(100);
        }
    }

    /**
     * Same dimming rule as setBackEnabled, applied to the forward button.
     */
    public void setForwardEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
        if (enabled) {
            nextButton.getDrawable().setAlpha(255);
        } else {
            nextButton.getDrawable().setAlpha(100);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fresh layout is built on each attach; onCreateView only returns it.
        buildLayout();
        bindListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are not used; the prebuilt root is returned as is.
        return contentLayout;
    }
}
