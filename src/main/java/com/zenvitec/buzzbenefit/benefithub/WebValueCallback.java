/*
 * Receives a JavaScript evaluation result, casts it to String and forwards it to the fragment's
 * result logger.
 */
package com.zenvitec.buzzbenefit.benefithub;

import android.webkit.ValueCallback;

public final class WebValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        BuzzBenefitHubFragment.EvaluateJsCoroutine.JsResultHandler.logJsResult(((String) value));
    }
}
