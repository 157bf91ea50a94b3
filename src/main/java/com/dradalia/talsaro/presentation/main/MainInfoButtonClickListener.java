/*
 * Forwards a click on a home info button to the owning MainInfoView's info click callback, passing
 * the button's type, link and scheme. The callback is read at click time, not at construction, so
 * a callback set or cleared later takes effect. When it is null, the click does nothing.
 */
package com.dradalia.talsaro.presentation.main;

import android.view.View;

import com.talsaro.data.model.homeinfo.InfoButton;

import kotlin.jvm.functions.Function3;

public final class MainInfoButtonClickListener implements View.OnClickListener {
    public final int index;
    public final MainInfoView init;
    public final InfoButton infoButton;

    public MainInfoButtonClickListener(final MainInfoView init, final InfoButton infoButton, final int index) {
        this.index = index;
        this.init = init;
        this.infoButton = infoButton;
    }

    @Override
    public final void onClick(final View view) {
        // All four branches do the same work, so the index does not change the outcome; index 1
        // and index 9 both invoke the callback with the same three values.
        switch (this.index) {
            case 0:
                final Function3 listener = this.init.infoClickListener;
                if (listener != null) {
                    listener.invoke(infoButton.getButtonType(), infoButton.getLink(), infoButton.getScheme());
                }
                return;
            case 1:
                final Function3 listener2 = this.init.infoClickListener;
                if (listener2 != null) {
                    listener2.invoke(infoButton.getButtonType(), infoButton.getLink(), infoButton.getScheme());
                }
                return;
            case 2:
                final Function3 listener3 = this.init.infoClickListener;
                if (listener3 != null) {
                    listener3.invoke(infoButton.getButtonType(), infoButton.getLink(), infoButton.getScheme());
                }
                return;
            default:
                final Function3 listener4 = this.init.infoClickListener;
                if (listener4 != null) {
                    listener4.invoke(infoButton.getButtonType(), infoButton.getLink(), infoButton.getScheme());
                }
                return;
        }
    }
}
