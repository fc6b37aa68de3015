/*
 * Puts the icon returned by an icon request into a PromotionItemHolder's image view.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconLoadCallback5 extends NdCallbackListener {
	final PromotionPanel.PromotionItemHolder            owner;
	
	IconLoadCallback5(PromotionPanel.PromotionItemHolder owner) {
		this.owner = owner;
	}

	 public void onIconResult(int responseCode,
	            NdIcon result) {
	        // Non-zero codes leave the current image in place. On code 0 the result must be
	        // non-null, and a null bitmap is skipped.
	        if (responseCode == 0) {
	            Bitmap bm = result.getBitmap();
	            if (bm != null) owner.iconView.setImageBitmap(bm);
	        }
	    }
	    
	    @Override
	    public void onResult(int responseCode, Object result) {
	        onIconResult(responseCode, (NdIcon) result);
	    }
}
