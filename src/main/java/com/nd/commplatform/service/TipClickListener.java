/*
 * Handles a click on the tip: it removes the tip, clears the count so that an unchanged total can
 * show again, and opens the user center.
 */
package com.nd.commplatform.service;

import android.view.View;

import com.nd.commplatform.ui.FriendPageView;

final class TipClickListener
  implements View.OnClickListener
{
  final NdNewMessageNotification service;

  TipClickListener(NdNewMessageNotification ndNewMessageNotification)
  {
    service = ndNewMessageNotification;
  }

  @Override
  public void onClick(View view) {
    service.removeTipView();
    service.newMessageCount = 0;
    FriendPageView.getInstance().openUserCenter(service);
  }
}
