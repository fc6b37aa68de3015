/*
 * One page of results: that page's items as a raw List, the paging position and an overall count.
 * Nothing here ties totalCount to the size of the list.
 */
package com.nd.commplatform.entry;

import java.util.List;

/**
 * @Description 分页列表：当前页的数据、分页信息与总数
 */
public class NdPageList {

	List list;

	NdPagination pagination;

	int totalCount;

	public List getList() {
		return list;
	}

	public void setList(List aValue) {
		list = aValue;
	}

	public NdPagination getPagination() {
		return pagination;
	}

	public void setPagination(NdPagination aValue) {
		pagination = aValue;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int aValue) {
		totalCount = aValue;
	}
}
