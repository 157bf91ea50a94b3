/*
 * Wraps a list item layout made of two images, three labels, a container, a divider text view and
 * a plain view, by looking each child up by id in bind and keeping them in final fields. inflate
 * creates the item and passes its root to bind, which returns a complete binding or throws a
 * NullPointerException naming the first missing id. The root FrameLayout is stored in both root
 * and rootView, and getRoot returns root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ChooseToNotifyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final LinearLayout layoutParentClass;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblKidName;

  @NonNull
  public final TextView lblParentName;

  /**
   * Same object as root: bind passes the root view for both constructor arguments.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView verticalDivider;

  @NonNull
  public final View viewBlur;

  /**
   * Only stores references; the existence checks live in bind, so direct callers must pass
   * non-null views.
   */
  public ChooseToNotifyItemBinding(@NonNull FrameLayout root, @NonNull ImageView imgCheck,
      @NonNull ImageView imgKidPhoto, @NonNull LinearLayout layoutParentClass,
      @NonNull TextView lblClassName, @NonNull TextView lblKidName, @NonNull TextView lblParentName,
      @NonNull FrameLayout rootView, @NonNull TextView verticalDivider, @NonNull View viewBlur) {
    this.root = root;
    this.imgCheck = imgCheck;
    this.imgKidPhoto = imgKidPhoto;
    this.layoutParentClass = layoutParentClass;
    this.lblClassName = lblClassName;
    this.lblKidName = lblKidName;
    this.lblParentName = lblParentName;
    this.rootView = rootView;
    this.verticalDivider = verticalDivider;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseToNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseToNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own root rather than parent, while
    // parent, when given, still supplies the layout parameters the item is sized with.
    View root = inflater.inflate(LayoutResourceIds.item_choose_to_notify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseToNotifyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    // id is assigned before every lookup so that a break leaves it naming the view that was not
    // found, and the message below reports that one view.
    missingId: {
      id = ViewIds.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIds.layoutParentClass;
      LinearLayout layoutParentClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentClass == null) {
        break missingId;
      }

      id = ViewIds.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIds.lblKidName;
      TextView lblKidName = ViewBindings.findChildViewById(rootView, id);
      if (lblKidName == null) {
        break missingId;
      }

      id = ViewIds.lblParentName;
      TextView lblParentName = ViewBindings.findChildViewById(rootView, id);
      if (lblParentName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out and leaves id as it
      // was; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = ViewIds.verticalDivider;
      TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = ViewIds.viewBlur;
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed; the root is cast once more for the
      // root field, matching rootLayout.
      return new ChooseToNotifyItemBinding((FrameLayout) rootView, imgCheck, imgKidPhoto,
          layoutParentClass, lblClassName, lblKidName, lblParentName, rootLayout, verticalDivider,
          viewBlur);
    }
    // Only reached through a break, with id holding the missing view's id, which getResourceName
    // turns into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
