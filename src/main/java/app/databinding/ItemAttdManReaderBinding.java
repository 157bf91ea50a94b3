/*
 * Holds direct references to the views of a collapsible reader list item, whose root LinearLayout
 * also serves as the item container. inflate loads the item layout unattached and optionally adds
 * it to parent afterwards, then bind resolves eleven child views in a fixed order. The first
 * lookup that finds nothing ends the search, and the exception names that view's resource id. A
 * layout missing several views therefore reports only the earliest one in this order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemAttdManReaderBinding implements ViewBinding {
  /**
   * root and layoutItem refer to the same view, since bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView imgBtnCollapse;

  @NonNull
  public final AppCompatImageView imgBtnExpend;

  @NonNull
  public final LinearLayout layoutExpanded;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHeaderExpanded;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtBtnDelete;

  @NonNull
  public final TextView txtCertified;

  @NonNull
  public final TextView txtDeviceCode;

  @NonNull
  public final TextView txtLocationCollapsed;

  @NonNull
  public final TextView txtLocationFull;

  @NonNull
  public final TextView txtPosition;

  /**
   * Stores the given views without checks; bind is the path that ensures none is null.
   */
  public ItemAttdManReaderBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView imgBtnCollapse, @NonNull AppCompatImageView imgBtnExpend,
      @NonNull LinearLayout layoutExpanded, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutHeaderExpanded, @NonNull LinearLayout layoutItem,
      @NonNull TextView txtBtnDelete, @NonNull TextView txtCertified,
      @NonNull TextView txtDeviceCode, @NonNull TextView txtLocationCollapsed,
      @NonNull TextView txtLocationFull, @NonNull TextView txtPosition) {
    this.root = root;
    this.imgBtnCollapse = imgBtnCollapse;
    this.imgBtnExpend = imgBtnExpend;
    this.layoutExpanded = layoutExpanded;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderExpanded = layoutHeaderExpanded;
    this.layoutItem = layoutItem;
    this.txtBtnDelete = txtBtnDelete;
    this.txtCertified = txtCertified;
    this.txtDeviceCode = txtDeviceCode;
    this.txtLocationCollapsed = txtLocationCollapsed;
    this.txtLocationFull = txtLocationFull;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAttdManReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttdManReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the item view itself, while parent's
    // layout params still apply.
    View root = inflater.inflate(LayoutResourceIds.item_attd_man_reader_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttdManReaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view it was searching for.
    missingId: {
      id = ViewIds.img_btn_collapse;
      // findChildViewById searches below rootView, so the root itself is never matched by these
      // lookups.
      AppCompatImageView imgBtnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCollapse == null) {
        break missingId;
      }

      id = ViewIds.img_btn_expend;
      AppCompatImageView imgBtnExpend = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnExpend == null) {
        break missingId;
      }

      id = ViewIds.layout_expanded;
      LinearLayout layoutExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpanded == null) {
        break missingId;
      }

      id = ViewIds.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = ViewIds.layout_header_expanded;
      LinearLayout layoutHeaderExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderExpanded == null) {
        break missingId;
      }

      // The item container is the root, so no lookup or null check is needed and it cannot trigger
      // the missing-id error. A root of another type fails here with ClassCastException instead.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = ViewIds.txt_btn_delete;
      TextView txtBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnDelete == null) {
        break missingId;
      }

      id = ViewIds.txt_certified;
      TextView txtCertified = ViewBindings.findChildViewById(rootView, id);
      if (txtCertified == null) {
        break missingId;
      }

      id = ViewIds.txt_device_code;
      TextView txtDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCode == null) {
        break missingId;
      }

      id = ViewIds.txt_location_collapsed;
      TextView txtLocationCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationCollapsed == null) {
        break missingId;
      }

      id = ViewIds.txt_location_full;
      TextView txtLocationFull = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationFull == null) {
        break missingId;
      }

      id = ViewIds.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      return new ItemAttdManReaderBinding((LinearLayout) rootView, imgBtnCollapse, imgBtnExpend,
          layoutExpanded, layoutHeader, layoutHeaderExpanded, layoutItem, txtBtnDelete,
          txtCertified, txtDeviceCode, txtLocationCollapsed, txtLocationFull, txtPosition);
    }
    // Resolves the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
