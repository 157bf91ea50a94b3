/*
 * Singleton event that makes the reader activity show its uncertified dialog.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReaderUncertifiedEvent extends StableConstants {
    public static final int $stable = 0;
    public static final ReaderUncertifiedEvent INSTANCE = new ReaderUncertifiedEvent();
}
