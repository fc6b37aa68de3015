/*
 * Click handler that casts the clicked view's tag to SysMsgAction and performs it against the
 * detail page, so clicked views must carry such a tag.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class TagClickListener implements View.OnClickListener {
	final SysMessageDetailPage owner;

	TagClickListener(SysMessageDetailPage sysmessagedetailpage) {
		super();
		owner = sysmessagedetailpage;
	}

	@Override
	public void onClick(View view) {
		((SysMsgAction)view.getTag()).perform(owner);
	}
}
