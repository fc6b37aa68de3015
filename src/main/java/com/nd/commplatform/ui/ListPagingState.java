/*
 * An immutable page size, 10 by default; zero or negative sizes are not rejected.
 */
package com.nd.commplatform.ui;

/**
 * How many rows a list page asks for at a time.
 */
public class ListPagingState {
	private final int pageSize;

	public ListPagingState() {
		this(10);
	}

	public ListPagingState(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageSize() {
		return pageSize;
	}
}
