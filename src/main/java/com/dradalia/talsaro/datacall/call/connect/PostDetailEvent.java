/*
 * Singleton event value for post detail: a field-less StableConstants, used through INSTANCE.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PostDetailEvent extends StableConstants {
    public static final int $stable = 0;

    public static final PostDetailEvent INSTANCE = new PostDetailEvent();
}
