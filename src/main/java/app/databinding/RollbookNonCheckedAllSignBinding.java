/*
 * View binding for the activity_rollbook_non_checked_all_sign layout. It holds a root
 * LinearLayout, an included toolbar wrapped in ToolbarBinding, a photo, two layouts, three labels
 * and a ListView. inflate always inflates detached, adds the root to the parent itself when
 * attachToParent is set, and then binds it. bind resolves the eight required IDs in order and
 * builds the binding only if every one is found. Otherwise it throws a NullPointerException whose
 * message holds the resource name of the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class RollbookNonCheckedAllSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * Wraps the included toolbar view rather than exposing the view itself.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout layoutSigned;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblRequestName;

  @NonNull
  public final TextView lblSignHint;

  @NonNull
  public final ListView listview;

  public RollbookNonCheckedAllSignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull ToolbarBinding includedToolbar,
      @NonNull LinearLayout layoutSign, @NonNull LinearLayout layoutSigned,
      @NonNull TextView lblCount, @NonNull TextView lblRequestName, @NonNull TextView lblSignHint,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.includedToolbar = includedToolbar;
    this.layoutSign = layoutSign;
    this.layoutSigned = layoutSigned;
    this.lblCount = lblCount;
    this.lblRequestName = lblRequestName;
    this.lblSignHint = lblSignHint;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given.
    return rootView;
  }

  @NonNull
  public static RollbookNonCheckedAllSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbookNonCheckedAllSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent, so bind
    // receives the layout's own root.
    View root = inflater.inflate(LayoutResourceIds.activity_rollbook_non_checked_all_sign, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollbookNonCheckedAllSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID reported in the error.
    int id;
    missingId: {
      // Example: if imgPhoto is absent, the message names imgPhoto's resource and no later ID is
      // checked.
      id = ViewIds.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so the toolbar's own views are
      // resolved first.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutSign;
      LinearLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = ViewIds.layoutSigned;
      LinearLayout layoutSigned = ViewBindings.findChildViewById(rootView, id);
      if (layoutSigned == null) {
        break missingId;
      }

      id = ViewIds.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = ViewIds.lblRequestName;
      TextView lblRequestName = ViewBindings.findChildViewById(rootView, id);
      if (lblRequestName == null) {
        break missingId;
      }

      id = ViewIds.lblSignHint;
      TextView lblSignHint = ViewBindings.findChildViewById(rootView, id);
      if (lblSignHint == null) {
        break missingId;
      }

      id = ViewIds.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a different root type fails here with a
      // ClassCastException.
      return new RollbookNonCheckedAllSignBinding((LinearLayout) rootView, imgPhoto,
          binding_includedToolbar, layoutSign, layoutSigned, lblCount, lblRequestName, lblSignHint,
          listview);
    }
    // getResourceName turns the numeric ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
