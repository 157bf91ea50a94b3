/*
 * Translates an AdBenefitMissionState into a case number for switching, indexed by ordinal:
 * FAILED_TO_REWARD_POINT is 1, CANCEL 2, POSSIBLE_TO_PARTICIPATE 3, COMPLETE 4 and DEADLINE 5, and
 * any other state stays 0.
 */
package com.dradalia.talsaro.ads.views.view;

import com.dradalia.talsaro.ads.AdBenefitMissionState;

public abstract class MissionStateSwitchMap2 {
    /**
     * The array is sized from values().length, so every ordinal is a valid index; for example, if
     * COMPLETE has ordinal k, slot k holds 4 and a switch on that slot takes its fourth case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdBenefitMissionState.values().length];

    static {
        AdBenefitMissionState missionState;
        try {
            missionState = AdBenefitMissionState.FAILED_TO_REWARD_POINT;
            $EnumSwitchMapping$0[missionState.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            missionState = AdBenefitMissionState.CANCEL;
            $EnumSwitchMapping$0[missionState.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            missionState = AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE;
            $EnumSwitchMapping$0[missionState.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            missionState = AdBenefitMissionState.COMPLETE;
            $EnumSwitchMapping$0[missionState.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            missionState = AdBenefitMissionState.DEADLINE;
            $EnumSwitchMapping$0[missionState.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
    }
}
