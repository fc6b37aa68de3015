/*
 * Draws up to numItems values without replacement, removing each picked item from the caller's
 * list. Each round picks with probability proportional to the items' positive weights.
 */
package com.nd.commplatform.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class WeightedRandom {

	public static List pickWeighted(List weightedItems, int numItems) {
		// Null or empty input returns null, but a list holding only unweighted items returns an
		// empty list.
		if (weightedItems == null || weightedItems.size() == 0) {
			return null;
		}
		ArrayList picked = new ArrayList(); 
		Random r = new Random();
		while (picked.size() < numItems && weightedItems.size() > 0) { 
			// map acts
			// as a range index
			SortedMap map = new TreeMap();
			// Running sums index the items. Weights 3, 1 and 2 give keys 3, 4 and 6, so a draw of
			// 0 to 2 picks the first item, 3 picks the second, and 4 or 5 picks the third.
			int maxWeight = 0;
			for (WeightedItem item : (List<WeightedItem>) weightedItems) {
				if (item.weight > 0) {
					maxWeight += item.weight;
					map.put(maxWeight, item);
				}
			}
			if (maxWeight > 0) {
				int selected = r.nextInt(maxWeight); // r is instance of
															// java.util.Random
				Set s = map.entrySet();
				Iterator i = s.iterator();
				do {
					Map.Entry mapEntry = (Map.Entry) i.next();
					if (((Integer) mapEntry.getKey()).intValue() > selected) {
						picked.add(((WeightedItem)mapEntry.getValue()).value); 
						weightedItems.remove(mapEntry.getValue());
						break;
					}
				} while (i.hasNext());
			} else {
				NdLogger.warning("maxWeight :" + maxWeight);
				// Only items without weight are left, and none of them can be picked.
				break;
			}
		}
		return picked;
	}
}
