package com.nd.commplatform.ui;

/** The strings under the short outer name some pages use: it is the holder it extends. */
public class RS extends StringRes {
}
