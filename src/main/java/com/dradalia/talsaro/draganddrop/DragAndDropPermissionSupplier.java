/*
 * Zero-argument Kotlin function that, when invoked, returns the value of
 * DropListener$requestStoragePermission$1.getGrantedLabel() unchanged.
 */
package com.dradalia.talsaro.draganddrop;

import kotlin.jvm.functions.Function0;

public final class DragAndDropPermissionSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return DropListener$requestStoragePermission$1.getGrantedLabel();
    }
}
