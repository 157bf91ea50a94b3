/*
 * Supplies main-screen log messages lazily: each instance keeps a callsite id fixed at
 * construction, and invoke maps that id to one result, so a logger taking a Function0 can defer
 * building the text. Most ids return a constant string. Case 11 computes its text when invoked,
 * and case 5 returns a new object instead of text.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.main.adapter.SideMenuAdapter;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;
import logging.LazyLogFacade;

public final class MainLazyMessageSupplier implements Function0 {
    public final int callsiteId;

    public MainLazyMessageSupplier(int i) {
        this.callsiteId = i;
    }

    @Override
    public final Object invoke() {
        // Any id without a case of its own falls to the default message, for example 0, 3, 21 or a
        // negative value.
        switch (this.callsiteId) {
            // Ids 0-3 named the log lambdas of the bottom navigation, the birthday card's buttons
            // and apiGetAllInfo, which stand in no file; those call sites log their own text.
            case 1:
                return "showDialogTodayBirthday, onPositiveClick";
            case 2:
                return "showDialogTodayBirthday, onNegativeClick";
            case 4:
                return "resumeActionByIntent()";
            case 5:
                // Unlike every other branch this returns an object, not text, and each invoke
                // creates a fresh adapter.
                return new SideMenuAdapter();
            case 6:
                return "showDialog()";
            case 7:
                return "[main] assertDoClick, role is null";
            case 8:
                return "[main] fragmentUpdateUI onMainEventListener?.notifyMainDataChanged";
            case 9:
                return "[popup] request ending popup";
            case 10:
                return "Destroying helper.";
            case 11:
                // The caller info is read when invoke runs, not when the supplier is created, so
                // two evaluations of one supplier build two separate strings.
                return StringFormatter.concat("[main] updateUI by ", LazyLogFacade.getCallerInfo());
            case 12:
                return "processTalsaroScheme()";
            case 13:
                return "child_birthday_commercial_link is empty";
            case 14:
                return "EndingInterstitialAdsPopup.RESULT_CLICK";
            case 15:
                return "MainEndingPopupActivity.RESULT_CLICK";
            case 16:
                return "[main] onActivityResult, REQUEST_ADD_ROLE";
            case 17:
                return "[main] onResume";
            case 18:
                return "[main] click back pressed";
            case 19:
                return "[main] sidebar onClick go page home";
            case 20:
                return "makeSideMenu";
            default:
                // Shared by every unmatched id, so a new message needs its own case added above
                // this line.
                return "[main] click view memories";
        }
    }
}
