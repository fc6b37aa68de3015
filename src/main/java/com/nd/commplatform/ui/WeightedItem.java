/*
 * A value with its pick weight; WeightedRandom skips weights below one.
 */
package com.nd.commplatform.ui;

public class WeightedItem {
	public WeightedItem(Object value, int weight) {
		this.value = value;
		this.weight = weight;
	}

	Object value;
	int weight;
}
