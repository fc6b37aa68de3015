/*
 * These are the toolbar modes, and only NORMAL lets a drag move the bar.
 */
package com.nd.commplatform.gc.widget;

enum ToolBarMode
{
  NORMAL, ANIMATION, TIP, BUTTON_BAR;
}
