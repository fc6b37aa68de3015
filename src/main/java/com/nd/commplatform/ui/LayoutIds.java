package com.nd.commplatform.ui;

/** The platform's layouts under another holder name: its fields are those of LayoutRes. */
public class LayoutIds extends LayoutRes {
}
