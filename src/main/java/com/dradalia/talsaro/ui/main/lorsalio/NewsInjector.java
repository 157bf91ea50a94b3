/*
 * NewsFragmentBase casts its component to this to inject NewsFragment.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

public interface NewsInjector {

    void injectNewsFragment(NewsFragment fragment);
}
