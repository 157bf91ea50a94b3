package com.dradalia.talsaro.fragment;

import com.talsaro.data.model.ad.v2.IconModel;

import analytics.GoogleAnalyticsTracker;
import analytics.AdListener;
import analytics.ParamAdEvent;

import java.util.ArrayList;

/**
 * Ad listener for the icon ads on the main home screen.
 *
 * Reports ad requests through {@link GoogleAnalyticsTracker} and hands received icons
 * to {@link AdListener}'s default.
 */
public final class MainHomeAdIconListener implements AdListener {

    // The MainHomeFragment instance associated with this listener.
    public final MainHomeFragment mainHomeFragment;

    /**
     * Constructs a new MainHomeAdIconListener.
     *
     * @param mainHomeFragment The {@link MainHomeFragment} instance that this listener
     *                         will be associated with.
     */
    public MainHomeAdIconListener(MainHomeFragment mainHomeFragment) {
        // Kept so the response callback can reach the fragment; this listener holds no other
        // state.
        this.mainHomeFragment = mainHomeFragment;
    }

    /**
     * Called when an advertisement request is initiated for the icon on the main home screen.
     * This method reports the request event using {@link GoogleAnalyticsTracker}.
     */
    @Override
    public void onRequest() {
        // Each request is reported under the same fixed screen and placement strings, so every
        // icon ad request shares one analytics key.
        GoogleAnalyticsTracker.INSTANCE.reportEventAdRequest(
                "\ud648",
                // Every argument after the first takes its default.
                new ParamAdEvent(
                        "\ud648_\uba54\uc778\uc544\uc774\ucf58",
                        null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER
                )
        );
    }

    @Override
    public void onResponse(Object response) {
        // Unchecked cast: a response that is not an ArrayList throws ClassCastException here
        // before reaching the handler.
        onResponse((ArrayList) response);
    }

    /**
     * Called when the icon list is received; passes it to {@link AdListener}'s default.
     *
     * @param response The received icons.
     */
    public void onResponse(ArrayList<IconModel> response) {
        // The listener itself is passed along so the handler can reach the owning fragment.
        AdListener.DefaultImpls.onResponse(this, response);
    }
}
