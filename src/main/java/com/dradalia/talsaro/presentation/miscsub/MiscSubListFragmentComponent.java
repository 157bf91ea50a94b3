/*
 * Declares the single call that fills a MiscSubListFragment's injected fields.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface MiscSubListFragmentComponent {
   void injectMiscSubListFragment(MiscSubListFragment fragment);
}
