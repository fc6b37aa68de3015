/*
 * Fills a row with a name, a description, a label, a portrait and a horizontal gallery of images,
 * all read from an ImageGroupSource after it is given the item. bind and clear first cancel the
 * portrait listener and every gallery load, then color the row by position; clear also empties the
 * source. The gallery adapter is created on first use and then reused with new data.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdUserFangleExtItem;

public class UserFangleExtPresenter extends ItemHolder {

    ImageGroupSource source;
    NdUserFangleExtItem view;

    private NdCallbackListener loadListener;

    private ImageGalleryAdapter adapter;

    public UserFangleExtPresenter(NdUserFangleExtItem view, ImageGroupSource source) {
        this.source = source;
        this.view = view;
    }

    private void loadIcon(String applicationIconUrl, String currentPictIconUrl) {
        resetIcon();

        String appname = applicationIconUrl;
        String pictname = currentPictIconUrl;

        if (appname != null) {
            if (pictname == null)
                pictname = "";
            final PlatformCore platform = PlatformCore.getInstance();
            loadListener = new UserFangleIconListener(this);
            platform.loadPortrait(appname, pictname
                    , DateTimeUtil.getIconSize(view.getContext())
                    , view.getContext(), loadListener);
        }
    }

    private void bindImages(ImageInfo[] images) {
        // A null or empty image array hides the gallery.
        if (images == null || images.length <= 0) {
            view.galleryView.setVisibility(View.GONE);
        } else {
            if (adapter == null) {
                adapter  = new ImageGalleryAdapter(view.getContext());
                adapter.setData(images, source);
                view.galleryView.setAdapter(adapter);
            } else {
                adapter.setData(images, source);
                adapter.notifyDataSetChanged();
            }

            // Centres on the middle image; for example, 5 images select index 2, and 4 images also
            // select index 2.
            int pos = images.length / 2;
            view.galleryView.setSelection(pos);
            view.galleryView.setVisibility(View.VISIBLE);
        }
    }

    private void resetIcon() {
        view.iconView.setImageResource(DrawableRes.nd_default_portrait);
    }

    private void cancelLoad() {
        if (loadListener != null) {
            loadListener.cancel();
            loadListener = null;
        }
        // Gallery loads belong to the old item, so they are cancelled along with the portrait.
        if (adapter != null) {
            adapter.cancelLoads();
        }
    }

    private void updateBackground() {
        int position = getPosition();
        // Even positions use the even background and odd positions the odd one; for example,
        // position 4 is even.
        if (position % 2 == 0) {
            view.setBackgroundResource(DrawableRes.nd_list_item_bg_even);
        }
        else {
            view.setBackgroundResource(DrawableRes.nd_list_item_bg_odd);
        }
    }

    public void clear() {
        cancelLoad();
        updateBackground();

        source.setData(null);
        view.nameView.setText(StringRes.nd_item_placeholder);

        view.descView.setDisplayText("");

        view.timeView.setText("");
        resetIcon();

        view.galleryView.setVisibility(View.GONE);
    }


    public void bind(Object item) {
        cancelLoad();
        updateBackground();

        source.setData(item);

        view.nameView.setText(source.getTitle());
        view.descView.setDisplayText(source.getSubtitle());
        view.timeView.setText(source.getVisibleLabel());

        loadIcon(source.getIconUrl(), source.getIconLocalPath());
        bindImages(source.getVisibleImages());
    }

}
