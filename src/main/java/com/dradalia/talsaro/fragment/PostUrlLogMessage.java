/*
 * Lazily builds a log line for a POST request: invoking it appends the request parameters to the
 * URL with UrlBuilder and prefixes the result with "[URL] post : ".
 */
package com.dradalia.talsaro.fragment;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;
import app.url.UrlBuilder;

public final class PostUrlLogMessage implements Function0 {
    public final int index;
    public final String url;
    public final HashMap params;

    /**
     * The constructor takes the map before the URL, the reverse of the field declaration order.
     */
    public PostUrlLogMessage(int index, HashMap params, String url) {
        this.index = index;
        this.url = url;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        HashMap params = this.params;
        String url = this.url;
        // The string is built only when invoke runs, so the URL concatenation costs nothing until
        // the value is requested.
        switch (index) {
            case 0:
                PodShopFragment.Companion podShopFragmentCompanion = PodShopFragment.Companion;
                return StringFormatter.concat("[URL] post : ", UrlBuilder.INSTANCE.addParamsToUrl(url, params));
            default:
                StoreFragment.Companion storeFragmentCompanion = StoreFragment.Companion;
                return StringFormatter.concat("[URL] post : ", UrlBuilder.INSTANCE.addParamsToUrl(url, params));
        }
    }
}
