/*
 * Holds the views of one promotion row and handles its clicks. bind shows the item's title and
 * description and starts an icon load with a new PromotionIconCallback, destroying any previous
 * one. A tap on the action button downloads the app, and any other tap on the row opens the
 * promotion; both first report the click.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;

final class PromotionItemHolder implements View.OnClickListener {
	ImageView iconView;
	private TextView nameView;
	private TextView descView;
	private Button actionButton;

	private PromotionDownloadItem item;
	private NdCallbackListener listener;
	
	final PromotionPanel owner;

	public PromotionItemHolder(PromotionPanel panel, View view) {
		owner = panel;
		
		iconView = (ImageView) view.findViewById(PlatformRes.IdRes.promotionIcon);
		nameView = (TextView) view.findViewById(PlatformRes.IdRes.promotionName);
		descView = (TextView) view.findViewById(PlatformRes.IdRes.promotionDesc);
		actionButton = (Button) view.findViewById(PlatformRes.IdRes.promotionAction);
		
		// The row and the button share one listener, and onClick tells them apart by view id.
		view.setOnClickListener(this);
		actionButton.setOnClickListener(this);
	}

	private void claimAward() {
		FriendPageView.getInstance().openPromotion(0, owner.activity,
				item.getPromotionId());
	}

	private void startDownload() {
		item.download(owner.activity);
	}

	public void bind(PromotionDownloadItem item) {
		// Rebinding the same promotion id does nothing, so the row keeps its current icon and
		// load.
		if (this.item == null || this.item.getPromotionId() != item.getPromotionId()) {
			this.item = item;
						
			nameView.setText(item.getTitle());
			descView.setText(item.getDescription());
			
			// The previous icon callback is destroyed before a new load starts.
			if (listener != null) {
				listener.destroy();
				listener = null;
			}
			
			PlatformCore core = PlatformCore.getInstance();
			listener = new PromotionIconCallback(this);
			// The default icon shows until the load completes.
			iconView.setImageResource(PlatformRes.DrawableRes.defaultIcon);
			// The icon is keyed by the promotion id as text, uses the image url taken from
			// CheckSum, and is loaded with type 1.
			core.loadIcon(String.valueOf(item.getPromotionId()), item.getImageUrl(), 1, owner.activity, listener);
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks that arrive before the first bind are ignored.
		if (item == null) {
			return;
		}
		
		int id = v.getId();

		FriendPageView.getInstance().reportClick(owner.activity.getApplicationContext(),
				item.getPromotionId(), null);
		if (id == actionButton.getId()) {
			startDownload();
		} else {
			claimAward();
		}
	}
}
