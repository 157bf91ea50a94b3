/*
 * Singleton event fired after an empty reader list that makes the activity expand the bottom
 * sheet.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReaderExpandEvent extends StableConstants {
    public static final int $stable = 0;
    public static final ReaderExpandEvent INSTANCE = new ReaderExpandEvent();
}
