/*
 * Holds four horizontal translation offsets for a motion banner and, when invoked, returns them as
 * one labelled log line.
 */
package com.dradalia.talsaro.ads.motion;

import kotlin.jvm.functions.Function0;

public final class MotionBannerDescriptor implements Function0 {
    public final int standardFadeInTranslateX;
    public final int standardFadeOutTranslateX;
    public final int fadeOutTranslateX;
    public final int fadeInTranslateX;

    public MotionBannerDescriptor(int standardFadeInTranslateX, int standardFadeOutTranslateX, int fadeOutTranslateX, int fadeInTranslateX) {
        this.standardFadeInTranslateX = standardFadeInTranslateX;
        this.standardFadeOutTranslateX = standardFadeOutTranslateX;
        this.fadeOutTranslateX = fadeOutTranslateX;
        this.fadeInTranslateX = fadeInTranslateX;
    }

    @Override
    public final Object invoke() {
        // Example: values 10, -10, -20 and 20 give "[motion_banner_type_a]
        // standardFadeInTranslateX: 10 standardFadeOutTranslateX: -10 fadeOutTranslateX : -20
        // fadeInTranslateX : 20". The last two labels keep a space before the colon.
        return "[motion_banner_type_a] standardFadeInTranslateX: " + this.standardFadeInTranslateX
                + " standardFadeOutTranslateX: " + this.standardFadeOutTranslateX
                + " fadeOutTranslateX : " + this.fadeOutTranslateX
                + " fadeInTranslateX : " + this.fadeInTranslateX;
    }
}
