/*
 * A lookup table from victory type ordinal to a small case number, built once at class load. DOT
 * maps to 1 and RANDOM_BOX to 2, and 0 is left for any other type.
 */
package com.dradalia.talsaro.ads.custom;

/**
 * Maps victory types to their case numbers for switch statements.
 */
public abstract class VictoryTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BenefitQuestionVictoryTrackerLayout$VictoryModel$VictoryType.values().length];
        try {
            mapping[BenefitQuestionVictoryTrackerLayout$VictoryModel$VictoryType.DOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BenefitQuestionVictoryTrackerLayout$VictoryModel$VictoryType.RANDOM_BOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
