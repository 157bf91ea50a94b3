/*
 * Kotlin one-argument callback bound to a deletable attached-file manager; invoking it ignores its
 * argument, triggers the manager's after-pick processing and returns Unit.
 */
package com.dradalia.talsaro.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachedFileRelay implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final DeletableAttachedFileManager owner;

    public AttachedFileRelay(DeletableAttachedFileManager deletableAttachedFileManager, int i) {
        this.kind = i;
        this.owner = deletableAttachedFileManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 and every other kind run the same call, so the kind passed at construction does
        // not change behaviour.
        switch (this.kind) {
            case 0:
                this.owner.getAttachedProcess().processAfterPickAttachedFile();
                return Unit.INSTANCE;
            default:
                this.owner.getAttachedProcess().processAfterPickAttachedFile();
                return Unit.INSTANCE;
        }
    }
}
