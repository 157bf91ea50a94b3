/*
 * Builds a lookup from MealState ordinal to case numbers 1 through 5 for switching over meal
 * times. Slots left at 0 match no case. Each assignment is wrapped so that a constant missing at
 * runtime leaves its slot at 0 instead of failing class initialization.
 */
package com.dradalia.talsaro.meal;

import com.talsaro.data.model.meal.MealState;

/** Maps {@link MealState} ordinals to switch case numbers. */
public abstract class MealStateSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so that every ordinal present at runtime is a valid index.
        int[] mapping = new int[MealState.values().length];
        try {
            mapping[MealState.MORNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MealState.MORNING_SNACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MealState.LUNCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MealState.AFTERNOON_SNACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MealState.DINNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
