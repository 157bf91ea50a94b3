/*
 * Holds typed references to the views of the
 * LayoutResourceIds.item_filter_select_child_without_class layout, whose root ConstraintLayout
 * also serves as layoutItem. inflate builds the tree from that layout and binds it; bind resolves
 * each required id in a fixed order, returning the binding only when every view exists and
 * otherwise throwing with the first missing id's resource name. Fields are final and set once by
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemFilterSelectChildBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView imgRadio;

  /**
   * Same object as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView lblKidName;

  @NonNull
  public final TextView lblParentName;

  @NonNull
  public final TextView minimalParentNameTextView;

  @NonNull
  public final LinearLayout textAreaLayout;

  @NonNull
  public final View viewKidNameBorder;

  public ItemFilterSelectChildBinding2(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull ImageView imgRadio, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView lblKidName, @NonNull TextView lblParentName,
      @NonNull TextView minimalParentNameTextView, @NonNull LinearLayout textAreaLayout,
      @NonNull View viewKidNameBorder) {
    this.rootView = rootView;
    this.div = div;
    this.imgRadio = imgRadio;
    this.layoutItem = layoutItem;
    this.lblKidName = lblKidName;
    this.lblParentName = lblParentName;
    this.minimalParentNameTextView = minimalParentNameTextView;
    this.textAreaLayout = textAreaLayout;
    this.viewKidNameBorder = viewKidNameBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectChildBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectChildBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the returned root is always the row itself;
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(LayoutResourceIds.item_filter_select_child_without_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectChildBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if div and imgRadio resolve but lblKidName does not, id holds
    // ViewIds.lblKidName at the break and the remaining four lookups are skipped.
    missingId: {
      id = ViewIds.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = ViewIds.imgRadio;
      ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      // The lookups search below the root, so the root itself is taken by cast; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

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

      id = ViewIds.minimal_parent_name_text_view;
      TextView minimalParentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimalParentNameTextView == null) {
        break missingId;
      }

      id = ViewIds.text_area_layout;
      LinearLayout textAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAreaLayout == null) {
        break missingId;
      }

      id = ViewIds.viewKidNameBorder;
      View viewKidNameBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewKidNameBorder == null) {
        break missingId;
      }

      // Arguments are positional and several share TextView or View types, so their order must
      // match the constructor exactly.
      return new ItemFilterSelectChildBinding2((ConstraintLayout) rootView, div, imgRadio,
          layoutItem, lblKidName, lblParentName, minimalParentNameTextView, textAreaLayout,
          viewKidNameBorder);
    }
    // Builds the message from the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
