/*
 * Supplies the sort key that SearchIndex turns into each item's pinyin initial and key.
 */
package com.nd.commplatform.ui;

public interface TextExtractor {
	public String getSortKey(Object arg0);
}
