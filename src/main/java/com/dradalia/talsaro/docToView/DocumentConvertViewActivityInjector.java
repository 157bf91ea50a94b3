/*
 * Declares the entry point a component implements to inject a DocumentConvertViewActivity.
 */
package com.dradalia.talsaro.docToView;

public interface DocumentConvertViewActivityInjector {
    void injectDocumentConvertViewActivity(DocumentConvertViewActivity documentConvertViewActivity);
}
