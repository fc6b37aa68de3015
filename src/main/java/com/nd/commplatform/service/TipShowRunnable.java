/*
 * A runnable that adds the tip view on the service's handler; a tip already shown is not added
 * again.
 */
package com.nd.commplatform.service;

final class TipShowRunnable
  implements Runnable
{
  final NdNewMessageNotification service;

  TipShowRunnable(NdNewMessageNotification ndNewMessageNotification)
  {
    service = ndNewMessageNotification;
  }

  @Override
  public void run() {
    service.addTipView();
  }
}
