/*
 * Closes the menu alignment screen from a one-argument callback, optionally persisting the
 * reordered menu first.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Index 0 saves the edited menu order before closing, any other index just closes.
public final class MenuAlignLambdaOne implements Function1 {
    public final int index;
    public final MenuAlignActivity activity;

    public MenuAlignLambdaOne(MenuAlignActivity menuAlignActivity, int index) {
        this.index = index;
        this.activity = menuAlignActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuAlignActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // The order is saved before finish is called and is read straight from the
                // adapter; the argument passed to invoke is ignored in both cases.
                activity.getViewModel().saveEditedMenuOrder(activity.getMenuAdapter().getAlignedMenuList());
                activity.finish();
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
