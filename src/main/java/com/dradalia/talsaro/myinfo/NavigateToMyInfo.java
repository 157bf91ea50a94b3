/*
 * Singleton event that makes the reset-password event collector call the fragment's move back to
 * my-info.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class NavigateToMyInfo extends StableConstants {
    public static final int $stable = 0;
    public static final NavigateToMyInfo INSTANCE = new NavigateToMyInfo();
}
