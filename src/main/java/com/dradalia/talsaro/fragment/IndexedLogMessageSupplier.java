/*
 * Picks one fixed log line by the index given at construction and returns it from invoke, so the
 * text is built only if the caller actually asks for it. Indices 0 through 10 each select their
 * own entry. Any other value, including negatives, falls through to the default store-page
 * message. Indices 7 and 9 return null rather than text, so a caller that logs the result must
 * accept null.
 */
package com.dradalia.talsaro.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a fixed log message chosen by index.
 */
public final class IndexedLogMessageSupplier implements Function0 {
    /**
     * Set once in the constructor; it alone decides which message invoke returns.
     */
    public final int index;

    public IndexedLogMessageSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 6 and 10 return the same loadUrl text. Which one is used only tells which
        // fragment requested it.
        switch (index) {
            case 0:
                return "[banner_main] onAdClicked";
            case 1: {
                EventFragment.Companion companion = EventFragment.Companion;
                return "LAYER_TYPE_SOFTWARE";
            }
            case 2: {
                EventFragment.Companion companion = EventFragment.Companion;
                return "[main] finish news page";
            }
            case 3: {
                MainStoreFragment.Companion companion = MainStoreFragment.Companion;
                return "isVisibleToolbar() not Support";
            }
            case 4: {
                PodShopFragment.Companion companion = PodShopFragment.Companion;
                return "[main] finish pod shop page";
            }
            case 5: {
                PodShopFragment.Companion companion = PodShopFragment.Companion;
                return "[pod shop] onViewCreated";
            }
            case 6: {
                PodShopFragment.Companion companion = PodShopFragment.Companion;
                return "loadUrl(https://cdn.example/dn/app/new_store/resource/html/store_skeleton.html)";
            }
            case 7: {
                PodShopFragment.Companion companion = PodShopFragment.Companion;
                return null;
            }
            case 8: {
                StoreFragment.Companion companion = StoreFragment.Companion;
                return "[store] onViewCreated";
            }
            case 9: {
                StoreFragment.Companion companion = StoreFragment.Companion;
                return null;
            }
            case 10: {
                StoreFragment.Companion companion = StoreFragment.Companion;
                return "loadUrl(https://cdn.example/dn/app/new_store/resource/html/store_skeleton.html)";
            }
            // Reached by every index above 10 and every negative index. For example, both 11 and
            // -1 return the store-page finish message.
            default: {
                StoreFragment.Companion companion = StoreFragment.Companion;
                return "[main] finish store page";
            }
        }
    }
}
