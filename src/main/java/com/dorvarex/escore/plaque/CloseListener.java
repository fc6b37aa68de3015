/*
 * Closes the interstitial through the shared PlaqueManager.dialog, which must be set before any
 * tap.
 */
package com.dorvarex.escore.plaque;

import android.view.View;

/**
 * @ClassName: CloseListener
 * @Description: 关闭插屏
 */
class CloseListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		PlaqueManager.dialog.dismiss();
	}
}
