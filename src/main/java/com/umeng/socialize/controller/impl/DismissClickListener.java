/*
 * Click handler that dismisses the ShareToWxTask popup passed to its constructor whenever a view
 * it is attached to is clicked; the clicked view argument is ignored.
 */
package com.umeng.socialize.controller.impl;

import android.view.View;

import com.umeng.socialize.view.ShareToWxTask;

class DismissClickListener implements View.OnClickListener {

  final SocializeController controller;

  private final ShareToWxTask popup;

  DismissClickListener(SocializeController controller,
      ShareToWxTask popup) {
    this.controller = controller;

    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
