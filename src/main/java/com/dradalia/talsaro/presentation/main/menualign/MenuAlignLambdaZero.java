/*
 * Lets one class serve as either of two no-argument callbacks of the menu alignment screen, chosen
 * by the stored index.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import app.menu2.MenuAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Index 0 creates the menu adapter, index 1 is the adapter's vibrate callback.
public final class MenuAlignLambdaZero implements Function0 {
    public final int index;
    public final MenuAlignActivity activity;

    public MenuAlignLambdaZero(MenuAlignActivity menuAlignActivity, int index) {
        this.index = index;
        this.activity = menuAlignActivity;
    }

    @Override
    public final Object invoke() {
        MenuAlignActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // The adapter receives a new instance with index 1, so each callback it fires
                // calls the view model's vibrate on this activity.
                return new MenuAdapter(new MenuAlignLambdaZero(activity, 1));
            default:
                activity.getViewModel().vibrate();
                return Unit.INSTANCE;
        }
    }
}
