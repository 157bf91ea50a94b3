/*
 * Builds one of four log or error messages from a single string on demand; the variant picks the
 * case, and any value outside 0 to 2 gives the developer-error toast message.
 */
package com.dradalia.talsaro.ads.base;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.e_2;

public final class BaseAdStringSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final String text;

    public BaseAdStringSupplier(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 hand the text to helper builders, while the default case concatenates it
        // directly, so a null text there prints as the word null rather than throwing.
        switch (this.variant) {
            case 0:
                return BaseAdView$impression$1.buildWaitUntilShownErrorMessage(this.text);
            case 1:
                return BaseAdView$launchWaitUntilShown$1$1.formatLaunchMessage(this.text);
            case 2:
                return e_2.l(new StringBuilder("[BaseAdContainer] ["), this.text, "] onSuccess, but model is NULL ");
            default:
                return "showToastDevelopError, errorMessage:" + this.text;
        }
    }
}
