/*
 * Passes a loaded page of products to the list controller. It then shows the blank view only when
 * the request succeeded and reported a total count of zero; errors or a null list hide it.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback3 extends NdCallbackListener<NdPageList>
{
	final ProductListContent content;

	PageListCallback3(ProductListContent productListContent) {
		content = productListContent;
	}

	@Override
	public void onResult(int status, NdPageList pageList)
	{
		content.listController.onLoaded(this, status, pageList);
		boolean blankVisible = (status == 0)
				&& (pageList != null)
				&& (pageList.getTotalCount() == 0);
		content.setBlankVisible(blankVisible);
	}
}
