/*
 * Declares the hook a component calls to inject the roll-book stats activity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookStatsActivityInjector {
	void injectRollbookStatsActivity(RollbookStatsActivity activity);
}
