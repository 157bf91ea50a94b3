/*
 * Contract with one method for injecting dependencies into a PartnersActivity.
 */
package com.dradalia.talsaro.presentation;

public interface PartnersActivityComponent {
    void injectPartnersActivity(PartnersActivity in);
}
