package com.nd.commplatform.ui;

/** The platform's styles under another holder name: its fields are those of StyleRes. */
public class StyleIds extends StyleRes {
}
