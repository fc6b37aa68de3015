/*
 * Groups items by initial letter for a sectioned list. computeInitials asks the TextExtractor for
 * each item's key and reduces its pinyin initial to A–Z or '#'. initSort then bucket-sorts the
 * items by that letter into sortedItems and sortedInitials. getSections splits the sorted letters
 * into runs. Calls must follow that order: sort reads initials, and getSize, getItem and
 * getSections stay empty until a sort has run.
 */
package com.nd.commplatform.ui;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class SearchIndex {

	private TextExtractor keyProvider;
	private Object[] items;
	/**
	 * Parallel arrays: sortedItems[i] has initial sortedInitials[i]. Both are null until sort runs
	 * and again after reset.
	 */
	private Object[] sortedItems;
	private char[] initials;
	private char[] sortedInitials;
	private String[] keys;
	/**
	 * Cached runs of equal initials. Built lazily and cleared by reset.
	 */
	private InputCursorState[] sections;

	public SearchIndex(Object[] dataArray, TextExtractor extractor) {
		this.items = dataArray;
		this.keyProvider = extractor;
	}

	/**
	 * end holds the run length, not an end index. The covered positions are start to start+end,
	 * exclusive.
	 */
	private static InputCursorState newSection(char keyTmp, int indexTmp,
			int length) {
		InputCursorState category = new InputCursorState();
		category.key = keyTmp;
		category.start = indexTmp;
		category.end = length;
		return category;
	}

	public TextExtractor getKeyProvider() {
		return this.keyProvider;
	}

	public Object getItem(int position) {
		if (position >= getSize())
			return null;
		return this.sortedItems[position];
	}

	// Counting sort by initial letter; everything outside A-Z goes into the last bucket
	public void sort(Object[] dataArray, int[] idxs) {
		if ((dataArray == null) || (idxs == null))
			return;
		int len = dataArray.length;

		// idxs maps each entry of dataArray to its slot in initials, so dataArray and idxs must be
		// the same length.
		char[] preInitials = new char[len];
		for (int i = 0; i < len; i++) {
			preInitials[i] = this.initials[idxs[i]];
		}

		// 26 buckets for A–Z, plus a last bucket for every other initial, which after
		// computeInitials can only be '#'.
		int[] refs = new int[27];
		for (int i = 0; i < refs.length; i++) {
			refs[i] = 0;
		}

		for (int i = 0; i < preInitials.length; i++) {
			int ref = preInitials[i];
			if (ref >= 'A' && ref <= 'Z')
				refs[(ref - 'A')]++;
			else {
				refs[(refs.length - 1)]++;
			}
		}

		// Turns counts into starting offsets. For example, counts A=2, B=0, C=1, other=3 give
		// offsets A=0, B=2, C=2, D through Z=3, other=3.
		int sum = refs[0];
		for (int i = 1; i < refs.length; i++) {
			int num = refs[i];
			refs[i] = sum;
			sum += num;
		}
		// The loop starts at 1, so refs[0] still holds A's count. Without this reset the A items
		// would land after that many empty slots.
		refs[0] = 0;
		// Builds the array with the runtime component type of items, so callers can cast the
		// result back to that type. Items keep their input order within a bucket.
		this.sortedItems = ((Object[]) Array.newInstance(
				this.items.getClass().getComponentType(), len));
		this.sortedInitials = new char[len];
		for (int i = 0; i < len; i++) {
			char c = preInitials[i];
			if (c >= 'A' && c <= 'Z') {
				int index = c - 'A';
				this.sortedItems[refs[index]] = dataArray[i];
				this.sortedInitials[refs[index]] = c;
				refs[index]++;
			} else {
				this.sortedItems[refs[(refs.length - 1)]] = dataArray[i];
				this.sortedInitials[refs[(refs.length - 1)]] = c;
				refs[(refs.length - 1)]++;
			}
		}
	}

	public String getInitialAt(int position) {
		if (position >= getSize())
			return null;
		return String.valueOf(this.sortedInitials[position]);
	}

	public void computeInitials() {
		// Clears any earlier sort and sections so they cannot disagree with the new initials.
		reset();
		if (this.items != null) {
			int len = this.items.length;

			this.initials = new char[len];
			this.keys = new String[len];
			for (int i = 0; i < len; i++) {
				String key = this.keyProvider.getSortKey(this.items[i]);
				String initialKey = PinyinHelper.getPinyinInitial(PageRouter.getCurrentActivity(), key);
				char c = '#';
				// An empty initial stays '#'. A lowercase letter is folded to upper case, so 'm'
				// becomes 'M'; anything else outside A–Z becomes '#'.
				if (initialKey.length() > 0) {
					c = initialKey.charAt(0);
					if ((c < 'A') || (c > 'Z')) {
						if ((c < 'a') || (c > 'z')) {
							c = '#';
						} else {
							c -= 'a' - 'A';
						}
					}
				}
				this.keys[i] = PinyinHelper.getPinyin(PageRouter.getCurrentActivity(), key);
				this.initials[i] = c;
			}
		}
	}

	public Object[] getItems() {
		return this.items;
	}

	public String[] getKeys() {
		return this.keys;
	}

	public int getSize() {
		return this.sortedItems == null ? 0 : this.sortedItems.length;
	}

	/**
	 * Sorted initials A,A,C,#,#,# give sections (A,0,2), (C,2,1) and (#,3,3). The result is null
	 * when nothing is sorted.
	 */
	public InputCursorState[] getSections() {
		if ((this.sections == null) && (this.sortedInitials != null)
				&& (this.sortedInitials.length > 0)) {
			ArrayList<InputCursorState> sectionList = new ArrayList<InputCursorState>();
			char keyTmp = this.sortedInitials[0];
			int startIndex = 0;
			int len = 1;
			for (int i = 1; i < this.sortedInitials.length; i++) {
				if (keyTmp != this.sortedInitials[i]) {
					sectionList.add(newSection(keyTmp, startIndex, len));

					keyTmp = this.sortedInitials[i];
					startIndex = i;
					len = 1;
				} else {
					len++;
				}
			}
			// The loop only closes a run when the letter changes, so the final run is added here.
			sectionList.add(newSection(keyTmp, startIndex, len));
			int size = sectionList.size();
			if (size > 0) {
				this.sections = new InputCursorState[size];
				sectionList.toArray(this.sections);
			}
		}
		return this.sections;
	}

	public void reset() {
		this.sortedItems = null;
		this.sortedInitials = null;
		this.sections = null;
	}

	public void initSort() {
		// Sorting all items uses the identity mapping, so idxs[i] == i.
		int size = this.items != null ? this.items.length : 0;
		if (size > 0) {
			int[] indexes = new int[size];
			for (int i = 0; i < size; i++) {
				indexes[i] = i;
			}
			sort(this.items, indexes);
		}
	}
}
