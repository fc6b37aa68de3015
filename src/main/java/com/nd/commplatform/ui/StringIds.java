package com.nd.commplatform.ui;

/** The platform's strings under another holder name: its fields are those of StringRes. */
public class StringIds extends StringRes {
}
