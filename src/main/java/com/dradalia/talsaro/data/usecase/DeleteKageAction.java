package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.model.common.FileBase;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text for a Kage delete, with the file's toString.
 */
public final class DeleteKageAction implements Function0 {
    public final int kind;
    public final FileBase file;

    public DeleteKageAction(FileBase fileBase, int i) {
        this.kind = i;
        this.file = fileBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "delete kage : " + this.file;
    }
}
