/*
 * Focus listener for the map screen's search field. When the field gains focus, it plays the
 * slide_in_from_bottom_2 animation on the search-result layout and makes the layout visible.
 * Losing focus changes nothing in this listener.
 */
package com.dradalia.talsaro.presentation;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dradalia.talsaro.AnimResourceIds;
import app.databinding.MyMapActivityBinding;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final MyMapActivityBinding binding;
    public final MyMapActivity activity;

    public SearchFocusListener(MyMapActivityBinding myMapActivityBinding, MyMapActivity myMapActivity) {
        this.binding = myMapActivityBinding;
        this.activity = myMapActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        MyMapCompanion companion = MyMapActivity.Companion;
        if (hasFocus) {
            // Slide the search results in when the search field gains focus
            View layoutSearchResult = this.binding.layoutSearchResult;
            layoutSearchResult.startAnimation(AnimationUtils.loadAnimation(this.activity, AnimResourceIds.slide_in_from_bottom_2));
            // Setting VISIBLE on a view that is already visible has no effect, but the slide
            // animation above still replays on every focus gain.
            this.binding.layoutSearchResult.setVisibility(View.VISIBLE);
        }
    }
}
