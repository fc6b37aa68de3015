package com.nd.commplatform.ui;

/**
 * Opens a feed entry with one picture or attachment; as a text entry, it leads to its author.
 */
final class SingleImageRenderer extends TextRenderer {
}
