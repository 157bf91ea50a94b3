/*
 * Binds an image-viewer layout whose FrameLayout root holds a progress bar, a retry image and a
 * zoomable ImageViewTouch. inflate creates the root without attaching, adds it to the parent when
 * asked, and calls bind. bind finds the three children by id and throws NullPointerException
 * naming the first one that is absent. The root is stored twice, as rootView and as layoutRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.imagezoom.ImageViewTouch;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final AppCompatImageView imgRetry;

  /**
   * The view under the imgView id must be an ImageViewTouch, or the cast made by the generic
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ImageViewTouch imgView;

  @NonNull
  public final FrameLayout layoutRoot;

  public ImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar imageProgressBar,
      @NonNull AppCompatImageView imgRetry, @NonNull ImageViewTouch imgView,
      @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.imageProgressBar = imageProgressBar;
    this.imgRetry = imgRetry;
    this.imgView = imgView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_document_to_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = ViewIds.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = ViewIds.imgRetry;
      AppCompatImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = ViewIds.imgView;
      ImageViewTouch imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root view itself serves as layoutRoot.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      // layoutRoot needs no lookup or null check. findChildViewById searches only beneath the
      // root, so the root's own id would not be found that way.
      return new ImageViewerBinding((FrameLayout) rootView, imageProgressBar, imgRetry, imgView,
          layoutRoot);
    }
    // For example, if imgRetry is missing, the progress bar lookup has already passed and the
    // message names imgRetry's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
