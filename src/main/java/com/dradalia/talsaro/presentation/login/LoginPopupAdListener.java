/*
 * Reports a login popup ad request to Google Analytics and hands popup responses to the AdListener
 * interface's default handling, keeping a reference to the owning LoginFragment.
 */
package com.dradalia.talsaro.presentation.login;

import analytics.AdListener;
import analytics.GoogleAnalyticsTracker;
import analytics.ParamAdEvent;
import com.talsaro.data.model.ad.v2.PopupModel;

public final class LoginPopupAdListener implements AdListener<PopupModel> {
    public final LoginFragment fragment;

    public LoginPopupAdListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequest() {
        // Only the unit name is given; the other fields keep ParamAdEvent's defaults.
        GoogleAnalyticsTracker.INSTANCE.reportEventAdRequest(
                "\ub85c\uadf8\uc778",
                new ParamAdEvent(
                        "\ub85c\uadf8\uc778_\uba54\uc778\ud31d\uc5c5",
                        null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER
                )
        );
    }

    /**
     * Adds nothing of its own: the response goes to the interface's default implementation with
     * this listener as the receiver.
     */
    @Override
    public void onResponse(PopupModel popupModel) {
        AdListener.DefaultImpls.onResponse(this, popupModel);
    }
}
