/*
 * Binds the views of one list item row to typed fields. inflate always uses the
 * item_alarm_center_list layout: it inflates without attaching, optionally adds the result to the
 * parent and passes the root to bind. bind looks up twelve child ids in order, wraps the shimmer
 * include in an AlarmPreloadShimmerBinding and builds the instance only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent id. The root is cast to
 * RelativeLayout and kept as the value getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.widget.AspectRatioImageView;

public final class ItemLorsaLioListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgSmallType;

  /**
   * Declared as the custom aspect-ratio image class, so the child under this id must be that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AspectRatioImageView imgThumb;

  /**
   * A nested binding rather than a view; its fields reach the views inside the included shimmer
   * layout.
   */
  @NonNull
  public final AlarmPreloadShimmerBinding itemShimmer;

  @NonNull
  public final FrameLayout layoutChildPhoto;

  @NonNull
  public final FrameLayout layoutThumb;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View layoutTopLine;

  @NonNull
  public final TextView lblCommentCount;

  @NonNull
  public final TextView lblSubject;

  @NonNull
  public final TextView lblWriterName;

  @NonNull
  public final TextView lblWroteTime;

  /**
   * Stores references only, with no checks; bind is the path that ensures each argument is
   * non-null.
   */
  public ItemLorsaLioListBinding(@NonNull RelativeLayout root, @NonNull ImageView imgIcon,
      @NonNull ImageView imgKidPhoto, @NonNull ImageView imgSmallType,
      @NonNull AspectRatioImageView imgThumb, @NonNull AlarmPreloadShimmerBinding itemShimmer,
      @NonNull FrameLayout layoutChildPhoto, @NonNull FrameLayout layoutThumb,
      @NonNull View layoutTopLine, @NonNull TextView lblCommentCount, @NonNull TextView lblSubject,
      @NonNull TextView lblWriterName, @NonNull TextView lblWroteTime) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.imgKidPhoto = imgKidPhoto;
    this.imgSmallType = imgSmallType;
    this.imgThumb = imgThumb;
    this.itemShimmer = itemShimmer;
    this.layoutChildPhoto = layoutChildPhoto;
    this.layoutThumb = layoutThumb;
    this.layoutTopLine = layoutTopLine;
    this.lblCommentCount = lblCommentCount;
    this.lblSubject = lblSubject;
    this.lblWriterName = lblWriterName;
    this.lblWroteTime = lblWroteTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup, so every call yields the same RelativeLayout.
    return root;
  }

  @NonNull
  public static ItemLorsaLioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLorsaLioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is item_alarm_center_list, so the ids looked up in bind must exist in
    // that layout. attachToRoot is false, so the inflater returns the item root itself.
    View root = inflater.inflate(LayoutResourceIds.item_alarm_center_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // Attaching happens before bind, so a later missing-view error leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLorsaLioListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Setting id before each search lets the code after this labeled block know which lookup
    // failed. For example, if lblSubject is absent, the first nine lookups succeed and the
    // exception names the resource of lblSubject.
    missingId: {
      id = ViewIds.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIds.imgSmallType;
      ImageView imgSmallType = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallType == null) {
        break missingId;
      }

      id = ViewIds.imgThumb;
      AspectRatioImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = ViewIds.itemShimmer;
      // Found as a plain View because only the include's root is needed. It is wrapped after the
      // null check, so AlarmPreloadShimmerBinding.bind never receives null.
      View itemShimmer = ViewBindings.findChildViewById(rootView, id);
      if (itemShimmer == null) {
        break missingId;
      }
      AlarmPreloadShimmerBinding binding_itemShimmer = AlarmPreloadShimmerBinding.bind(itemShimmer);

      id = ViewIds.layoutChildPhoto;
      FrameLayout layoutChildPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildPhoto == null) {
        break missingId;
      }

      id = ViewIds.layoutThumb;
      FrameLayout layoutThumb = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = ViewIds.layoutTopLine;
      View layoutTopLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLine == null) {
        break missingId;
      }

      id = ViewIds.lblCommentCount;
      TextView lblCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCommentCount == null) {
        break missingId;
      }

      id = ViewIds.lblSubject;
      TextView lblSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblSubject == null) {
        break missingId;
      }

      id = ViewIds.lblWriterName;
      TextView lblWriterName = ViewBindings.findChildViewById(rootView, id);
      if (lblWriterName == null) {
        break missingId;
      }

      id = ViewIds.lblWroteTime;
      TextView lblWroteTime = ViewBindings.findChildViewById(rootView, id);
      if (lblWroteTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root cast throws
      // ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new ItemLorsaLioListBinding((RelativeLayout) rootView, imgIcon, imgKidPhoto,
          imgSmallType, imgThumb, binding_itemShimmer, layoutChildPhoto, layoutThumb, layoutTopLine,
          lblCommentCount, lblSubject, lblWriterName, lblWroteTime);
    }
    // Only a break reaches here, and id still holds the id that was not found; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
