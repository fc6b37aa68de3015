package com.nd.commplatform.ui;

/** The platform's drawables under another holder name: its fields are those of DrawableRes. */
public class DrawableIds extends DrawableRes {
}
