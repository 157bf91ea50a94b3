/*
 * Puts the String-result callbacks of the movie preview screen into one Function1 chosen by kind.
 * Kind 0 passes the result to the Wi-Fi alert handler, and every other kind ignores the string,
 * finishes the activity and returns Unit.
 */
package com.dradalia.talsaro.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewMovieCallback implements Function1 {
    public final int kind;
    public final PreviewMovieActivity activity;

    public PreviewMovieCallback(PreviewMovieActivity previewMovieActivity, int i9) {
        this.kind = i9;
        this.activity = previewMovieActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 1, 2 and the default behave the same. Every branch casts the argument to String,
        // so a non-String argument throws even where the value is unused.
        switch (this.kind) {
            case 0:
                PreviewMovieActivity previewMovieActivity = this.activity;
                return PreviewMovieActivity$onClick$2.onWifiAlertResult(previewMovieActivity, (String) obj);
            case 1:
                PreviewMovieActivity previewMovieActivity2 = this.activity;
                String str2 = (String) obj;
                previewMovieActivity2.finish();
                return Unit.INSTANCE;
            case 2:
                PreviewMovieActivity previewMovieActivity3 = this.activity;
                String str3 = (String) obj;
                previewMovieActivity3.finish();
                return Unit.INSTANCE;
            default:
                PreviewMovieActivity previewMovieActivity4 = this.activity;
                String str4 = (String) obj;
                previewMovieActivity4.finish();
                return Unit.INSTANCE;
        }
    }
}
