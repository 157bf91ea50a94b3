package com.dradalia.talsaro.presentation.meal;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MealReadErrorEvent extends StableConstants {
    public static final int $stable = 0;
    public static final MealReadErrorEvent INSTANCE = new MealReadErrorEvent();

    private MealReadErrorEvent() {
    }
}
