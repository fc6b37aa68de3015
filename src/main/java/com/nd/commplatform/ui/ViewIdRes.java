package com.nd.commplatform.ui;

/** The platform's view ids under another holder name: its fields are those of IdRes. */
public class ViewIdRes extends IdRes {
}
