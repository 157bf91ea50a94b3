/*
 * Deferred file-chooser action for KWebChromeClient: the kind fixed at construction decides which
 * static helper invoke calls with the stored client, and invoke returns that helper's result.
 */
package com.dradalia.talsaro.webview;

import kotlin.jvm.functions.Function0;

public final class FileChooserSupplier implements Function0 {
    public final int kind;
    public final KWebChromeClient kWebChromeClient;

    public FileChooserSupplier(KWebChromeClient kWebChromeClient2, int i) {
        this.kind = i;
        this.kWebChromeClient = kWebChromeClient2;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 map to the camera, cancel and callback-clearing helpers, and any other
        // value describes the take-picture state.
        switch (this.kind) {
            case 0:
                return KWebChromeClient$onShowFileChooser$2.openCamera(this.kWebChromeClient);
            case 1:
                return KWebChromeClient$onShowFileChooser$2.cancelFileChooser(this.kWebChromeClient);
            case 2:
                return KWebChromeClient$onShowFileChooser$2.clearFilePathCallback(this.kWebChromeClient);
            default:
                return KWebChromeClient.describeTakePictureState(this.kWebChromeClient);
        }
    }
}
