/*
 * Passes each subscriber's CompletableEmitter straight to AutoRefreshMapper.notifyComplete and
 * adds no logic of its own.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class NativeAdBindSubscriber implements CompletableOnSubscribe {
  @Override
  public final void subscribe(CompletableEmitter emitter) {
    NativeAd2ViewModel$bindNativeAdRecursive$1$AutoRefreshMapper.notifyComplete(emitter);
  }
}
