/*
 * Shows an achievement in a user list row. The left icon first gets the default achievement image,
 * drawn in grayscale while the achievement is locked, and the real icon is then requested from
 * PlatformCore with a listener kept in loadCallback. The right icon is cleared when the row is not
 * selected.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.widget.NdUserListItem;

/**
 * 成就列表项显示控制
 *
 */
public class AchieveItemPresenter extends UserListItemHolder {

    public AchieveItemPresenter(NdUserListItem item, BasePresenter presenter) {
        super(item, presenter);
    }


    @Override
    protected void resetIcon() {
        NdAppAchieveInfo card = (NdAppAchieveInfo) getData();
        if(card != null && !card.isUnlocked()) {
            Bitmap bmp = BitmapFactory.decodeResource(item.getContext().getResources(), DrawableRes.nd_default_achieve_icon);
            item.leftIconView.setImageBitmap(GrayscaleUtil.toGrayscale(bmp));
        } else {
            item.leftIconView.setImageResource(DrawableRes.nd_default_achieve_icon);
        }
    }

    @Override
    protected void loadIcon(String id, String url) {
        // Resetting first keeps the default visible while the fetch runs. With a null id nothing
        // is fetched and the default stays.
        resetIcon();
        if(id != null) {
            if(url == null)
                url = "";
            final PlatformCore platform = PlatformCore.getInstance();
            loadCallback = new AchieveIconListener(this);
            platform.loadAchievementIcon(id, url, 1, item.getContext(), loadCallback);
        }
    }


	@Override
    protected void setSelectedIcon(boolean selected) {
		if (!selected)
			item.rightIconView.setImageDrawable(null);
	}
    
}
