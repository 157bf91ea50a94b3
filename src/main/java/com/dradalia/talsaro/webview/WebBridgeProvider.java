/*
 * Defers dependency lookups for a KWebViewBridge until invoke, resolving use cases, repositories
 * and managers from the application-level component on every call, so nothing is cached here.
 */
package com.dradalia.talsaro.webview;

import app.di.AppComponent;

import entrypoint.FeatureComponent;

import com.dradalia.talsaro.TalsaroComponent;

import kotlin.jvm.functions.Function0;

public final class WebBridgeProvider implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final KWebViewBridge bridge;

    public WebBridgeProvider(KWebViewBridge kWebViewBridge, int i) {
        this.kind = i;
        this.bridge = kWebViewBridge;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each lookup kind uses the application context of the bridge's activity and casts the
        // entry point to the project component type; kinds 0, 1, 4 and 5 request FeatureComponent,
        // while kinds 2, 3, 6, 7 and the default request AppComponent.
        switch (this.kind) {
            case 0:
                return ((TalsaroComponent) ((FeatureComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), FeatureComponent.class))).getAdLeadFormUseCase();
            case 1:
                return ((TalsaroComponent) ((FeatureComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), FeatureComponent.class))).getKApiErrorHandler();
            case 2:
                return ((TalsaroComponent) ((AppComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), AppComponent.class))).getThirdPartyTokenUseCase();
            case 3:
                return ((TalsaroComponent) ((AppComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), AppComponent.class))).getCdnGlobalUseCase();
            case 4:
                return ((TalsaroComponent) ((FeatureComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), FeatureComponent.class))).getBenefitAlarmUseCase();
            case 5:
                return ((TalsaroComponent) ((FeatureComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), FeatureComponent.class))).getFenvaTroManager();
            case 6:
                return ((TalsaroComponent) ((AppComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), AppComponent.class))).getMemberInfoRepository();
            case 7:
                return ((TalsaroComponent) ((AppComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), AppComponent.class))).getRoleUseCase();
            case 8:
                // Kind 8 needs no component and returns only the activity's simple class name, so
                // an activity class named WebPageActivity yields "WebPageActivity".
                return this.bridge.activity.getClass().getSimpleName();
            default:
                // Any kind outside 0 to 8, including negative values, returns the role info
                // repository.
                return ((TalsaroComponent) ((AppComponent) zd.a_2.get(this.bridge.activity.getApplicationContext(), AppComponent.class))).getRoleInfoRepository();
        }
    }
}
