/*
 * Maps the item_thumbnail_list_editable_debug layout to typed fields: a thumbnail image inside a
 * card and frame, a delete button frame, cancel and play icons, a progress bar, duration and
 * more-count labels, and a background view. The inflate overloads inflate the layout and pass the
 * root to bind, which resolves eleven children by id in a fixed order and throws
 * NullPointerException naming the first one not found. The root SquareFrameLayout is stored as
 * both rootView and layoutRoot and is what getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.SquareFrameLayout;

/**
 * All thirteen references are final and set once by the constructor, which bind calls only after
 * every lookup succeeds.
 */
public final class ThumbnailListItemBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final View bgThumbnail;

  @NonNull
  public final ImageView btnDelImage;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final FrameLayout flBtnDeleteItem;

  @NonNull
  public final FrameLayout flThumbnail;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgThumb0;

  @NonNull
  public final SquareFrameLayout layoutRoot;

  @NonNull
  public final TextView lblMoreCount;

  @NonNull
  public final ProgressBar progress0;

  @NonNull
  public final TextView tvDuration;

  public ThumbnailListItemBinding(@NonNull SquareFrameLayout rootView, @NonNull View bgThumbnail,
      @NonNull ImageView btnDelImage, @NonNull CardView cvThumb,
      @NonNull FrameLayout flBtnDeleteItem, @NonNull FrameLayout flThumbnail,
      @NonNull AppCompatImageView imgCancel, @NonNull ImageView imgPlay,
      @NonNull AppCompatImageView imgThumb0, @NonNull SquareFrameLayout layoutRoot,
      @NonNull TextView lblMoreCount, @NonNull ProgressBar progress0, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.bgThumbnail = bgThumbnail;
    this.btnDelImage = btnDelImage;
    this.cvThumb = cvThumb;
    this.flBtnDeleteItem = flBtnDeleteItem;
    this.flThumbnail = flThumbnail;
    this.imgCancel = imgCancel;
    this.imgPlay = imgPlay;
    this.imgThumb0 = imgThumb0;
    this.layoutRoot = layoutRoot;
    this.lblMoreCount = lblMoreCount;
    this.progress0 = progress0;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an item with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachment waits until after inflation; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(LayoutResourceIds.item_thumbnail_list_editable_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after any break it names the missing view; for
    // example, if cv_thumb is absent the search stops there, the message carries the resource name
    // of ViewIds.cv_thumb, and the later eight ids go unchecked.
    missingId: {
      id = ViewIds.bg_thumbnail;
      // ViewBindings.findChildViewById searches beneath the root and returns null when no
      // descendant has the id.
      View bgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      id = ViewIds.btnDelImage;
      ImageView btnDelImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDelImage == null) {
        break missingId;
      }

      id = ViewIds.cv_thumb;
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = ViewIds.fl_btn_delete_item;
      FrameLayout flBtnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (flBtnDeleteItem == null) {
        break missingId;
      }

      id = ViewIds.flThumbnail;
      FrameLayout flThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (flThumbnail == null) {
        break missingId;
      }

      id = ViewIds.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = ViewIds.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = ViewIds.imgThumb0;
      AppCompatImageView imgThumb0 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb0 == null) {
        break missingId;
      }

      // The root is cast instead of searched for since the lookup covers only its descendants; a
      // root of another type throws ClassCastException.
      SquareFrameLayout layoutRoot = (SquareFrameLayout) rootView;

      id = ViewIds.lblMoreCount;
      TextView lblMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (lblMoreCount == null) {
        break missingId;
      }

      id = ViewIds.progress0;
      ProgressBar progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = ViewIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // rootView is passed as both the root and layoutRoot, so both fields point at the same view.
      return new ThumbnailListItemBinding((SquareFrameLayout) rootView, bgThumbnail, btnDelImage,
          cvThumb, flBtnDeleteItem, flThumbnail, imgCancel, imgPlay, imgThumb0, layoutRoot,
          lblMoreCount, progress0, tvDuration);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
