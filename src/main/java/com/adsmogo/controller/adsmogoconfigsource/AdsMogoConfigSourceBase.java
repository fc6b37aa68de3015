/*
 * Base of a chain of configuration sources. Each source holds the shared configuration interface
 * and a link to the next source, which is null unless set.
 */
package com.adsmogo.controller.adsmogoconfigsource;

import com.adsmogo.interstitial.AdsMogoConfigInterface;

/**
 * One source of the AdsMogo configuration (memory, device, service); a source that finds none
 * hands the refresh to the next source of the chain.
 */
public abstract class AdsMogoConfigSourceBase {

	protected AdsMogoConfigInterface configInterface;
	public AdsMogoConfigSourceBase nextSource;

	public AdsMogoConfigSourceBase(AdsMogoConfigInterface configInterface) {
		this.configInterface = configInterface;
	}

	public abstract void refreshConfig();
}
