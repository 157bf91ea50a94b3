/*
 * Singleton event that makes the reader activity collapse its bottom sheet.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReaderRefreshEvent extends StableConstants {
    public static final int $stable = 0;
    public static final ReaderRefreshEvent INSTANCE = new ReaderRefreshEvent();
}
