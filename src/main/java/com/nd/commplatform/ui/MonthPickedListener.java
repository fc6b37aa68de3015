/*
 * Turns the picked row of the month dialog into a year and a zero-based month, then applies them
 * to RechargeListContent.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class MonthPickedListener implements DialogInterface.OnClickListener {

	final RechargeListItemListener owner;

	final int startMonth;
	final int startYear;

	MonthPickedListener(RechargeListItemListener rechargeListItemListener, int startMonth, int startYear) {
		this.owner = rechargeListItemListener;
		this.startMonth = startMonth;
		this.startYear = startYear;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Each list entry goes one month further back from the starting month.
		int month = this.startMonth - which;
		int year = this.startYear;
		// For example, starting from month 1 and picking row 3 gives -2, which wraps to month 10
		// of the previous year.
		while (month < 0) {
			month += 12;
			year--;
		}
		this.owner.owner.setRange(year, month);
		dialog.cancel();
	}
}
