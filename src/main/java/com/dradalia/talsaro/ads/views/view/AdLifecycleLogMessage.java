/*
 * Lazily builds lifecycle log lines for a PlayerAdView: the text is produced only when invoke is
 * called, with kind choosing the event tag and the view's toString appended.
 */
package com.dradalia.talsaro.ads.views.view;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AdLifecycleLogMessage implements Function0 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ PlayerAdView adView;

    public /* synthetic */ AdLifecycleLogMessage(PlayerAdView playerAdView, int kind) {
        this.kind = kind;
        this.adView = playerAdView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 map to the onLifecycleResume, create, resume, pause and destroy tags; any
        // other value, for example 5, falls to the onLifecyclePause tag.
        switch (this.kind) {
            case 0:
                return "[AdLifeCycle][onLifecycleResume] " + this.adView;
            case 1:
                return "[AdLifeCycle][View ON_CREATE] " + this.adView;
            case 2:
                return "[AdLifeCycle][View ON_RESUME] " + this.adView;
            case 3:
                return "[AdLifeCycle][View ON_PAUSE] " + this.adView;
            case 4:
                return "[AdLifeCycle][View ON_DESTROY] " + this.adView;
            default:
                return "[AdLifeCycle][onLifecyclePause] " + this.adView;
        }
    }
}
