/*
 * Shows one exit-page project as a card whose layout depends on the project's type, then sizes
 * that card to a fixed height-to-width ratio. setProject stores the project, rebuilds the child
 * through bindContent and picks a click listener. onMeasure then applies the ratio once per
 * project. Callers must set a non-null project before content can appear. The view holds the cover
 * bitmap and recycles it when the project changes or when recycleCover is called.
 */
package com.nd.commplatform.gc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.AdExitItem;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.ImageLoader;
import com.nd.commplatform.ui.LayoutIds;
import com.nd.commplatform.ui.PageType;
import com.nd.commplatform.ui.ProjectClickListener;
import com.nd.commplatform.ui.ProjectTag;
import com.nd.commplatform.ui.StringIds;

public class NdProjectView extends LinearLayout {

    private AdExitItem project;
    private Bitmap cover;

    /**
     * Set once the ratio has been applied, so later measure passes leave the content size alone
     * until setProject clears it.
     */
    private boolean laidOut = false;
    /**
     * Height over width of the content: a view 1000 px wide gets a card 460 px tall.
     */
    private float aspectRatio = 0.46f;

    private View contentView;
    private ImageView coverView;
    private TextView titleView, subtitleView, priceView;

    public NdProjectView(Context context) {
        super(context);
    }

    public NdProjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds the single child from project: types 1 to 4 each inflate a layout, and any other
     * type leaves the view empty.
     */
    private void bindContent() {
        removeAllViews();
        contentView = null;
        // The old bitmap is recycled before the next one loads, so at most one cover is held at a
        // time.
        if (cover != null) {
            cover.recycle();
            cover = null;
        }
        // With no image URL, cover stays null and the image view keeps its layout default.
        if (!(TextUtils.isEmpty(project.getImageUrl()))) {
            cover = ImageLoader.getInstance().loadImage(project.getImageUrl(),
                    PageType.Exit);
        }
        switch (project.getProjectType()) {
        // Type 1 is an image card whose title is hidden when it is null, empty or only whitespace.
        case 1:
            contentView = LayoutInflater.from(getContext()).inflate(
                    LayoutIds.projectImage, null);
            coverView = (ImageView) contentView
                    .findViewById(IdRes.projectImage);
            titleView = (TextView) contentView
                    .findViewById(IdRes.projectTitle);
            if (cover != null)
                coverView.setImageBitmap(cover);
            if (project.getMainTitle() == null
                    || project.getMainTitle().trim().equals("")) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(project.getMainTitle());
                titleView.setVisibility(View.VISIBLE);
            }
            break;
        // Type 2 is a text card with a title and a subtitle, plus the first label's name as a tag
        // when there are any labels.
        case 2:
            contentView = LayoutInflater.from(getContext()).inflate(
                    LayoutIds.projectText, null);
            titleView = (TextView) contentView
                    .findViewById(IdRes.projectTitle);
            subtitleView = (TextView) contentView
                    .findViewById(IdRes.projectSubtitle);
            priceView = (TextView) contentView
                    .findViewById(IdRes.projectTag);
            titleView.setText(project.getMainTitle());
            subtitleView.setText(project.getSubTitle());
            if (project.getLabels() == null || project.getLabels().size() <= 0) {
                priceView.setVisibility(View.GONE);
            } else {
                ProjectTag tag = (ProjectTag) project.getLabels().get(0);
                priceView.setText(tag.getName());
                if (tag.getFontColor() != null
                        && !(tag.getFontColor().trim().equals(""))) {
                    // The label colour is given without the leading hash, so a value such as
                    // FF8800 is parsed as #FF8800; a blank value keeps the layout's own colour.
                    priceView.setTextColor(Color.parseColor("#"
                            + tag.getFontColor()));
                }
                priceView.setVisibility(View.VISIBLE);
            }
            break;
        // Type 3 combines the cover image with the same title, subtitle and tag handling as type
        // 2.
        case 3:
            contentView = LayoutInflater.from(getContext()).inflate(
                    LayoutIds.projectImageText, null);
            coverView = (ImageView) contentView
                    .findViewById(IdRes.projectImage);
            titleView = (TextView) contentView
                    .findViewById(IdRes.projectTitle);
            subtitleView = (TextView) contentView
                    .findViewById(IdRes.projectSubtitle);
            priceView = (TextView) contentView
                    .findViewById(IdRes.projectTag);
            if (cover != null)
                coverView.setImageBitmap(cover);
            titleView.setText(project.getMainTitle());
            subtitleView.setText(project.getSubTitle());
            if (project.getLabels() == null || project.getLabels().size() <= 0) {
                priceView.setVisibility(View.GONE);
            } else {
                ProjectTag tag = (ProjectTag) project.getLabels().get(0);
                priceView.setText(tag.getName());
                if (tag.getFontColor() != null
                        && !(tag.getFontColor().trim().equals(""))) {
                    priceView.setTextColor(Color.parseColor("#"
                            + tag.getFontColor()));
                }
                priceView.setVisibility(View.VISIBLE);
            }
            break;
        // Type 4 reuses the text layout with a fixed title string and hides both the subtitle and
        // the tag.
        case 4:
            contentView = LayoutInflater.from(getContext()).inflate(
                    LayoutIds.projectText, null);
            titleView = (TextView) contentView
                    .findViewById(IdRes.projectTitle);
            subtitleView = (TextView) contentView
                    .findViewById(IdRes.projectSubtitle);
            priceView = (TextView) contentView
                    .findViewById(IdRes.projectTag);
            titleView.setText(StringIds.exitProjectTitle);
            subtitleView.setVisibility(View.GONE);
            priceView.setVisibility(View.GONE);
            break;
        }
        // For an unknown type contentView is still null, so nothing is added and the view stays
        // empty.
        if (contentView != null) {
            contentView.setBackgroundColor(project.getBgColorValue());
            addView(contentView);
        }
    }

    public void recycleCover() {
        if (cover != null) {
            cover.recycle();
            cover = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!laidOut) {
            // getWidth stays 0 until the first layout, so the ratio is applied on a later measure
            // pass once the view has a width.
            int width = getWidth();
            if (contentView != null && width > 0 && aspectRatio > 0) {
                ViewGroup.LayoutParams params = contentView
                        .getLayoutParams();
                // Content inflated with a null parent has no layout params, so new ones are built
                // from the width and the width times the ratio.
                if (params == null) {
                    params = new LayoutParams(width,
                            (int) (width * aspectRatio));
                } else {
                    params.width = width;
                    params.height = (int) (width * aspectRatio);
                }
                contentView.setLayoutParams(params);
                laidOut = true;
            }
        }
    }

    public void setProject(AdExitItem project) {
        this.project = project;
        // Clearing the flag lets the next measure pass resize the newly bound content.
        laidOut = false;
        bindContent();
        // Type 4 cards get a listener built from this view; every other type gets one built from
        // the project and the context.
        if (project.getProjectType() == 4)
            this.setOnClickListener(new ProjectViewClickListener(this));
        else
            this.setOnClickListener(new ProjectClickListener(project, getContext()));
    }
}
