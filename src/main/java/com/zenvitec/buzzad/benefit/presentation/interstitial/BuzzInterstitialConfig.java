/*
 * Immutable settings for one interstitial ad screen: a theme, a navigator and a flag for the
 * inquiry button. Values are set on the Builder through chained setters and copied into final
 * fields by build(). Any setter that is not called leaves null for the two references and false
 * for the flag.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

public class BuzzInterstitialConfig {
    public final BuzzInterstitialThemeInternal buzzInterstitialThemeInternal;
    public final BuzzAdNavigator buzzAdNavigator;
    public final boolean inquiryButtonEnabled;

    public BuzzInterstitialConfig(BuzzInterstitialThemeInternal buzzInterstitialThemeInternal,
                                  BuzzAdNavigator buzzAdNavigator,
                                  boolean inquiryButtonEnabled) {
        this.buzzInterstitialThemeInternal = buzzInterstitialThemeInternal;
        this.buzzAdNavigator = buzzAdNavigator;
        this.inquiryButtonEnabled = inquiryButtonEnabled;
    }

    /**
     * The getter's name differs from the field it returns. There is no default value, so it is
     * null when Builder.theme was never called.
     */
    public BuzzInterstitialThemeInternal getBuzzAdInterstitialTheme() {
        return buzzInterstitialThemeInternal;
    }

    public BuzzAdNavigator getBuzzAdNavigator() {
        return buzzAdNavigator;
    }

    public boolean isInquiryButtonEnabled() {
        return inquiryButtonEnabled;
    }

    public static class Builder {
        public BuzzInterstitialThemeInternal buzzInterstitialThemeInternal;
        public BuzzAdNavigator buzzAdNavigator;
        /**
         * Defaults to false, so the inquiry button flag stays off unless
         * inquiryButtonEnabled(true) is called.
         */
        public boolean inquiryButtonEnabled;

        public Builder() {

        }

        public Builder theme(BuzzInterstitialThemeInternal buzzInterstitialThemeInternal) {
            this.buzzInterstitialThemeInternal = buzzInterstitialThemeInternal;
            return this;
        }

        public Builder buzzAdNavigator(BuzzAdNavigator buzzAdNavigator) {
            this.buzzAdNavigator = buzzAdNavigator;
            return this;
        }

        public Builder inquiryButtonEnabled(boolean inquiryButtonEnabled) {
            this.inquiryButtonEnabled = inquiryButtonEnabled;
            return this;
        }

        /**
         * Each call makes a new config from the Builder's current fields, so later setter calls do
         * not change configs already built.
         */
        public BuzzInterstitialConfig build() {
            return new BuzzInterstitialConfig(
                    buzzInterstitialThemeInternal,
                    buzzAdNavigator,
                    inquiryButtonEnabled
            );
        }
    }
}
