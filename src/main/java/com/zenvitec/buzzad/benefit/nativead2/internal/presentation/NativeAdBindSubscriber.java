package com.zenvitec.buzzad.benefit.nativead2.internal.presentation;

import dg.s_2;
import dg.u_2;

public final class NativeAdBindSubscriber implements u_2 {
  @Override
  public final void subscribe(s_2 emitter) {
    // Completion is delegated to a helper, and this subscriber emits nothing of its own.
    NativeAd2ViewModel$bindNativeAdRecursive$1$AutoRefreshMapper.notifyComplete(emitter);
  }
}
