/*
 * Declares the one call that fills a PhotoOriginalActivity's injected members.
 */
package com.dradalia.talsaro.presentation.photo;

public interface PhotoOriginalActivityInjector {
  void injectPhotoOriginalActivity(PhotoOriginalActivity arg0);
}
