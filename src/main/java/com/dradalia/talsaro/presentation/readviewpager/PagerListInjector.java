/*
 * Injection hook that ReadViewPagerLastBaseFragment calls on its generated component when first
 * attached.
 */
package com.dradalia.talsaro.presentation.readviewpager;

public interface PagerListInjector {
  void injectPagerLoadingPrevPostFragment(ReadViewPagerLastFragment fragment);
}
