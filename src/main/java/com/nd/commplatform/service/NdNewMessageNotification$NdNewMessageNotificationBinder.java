package com.nd.commplatform.service;

import android.os.Binder;

/**
 * Binder that only keeps a reference to the notification service.
 */
public class NdNewMessageNotification$NdNewMessageNotificationBinder extends Binder
{
  final NdNewMessageNotification service;

  public NdNewMessageNotification$NdNewMessageNotificationBinder(NdNewMessageNotification service)
  {
    this.service = service;
  }
}
