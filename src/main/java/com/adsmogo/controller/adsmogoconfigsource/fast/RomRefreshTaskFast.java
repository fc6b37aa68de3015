package com.adsmogo.controller.adsmogoconfigsource.fast;

import com.adsmogo.util.L;

/**
 * Asks the next source of the ROM source to refresh the configuration.
 */
final class RomRefreshTaskFast implements Runnable {

	private RomConfigSourceFast romSource;

	public RomRefreshTaskFast(RomConfigSourceFast romConfigSourceFast,
			String timeStamp, RomConfigSourceFast romSource) {
		this.romSource = romSource;
	}

	@Override
	public final void run() {
		L.debug("AdsMOGO SDK", "Runnable call service");
		// The next source is read at run time, not when the task was created, so a source unlinked
		// in the meantime is skipped.
		if (romSource.nextSource != null) {
			romSource.nextSource.refreshConfig();
		}

	}
}
