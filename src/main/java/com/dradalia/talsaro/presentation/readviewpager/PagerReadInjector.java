/*
 * Injection hook that ReadViewPagerFirstBaseFragment calls on its generated component when first
 * attached.
 */
package com.dradalia.talsaro.presentation.readviewpager;

public interface PagerReadInjector {
  void injectPagerLoadingAfterPostFragment(ReadViewPagerFirstFragment fragment);
}
