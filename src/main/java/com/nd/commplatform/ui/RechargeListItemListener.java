/*
 * Opens a single-choice dialog of the six most recent months, newest first, with the row for the
 * current range preselected. MonthPickedListener applies the choice.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.view.View;

import java.util.Vector;

class RechargeListItemListener implements View.OnClickListener {

	final RechargeListContent owner;

	RechargeListItemListener(RechargeListContent rechargeListContent) {
		this.owner = rechargeListContent;
	}

	@Override
	public void onClick(View v) {
		int currentIndex = 0;
		int start = this.owner.getRangeStart();
		int end = this.owner.getRangeEnd();
		int currentYear = DateTimeUtil.getCurrentYear();
		int currentMonth = DateTimeUtil.getCurrentMonth();
		
		int year = currentYear;
		int month = currentMonth;
		Vector selections = new Vector();
		for (int i = 0; i < 6; i++) {
			// month + 1 gives a 1-based month for display, while the loop keeps the value
			// zero-based.
			String item = this.owner.getContext().getString(StringRes.monthItem, Integer.valueOf(year), Integer.valueOf(month + 1));
			
			selections.add(item);

			// A row matches when start equals its year and end equals its zero-based month; if
			// none of the six match, row 0 stays selected.
			if ((start == year) && (end == month)) {
				currentIndex = i;
			}

			month--;
			// Stepping back from month 0 wraps to 11 of the previous year; for example, starting
			// at month 1 lists months 1, 0, 11, 10, 9, 8.
			if (month < 0) {
				year--;
				month = 11;
			}
		}

		CharSequence[] items = (CharSequence[]) selections.toArray(new CharSequence[selections.size()]);

		new AlertDialog.Builder(this.owner.getContext())
		.setSingleChoiceItems(items, currentIndex,
				new MonthPickedListener(this, currentMonth, currentYear))
		.setNegativeButton(StringRes.cancel, new CancelPickerListener(this)).show()
		.setCanceledOnTouchOutside(false);
	}
}
