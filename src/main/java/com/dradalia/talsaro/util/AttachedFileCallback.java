/*
 * Adapts a one-argument Kotlin callback to the attached-file manager's after-pick hook: the
 * argument invoke receives is ignored, and the manager's attached process runs its after-pick
 * step.
 */
package com.dradalia.talsaro.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachedFileCallback implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final BaseAttachedFileManager manager;

    public AttachedFileCallback(BaseAttachedFileManager baseAttachedFileManager, int i) {
        this.kind = i;
        this.manager = baseAttachedFileManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 cast the manager to CountLimitedAttachedFileManager first, so building
        // either with another manager subtype throws ClassCastException on invoke; other kinds
        // call through the base type.
        switch (this.kind) {
            case 0:
                ((CountLimitedAttachedFileManager) this.manager).getAttachedProcess().processAfterPickAttachedFile();
                return Unit.INSTANCE;
            case 1:
                ((CountLimitedAttachedFileManager) this.manager).getAttachedProcess().processAfterPickAttachedFile();
                return Unit.INSTANCE;
            default:
                this.manager.getAttachedProcess().processAfterPickAttachedFile();
                return Unit.INSTANCE;
        }
    }
}
