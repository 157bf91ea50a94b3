/*
 * Binds a constraint-layout cover made of a gradient view and an image. bind resolves the gradient
 * and the image by id among the root's children. It then takes the root itself as the cover
 * layout, so one object fills both rootView and chLayoutBrandCover. Inflate creates the layout and
 * passes it straight to bind.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChView;

public final class ChViewBrandCoverImageBinding implements ViewBinding {
  private final ChConstraintLayout rootView;

  public final ChView chBackgroundBrandCoverGradient;

  public final ChImageView chImageBrandCoverImage;

  /**
   * Same object as rootView; it is taken from the root rather than searched for.
   */
  public final ChConstraintLayout chLayoutBrandCover;

  private ChViewBrandCoverImageBinding(ChConstraintLayout rootView,
      ChView chBackgroundBrandCoverGradient,
      ChImageView chImageBrandCoverImage,
      ChConstraintLayout chLayoutBrandCover) {
    this.rootView = rootView;
    this.chBackgroundBrandCoverGradient = chBackgroundBrandCoverGradient;
    this.chImageBrandCoverImage = chImageBrandCoverImage;
    this.chLayoutBrandCover = chLayoutBrandCover;
  }

  @Override
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  public static ChViewBrandCoverImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewBrandCoverImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_brand_cover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewBrandCoverImageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Only these two children can be reported missing; the root itself is never looked up by id.
      id = R.id.ch_backgroundBrandCoverGradient;
      ChView chBackgroundBrandCoverGradient = ViewBindings.findChildViewById(rootView, id);
      if (chBackgroundBrandCoverGradient == null) {
        break missingId;
      }

      id = R.id.ch_imageBrandCoverImage;
      ChImageView chImageBrandCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (chImageBrandCoverImage == null) {
        break missingId;
      }

      // The root is cast directly with no lookup. A root that is not a ChConstraintLayout throws
      // ClassCastException instead of the missing-id exception.
      ChConstraintLayout chLayoutBrandCover = (ChConstraintLayout) rootView;

      return new ChViewBrandCoverImageBinding((ChConstraintLayout) rootView,
          chBackgroundBrandCoverGradient, chImageBrandCoverImage, chLayoutBrandCover);
    }
    // id is the last one tried, ch_backgroundBrandCoverGradient or ch_imageBrandCoverImage,
    // whichever broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
