/*
 * View-binding holder for an editable thumbnail tile, made of its square root plus ten child views
 * found by id. inflate loads the tile layout and passes the root to bind. bind looks the children
 * up one by one in a fixed order and either builds the holder or throws a NullPointerException
 * naming the first id that was absent. The root appears twice, as root and as layoutRoot, and both
 * are the same SquareFrameLayout.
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

public final class EditableThumbnailBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout root;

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

  /**
   * All parameters are expected non-null: bind guarantees this for the ten children, and root and
   * layoutRoot receive the same object.
   */
  public EditableThumbnailBinding(@NonNull SquareFrameLayout root, @NonNull View bgThumbnail,
      @NonNull ImageView btnDelImage, @NonNull CardView cvThumb,
      @NonNull FrameLayout flBtnDeleteItem, @NonNull FrameLayout flThumbnail,
      @NonNull ImageView imgPlay, @NonNull AppCompatImageView imgThumb0,
      @NonNull SquareFrameLayout layoutRoot, @NonNull TextView lblMoreCount,
      @NonNull ProgressBar progress0, @NonNull TextView tvDuration) {
    this.root = root;
    this.bgThumbnail = bgThumbnail;
    this.btnDelImage = btnDelImage;
    this.cvThumb = cvThumb;
    this.flBtnDeleteItem = flBtnDeleteItem;
    this.flThumbnail = flThumbnail;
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
    return root;
  }

  @NonNull
  public static EditableThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by a separate addView rather than by the inflater, so the view
    // is bound either way. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutResourceIds.item_thumbnail_list_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if imgPlay and
    // tvDuration were both absent, the exception would name imgPlay, because it is checked sixth
    // and tvDuration last.
    missingId: {
      id = ViewIds.bg_thumbnail;
      // ViewBindings.findChildViewById searches beneath rootView's children, so an id carried by
      // rootView itself is not matched here.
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

      // The root itself is reused as layoutRoot instead of being searched for, which keeps it out
      // of the missing-id path.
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

      return new EditableThumbnailBinding((SquareFrameLayout) rootView, bgThumbnail, btnDelImage,
          cvThumb, flBtnDeleteItem, flThumbnail, imgPlay, imgThumb0, layoutRoot, lblMoreCount,
          progress0, tvDuration);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it is
    // reached only after a break, so id always holds a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
