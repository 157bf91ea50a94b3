/*
 * Supplies a GlideHelper for the photo detail activity on demand through invoke, which calls
 * GlideHelper.Companion.with(activity) whatever the id.
 */
package com.dradalia.talsaro.presentation.photo;

import com.talsaro.common.glide.GlideHelper;

import kotlin.jvm.functions.Function0;

public final class PhotoDetailGlideSupplier implements Function0<GlideHelper> {
  public final PhotoDetailActivity activity;

  public final int id;

  public PhotoDetailGlideSupplier(PhotoDetailActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public final GlideHelper invoke() {
    switch (id) {
      case 0: return GlideHelper.Companion.with(activity);
      default: return GlideHelper.Companion.with(activity);
    }
  }
}
