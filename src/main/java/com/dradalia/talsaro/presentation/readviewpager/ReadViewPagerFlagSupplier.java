/*
 * Function0 whose invoke does one of three things, picked by flagId. Zero marks in user
 * preferences that the page-view tips were both shown and dismissed for the view model's childId,
 * and returns Unit. One returns the saved isEnablePageScroll flag; any other value returns the
 * saved schedule flag.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import app.prefs.UserPrefStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadViewPagerFlagSupplier implements Function0 {
    public final int flagId;
    public final ReadViewPagerBaseViewModel viewModel;

    public ReadViewPagerFlagSupplier(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, int i) {
        this.flagId = i;
        this.viewModel = readViewPagerBaseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean zBooleanValue;
        Unit unit = Unit.INSTANCE;
        ReadViewPagerBaseViewModel readViewPagerBaseViewModel = this.viewModel;
        switch (this.flagId) {
            // getPref is cast to UserPrefStore, so another preference implementation would throw
            // ClassCastException here.
            case 0:
                ((UserPrefStore) readViewPagerBaseViewModel.getPref()).setShownTipsPageView(readViewPagerBaseViewModel.childId, true);
                ((UserPrefStore) readViewPagerBaseViewModel.getPref()).setShownTipsPageViewDismiss(readViewPagerBaseViewModel.childId, true);
                return unit;
            case 1:
                Boolean bool = (Boolean) readViewPagerBaseViewModel.getSavedStateHandle().get("isEnablePageScroll");
                // A missing isEnablePageScroll entry counts as true: with flagId 1 and no saved
                // key, invoke returns true and scrolling stays on.
                return Boolean.valueOf(bool != null ? bool.booleanValue() : true);
            default:
                // Unlike case 1, a missing schedule entry gives false, so flagId 2 with no key
                // returns false.
                Boolean bool2 = (Boolean) readViewPagerBaseViewModel.getSavedStateHandle().get("schedule");
                if (bool2 != null) {
                    zBooleanValue = bool2.booleanValue();
                } else {
                    zBooleanValue = false;
                }
                return Boolean.valueOf(zBooleanValue);
        }
    }
}
