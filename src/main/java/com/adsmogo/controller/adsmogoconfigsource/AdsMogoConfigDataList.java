/*
 * Keeps the configurations in use and a cursor to the current one. Every method locks the
 * instance, so threads always see the list and the index agree.
 */
package com.adsmogo.controller.adsmogoconfigsource;

import java.util.ArrayList;
import java.util.List;

/**
 * The configurations in use: putData replaces them with one, addData adds one; getCurrent gives
 * the one in use, moving to the next first when asked.
 */
public class AdsMogoConfigDataList {

	private final List<AdsMogoConfigData> list = new ArrayList<AdsMogoConfigData>();
	private int current;

	public synchronized void putData(AdsMogoConfigData data) {
		list.clear();
		list.add(data);
		current = 0;
	}

	public synchronized void addData(AdsMogoConfigData data) {
		list.add(data);
		current = list.size() - 1;
	}

	public synchronized int size() {
		return list.size();
	}

	public synchronized AdsMogoConfigData getCurrent(boolean next) {
		if (list.isEmpty()) {
			return null;
		}
		if (next) {
			// Wraps to the start: with three entries and current at 2, next gives index 0.
			current = (current + 1) % list.size();
		}
		return list.get(current);
	}
}
