/*
 * Binds one thumbnail item of the write screen: a photo view, a play-video icon and a remove-photo
 * icon inside a ConstraintLayout root. inflate builds item_write_thumbnail and passes the root to
 * bind. bind requires all three image views and throws a NullPointerException naming the first one
 * it fails to find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class WriteThumbnailBinding implements ViewBinding {
  /**
   * The same object is also exposed as layoutRootView, because bind uses the root for both fields.
   */
  public final ConstraintLayout rootView;

  public final ImageView ivPhoto;

  public final ImageView ivPlayVideo;

  public final ImageView ivRemovePhoto;

  /**
   * Never found by id: bind assigns the root itself here, since findChildViewById does not match
   * the root view.
   */
  public final ConstraintLayout layoutRootView;

  public WriteThumbnailBinding(ConstraintLayout rootView, ImageView ivPhoto,
      ImageView ivPlayVideo, ImageView ivRemovePhoto,
      ConstraintLayout layoutRootView) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlayVideo = ivPlayVideo;
    this.ivRemovePhoto = ivRemovePhoto;
    this.layoutRootView = layoutRootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WriteThumbnailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WriteThumbnailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only provides layout params. addView
    // then attaches the view when requested, and it throws if parent is null.
    View root = inflater.inflate(LayoutResourceIds.item_write_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WriteThumbnailBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available once the labeled block is
      // exited.
      id = ViewIds.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = ViewIds.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = ViewIds.iv_remove_photo;
      ImageView ivRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovePhoto == null) {
        break missingId;
      }

      // This cast, like the one passed to the constructor, throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout layoutRootView = (ConstraintLayout) rootView;

      return new WriteThumbnailBinding((ConstraintLayout) rootView, ivPhoto, ivPlayVideo,
          ivRemovePhoto, layoutRootView);
    }
    // Reached only after a break, and the message carries the readable resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
