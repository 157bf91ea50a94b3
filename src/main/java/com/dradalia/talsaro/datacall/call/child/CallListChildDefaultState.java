/*
 * Single shared instance of the child list's default state, reached through INSTANCE; it declares
 * no members of its own.
 */
package com.dradalia.talsaro.datacall.call.child;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class CallListChildDefaultState extends StableConstants {
    public static final int $stable = 0;
    public static final CallListChildDefaultState INSTANCE = new CallListChildDefaultState();
}
