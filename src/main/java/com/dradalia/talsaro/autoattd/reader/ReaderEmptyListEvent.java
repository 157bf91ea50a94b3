/*
 * Singleton event fired by the list collector for a null or empty reader list; it makes the
 * activity show the no-readers state.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReaderEmptyListEvent extends StableConstants {
    public static final int $stable = 0;
    public static final ReaderEmptyListEvent INSTANCE = new ReaderEmptyListEvent();
}
