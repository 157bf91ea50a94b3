/*
 * Declares the single hook that injects dependencies into an ASMaterialListSearchActivity.
 */
package com.dradalia.talsaro.presentation.education;

public interface ASMaterialListSearchActivityInjector {
    void injectASMaterialListSearchActivity(ASMaterialListSearchActivity activity);
}
