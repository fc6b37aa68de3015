/*
 * A timer task that posts the hide runnable from the Timer's thread, so the removal happens on the
 * handler's thread.
 */
package com.nd.commplatform.service;

import java.util.TimerTask;

final class TipHideTask extends TimerTask
{
  final NdNewMessageNotification service;

  TipHideTask(NdNewMessageNotification ndNewMessageNotification)
  {
    service = ndNewMessageNotification;
  }

  @Override
  public void run() {
    service.handler.post(service.hideTipRunnable);
  }
}
