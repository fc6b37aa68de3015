/*
 * A pause condition for the message poller. It returns true when a platform screen is open or when
 * this app's task isn't in front.
 */
package com.nd.commplatform.service;

import com.nd.commplatform.ui.PollTimer;

final class AppForegroundChecker
  implements PollTimer.Condition
{
  final NdNewMessageNotification service;

  AppForegroundChecker(NdNewMessageNotification ndNewMessageNotification)
  {
    service = ndNewMessageNotification; }

  @Override
  public boolean isDone() {
    return (!NdNewMessageNotification.isLoggedOut()) || (!service.isAppOnTopFirst());
  }
}
