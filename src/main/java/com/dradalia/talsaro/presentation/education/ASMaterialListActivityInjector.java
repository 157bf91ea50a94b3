/*
 * Declares the single hook that injects dependencies into an ASMaterialListActivity.
 */
package com.dradalia.talsaro.presentation.education;

public interface ASMaterialListActivityInjector {
    void injectASMaterialListActivity(ASMaterialListActivity activity);
}
