/*
 * Runs member injection for a DocumentConvertViewActivity once a context becomes available to it.
 * The activity's Hilt base registers this listener in its constructor. onContextAvailable checks
 * and sets that base's injected flag, then asks the activity's generated component to inject the
 * activity.
 */
package com.dradalia.talsaro.docToView;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.inject.Casts;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class DocumentConvertViewContextListener implements OnContextAvailableListener {
    public final DocumentConvertViewActivity activity;

    public DocumentConvertViewContextListener(DocumentConvertViewActivity documentConvertViewActivity) {
        this.activity = documentConvertViewActivity;
    }

    @Override // contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        HiltDocumentConvertViewActivityBase hiltDocumentConvertViewActivityBase = this.activity;
        // The flag stays set after the first run, so any later context-available callback does
        // nothing.
        if (hiltDocumentConvertViewActivityBase.injected) {
            return;
        }
        hiltDocumentConvertViewActivityBase.injected = true;
        ((ActivityInjectorImpl) ((DocumentConvertViewActivityInjector) hiltDocumentConvertViewActivityBase.generatedComponent())).injectDocumentConvertViewActivity((DocumentConvertViewActivity) Casts.unsafeCast(hiltDocumentConvertViewActivityBase));
    }
}
