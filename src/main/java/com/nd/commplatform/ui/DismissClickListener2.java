/*
 * Dialog button handler that dismisses the dialog for whichever button was pressed, ignoring the
 * button index.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DismissClickListener2 implements android.content.DialogInterface.OnClickListener
{
	final ProductListContent content;

	DismissClickListener2(ProductListContent productListContent) {
		content = productListContent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
	    dialog.dismiss();
	}
}
