/*
 * Declares the hook through which a component injects a MainBenefitFragment's fields.
 */
package com.dradalia.talsaro.fragment;

public interface MainBenefitFragmentInjector {
    void injectMainBenefitFragment(MainBenefitFragment mainBenefitFragment);
}
