package com.nd.commplatform.ui;

/**
 * Opens a feed entry with several pictures; as a text entry, it leads to its author.
 */
final class MultiImageRenderer extends TextRenderer {
}
