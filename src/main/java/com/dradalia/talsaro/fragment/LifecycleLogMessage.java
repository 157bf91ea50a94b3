package com.dradalia.talsaro.fragment;

import kotlin.jvm.functions.Function0;

/**
 * One lazy log source for many fragments; kind selects a fixed message or a delegated one.
 */
public final class LifecycleLogMessage implements Function0 {

    public final int kind;

    public LifecycleLogMessage(int i) {
        this.kind = i;
    }
    @Override
    public final Object invoke() {
        // Kind 6 returns an object, not a string; any kind above 28 gives the last ad message.
        switch (this.kind) {
            case 2:
                return "onActivityCreated";
            case 3:
                return "onAttach";
            case 4:
                return "onCreate";
            case 5:
                return "onViewCreated";
            case 6:
                return new creator.ObjectCreator();
            case 7:
                return "initProgress, onProgressCanceled";
            case 8:
                return "onStop";
            case 9:
                return "onCreateView";
            case 10:
                return "onDestroyView";
            case 11:
                return "onStart";
            case 12:
                return "onPause";
            case 13:
                return "onDetach";
            case 14:
                return "onDestroy";
            case 15:
                // The companion and delegated-property reads in the cases below do not change the
                // returned text.
                MainBenefitFragment.Companion companion = MainBenefitFragment.Companion;
                return "[benefit] onViewCreated";
            case 16:
                MainBenefitFragment.Companion companion2 = MainBenefitFragment.Companion;
                return "cancelShowDialogJob";
            case 17:
                MainBenefitFragment.Companion companion3 = MainBenefitFragment.Companion;
                return "[main] finish benefit page";
            case 18:
                return "[main] finish erp page";
            case 19:
                return "loadErpPlusMainPage";
            case 20:
                return "[banner] apiGetMemory success";
            case 21:
                return "[main] onCreate";
            case 22:
                return "[main] onCreateView";
            case 23:
                return "##### onAdClicked";
            case 24:
                return "##### onCarouselAdFailed";
            case 25:
                return "##### onCarouselAdLoaded";
            case 26:
                return "[banner_main] onAdFailed";
            case 27:
                return "[banner_main] onAdClickedEx";
            case 28:
                return "[banner_main] onAdLoaded";
            default:
                return "[banner_main] onAdLoadedEx";
        }
    }
}
