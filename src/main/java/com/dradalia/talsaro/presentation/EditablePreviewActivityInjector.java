/*
 * Lets a component inject an EditablePreviewActivity's dependencies through one method.
 */
package com.dradalia.talsaro.presentation;

public interface EditablePreviewActivityInjector {
    void injectEditablePreviewActivity(EditablePreviewActivity editablePreviewActivity);
}
