/*
 * Declares the single method through which a component injects a MenuAlignActivity.
 */
package com.dradalia.talsaro.presentation.main.menualign;

public interface MenuAlignInjector {
    void injectMenuAlignActivity(MenuAlignActivity menuAlignActivity);
}
