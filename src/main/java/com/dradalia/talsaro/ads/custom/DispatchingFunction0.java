/*
 * Wraps one Function0 callback and runs it in a way chosen by the integer kind. Most kinds call
 * the callback and return Unit. Kind 9 hands the callback to a chat text view helper. Kinds 12 to
 * 14 wrap the callback's result as a Coil network client. Any other kind returns the callback's
 * result as labelled text.
 */
package com.dradalia.talsaro.ads.custom;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Function0 callback;

    public DispatchingFunction0(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.callback;
        switch (kind) {
            case 0:
                int stable = BenefitQuestionAlarmSettingLayout.$stable;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                int alsoStable = BenefitQuestionAlarmSettingLayout.$stable;
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                // Only this kind checks for null. Every other kind calls the callback directly and
                // would throw a NullPointerException if it were null.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                return HostMessageTextView.c(function0);
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                // The callback must return an okhttp3.Call.Factory, or this cast throws a
                // ClassCastException.
                return OkHttpNetworkFetcher.asNetworkClient((okhttp3.Call.Factory)
                        function0.invoke());
            case 13:
                return OkHttpNetworkFetcher.asNetworkClient((okhttp3.Call.Factory)
                        function0.invoke());
            case 14:
                return OkHttpNetworkFetcher.asNetworkClient((okhttp3.Call.Factory)
                        function0.invoke());
            default:
                // Example: a callback that returns 42 yields the string "[marking] 42", and a null
                // result yields "[marking] null".
                return "[marking] " + function0.invoke();
        }
    }
}
