/*
 * Builds native ad log lines lazily from the held native ad: kind 0 lists the populated fields, 1
 * the click destination and advertiser URLs, and any other kind the icon at receive time.
 */
package com.dradalia.talsaro.ads.views.view;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class NativeAdLogMessage implements Function0 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ app.adrop.AdropNativeAd nativeAd;

    public /* synthetic */ NativeAdLogMessage(app.adrop.AdropNativeAd nativeAd, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String headline = this.nativeAd.getHeadline();
                String body = this.nativeAd.getBody();
                String icon = this.nativeAd.getIcon();
                String cover = this.nativeAd.getCover();
                String displayLogo = this.nativeAd.getProfile().getDisplayLogo();
                // StringBuilder.append writes a null field as the text "null", so missing fields
                // still produce a complete line.
                StringBuilder builder = new StringBuilder("populateNativeAdView header - ").append(headline).append(" body - ").append(body).append(" logo - ");
                // The icon and the profile's display logo are both appended under a " logo - "
                // label, with the icon first and the display logo second.
                builder.append(icon).append(" media - ").append(cover).append(" logo - ");
                builder.append(displayLogo);
                return builder.toString();
            case 1:
                return "onAdClick : adDestinationUrl - " + this.nativeAd.getDestinationURL() + " advertiserUrl - " + this.nativeAd.getAdvertiserURL();
            default:
                return text.StringFormatter.concat("onAdReceived : ", this.nativeAd.getIcon());
        }
    }
}
