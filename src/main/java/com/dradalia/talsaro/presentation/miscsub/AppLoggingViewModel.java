/*
 * ViewModel that reads and changes the level of the shared LazyLogFacade and reports the on or off
 * state to the screen through UpdateAppLoggingEnabled events. init reports the current state.
 * enableLogging sets the level first and then reports the requested value.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.talsaro.common.logger.LogLevel;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import logging.LazyLogFacade;

@SuppressWarnings("all")
public final class AppLoggingViewModel extends BaseViewModel {
	public static final int $stable = 0;
	
	public final void init() {
		boolean enabled = getAppLogging();

		fireEvent((new UpdateAppLoggingEnabled(enabled)));
	}
	
	public final void enableLogging(boolean enabled) {
		// Turning logging off sets INFO, so a later getAppLogging call returns false, because INFO
		// compared with INFO gives 0 and 0 is not below 0.
		LogLevel level = enabled ? LogLevel.DEBUG : LogLevel.INFO;
		LazyLogFacade.INSTANCE.setLevel(level);

		fireEvent((new UpdateAppLoggingEnabled(enabled)));
	}
	
	public final boolean getAppLogging() {
		LogLevel app = LazyLogFacade.INSTANCE.getLevel();

		// Any level ordered before INFO counts as enabled, not only DEBUG.
		return app.compareTo(LogLevel.INFO) < 0;
	}

    public AppLoggingViewModel() {
    }
}
