package com.dradalia.talsaro.presentation.meal;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MealReadRefreshEvent extends StableConstants {
    public static final int $stable = 0;
    public static final MealReadRefreshEvent INSTANCE = new MealReadRefreshEvent();

    private MealReadRefreshEvent() {
    }
}
