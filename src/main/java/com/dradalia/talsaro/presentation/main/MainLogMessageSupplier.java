/*
 * Supplies fixed log texts for bottom navigation menu updates and main skin events, picking one by
 * the case index set at construction. The text is built only when the logger calls invoke. Two
 * cases append caller info from LazyLogFacade at the moment invoke runs, not when the supplier was
 * created.
 */
package com.dradalia.talsaro.presentation.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.LazyLogFacade;
import text.StringFormatter;

public final class MainLogMessageSupplier implements Function0 {
    public final int caseIndex;

    public MainLogMessageSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Indices 2 to 8 name the menu item being updated and 9 to 17 are skin messages. Any other
        // value returns Unit.INSTANCE rather than a string, so callers must not assume a String
        // result.
        switch (this.caseIndex) {
            // Indices 0 and 1 named MainSkinContainer's log lambdas, which stand in no file; the
            // container logs its own text.
            case 2:
                MainBottomNavigationViewController.Companion unused = MainBottomNavigationViewController.Companion;
                return "Update Menu Item home";
            case 3:
                MainBottomNavigationViewController.Companion unused2 = MainBottomNavigationViewController.Companion;
                return "Update Menu Item store";
            case 4:
                MainBottomNavigationViewController.Companion unused3 = MainBottomNavigationViewController.Companion;
                return "Update Menu Item pod";
            case 5:
                MainBottomNavigationViewController.Companion unused4 = MainBottomNavigationViewController.Companion;
                return "Update Menu Item erp";
            case 6:
                MainBottomNavigationViewController.Companion unused5 = MainBottomNavigationViewController.Companion;
                return "Update Menu Item notification";
            case 7:
                MainBottomNavigationViewController.Companion unused6 = MainBottomNavigationViewController.Companion;
                return "Update Menu Item kinolink";
            case 8:
                MainBottomNavigationViewController.Companion unused7 = MainBottomNavigationViewController.Companion;
                return "Update Menu Item benefit";
            case 9:
                MainSkinContainer.Companion unused8 = MainSkinContainer.Companion;
                // Caller info is fetched when invoke runs and is appended after the fixed prefix.
                return StringFormatter.concat("[skin] requestMainSkin same skinUserModel and no update by ", LazyLogFacade.getCallerInfo());
            case 10:
                MainSkinContainer.Companion unused9 = MainSkinContainer.Companion;
                return StringFormatter.concat("[skin] requestMainSkin by ", LazyLogFacade.getCallerInfo());
            // Cases 11 to 17 return constant strings that carry no extra context.
            case 11:
                return "[skin] onAdClicked";
            case 12:
                return "[skin] onAdClickedEx";
            case 13:
                return "[skin] onAdFailed";
            case 14:
                return "[skin] onAdLoadedEx";
            case 15:
                return "[skin] onAdLoaded";
            case 16:
                return "[skin] same image resource";
            case 17:
                return "[skin] Both URL and resource are null";
            // Index 0, index 1, any negative index and any index above 17 all land here.
            default:
                StoreMainTopToolbar.Companion unused12 = StoreMainTopToolbar.Companion;
                return Unit.INSTANCE;
        }
    }
}
