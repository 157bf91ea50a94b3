/*
 * Builds log lines lazily around one string: kind 0 defers to a separate message builder, kinds 1
 * to 5 add banner or skin prefixes, and any other kind gives the splash image URL line.
 */
package com.dradalia.talsaro.ads.views.view;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class StringLogMessage implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String text;

    public /* synthetic */ StringLogMessage(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PopupQuestionView$initCTAButton$1$4$1.buildMessage(this.text);
            case 1:
                // Concatenation writes a null text as "null"; for example, kind 2 with null text
                // yields "[skin] loaded:null".
                return "success banner : " + this.text;
            case 2:
                return "[skin] loaded:" + this.text;
            case 3:
                return "[skin] failure:" + this.text;
            case 4:
                return "[banner] success preview image : " + this.text;
            case 5:
                return "[banner] success expand preview image : " + this.text;
            default:
                return "[splash] imageUrl : " + this.text;
        }
    }
}
