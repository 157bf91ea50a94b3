/*
 * Handles clicks on the main profile view's point area and benefit message, choosing between them
 * by the index given at construction.
 */
package com.dradalia.talsaro.presentation.main;

import android.view.View;

import kotlin.jvm.functions.Function0;
import board.cache.AppPreference;
import app.prefs.UserPrefStore;

public final class MainProfileClickListener implements View.OnClickListener {
    public final int index;
    public final MainProfileView init;

    public MainProfileClickListener(final MainProfileView init, final int index) {
        this.index = index;
        this.init = init;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            // Index 0 stops further repeats of the point animation, records in preferences that
            // the point UI was clicked, then runs the point callback. The preference write and the
            // callback are each skipped when null, and the preference must be a UserPrefStore or
            // the cast throws.
            case 0:
                this.init.binding.animPoint.setRepeatCount(0);
                final AppPreference appPreference = this.init.appPreference;
                if (appPreference != null) {
                    ((UserPrefStore) appPreference).setClickedPointUI(true);
                }
                final Function0 onPointClick = this.init.onPointClick;
                if (onPointClick != null) {
                    onPointClick.invoke();
                }
                return;
            // Any index other than 0, for example 1, runs only the benefit message callback, if
            // one is set.
            default:
                final Function0 onBenefitInduceMessageClick = this.init.onBenefitInduceMessageClick;
                if (onBenefitInduceMessageClick != null) {
                    onBenefitInduceMessageClick.invoke();
                }
                return;
        }
    }
}
