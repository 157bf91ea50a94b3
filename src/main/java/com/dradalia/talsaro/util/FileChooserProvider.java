/*
 * Supplies file-picker objects for a base attached-file manager as a no-argument Kotlin function:
 * kind 0 delegates to a static showPicker helper, while other kinds build a FileChooserHandler for
 * the manager's activity.
 */
package com.dradalia.talsaro.util;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class FileChooserProvider implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final BaseAttachedFileManager manager;

    public FileChooserProvider(BaseAttachedFileManager baseAttachedFileManager, int i) {
        this.kind = i;
        this.manager = baseAttachedFileManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseAttachedFileManager$showFilePicker$1.showPicker(this.manager);
            default:
                BaseAttachedFileManager baseAttachedFileManager = this.manager;
                // A finishing activity gets no handler and invoke returns null, so callers of the
                // default kind must handle a null result.
                if (!baseAttachedFileManager.activity.isFinishing()) {
                    // The controller closure is built around the same manager and handed to the
                    // handler together with that manager's activity.
                    BaseAttachedFileManagerFileChooserControllerClosure2x1 controllerClosure = new BaseAttachedFileManagerFileChooserControllerClosure2x1(baseAttachedFileManager);
                    TemplateAppCompatActivity templateAppCompatActivity = baseAttachedFileManager.activity;
                    return new FileChooserHandler(templateAppCompatActivity, controllerClosure);
                }
                return null;
        }
    }
}
