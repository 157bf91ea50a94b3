/*
 * Binds the layout_custom_bottom_sheet_dialog layout, a LinearLayout root holding ten required
 * child views: two text buttons, a title image, two header layouts, a height-limited content
 * layout, three labels and a divider. inflate creates the tree and hands it to bind, which looks
 * each child up in a fixed order and builds the binding only when all ten are present. The first
 * absent view ends the search and is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.MaxHeightLinearLayout;

public final class LayoutCustomBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout layoutBottomSheetHeader;

  @NonNull
  public final LinearLayout layoutBottomSheetHeaderSub;

  /**
   * Typed as MaxHeightLinearLayout, so the id must resolve to that class or a subclass; a plain
   * LinearLayout with this id fails the cast in bind.
   */
  @NonNull
  public final MaxHeightLinearLayout layoutContent;

  @NonNull
  public final TextView lblHint;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitleSub;

  /**
   * Typed only as View, so a view of any class with the view_divider id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  public LayoutCustomBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView imageTitle,
      @NonNull LinearLayout layoutBottomSheetHeader,
      @NonNull LinearLayout layoutBottomSheetHeaderSub,
      @NonNull MaxHeightLinearLayout layoutContent, @NonNull TextView lblHint,
      @NonNull TextView lblTitle, @NonNull TextView lblTitleSub, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imageTitle = imageTitle;
    this.layoutBottomSheetHeader = layoutBottomSheetHeader;
    this.layoutBottomSheetHeaderSub = layoutBottomSheetHeaderSub;
    this.layoutContent = layoutContent;
    this.lblHint = lblHint;
    this.lblTitle = lblTitle;
    this.lblTitleSub = lblTitleSub;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated root is what comes back, then added to parent only on
    // request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.layout_custom_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, cancel button first; id always holds the id of the current
      // lookup, so the break reports exactly that view even when later views are missing too.
      id = ViewIds.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = ViewIds.layout_bottom_sheet_header;
      LinearLayout layoutBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetHeader == null) {
        break missingId;
      }

      id = ViewIds.layout_bottom_sheet_header_sub;
      LinearLayout layoutBottomSheetHeaderSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetHeaderSub == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      // findChildViewById returns an unchecked generic, so a view with this id but of another
      // class throws ClassCastException at this assignment instead of reaching the missing-view
      // report.
      MaxHeightLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.lbl_hint;
      TextView lblHint = ViewBindings.findChildViewById(rootView, id);
      if (lblHint == null) {
        break missingId;
      }

      id = ViewIds.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIds.lbl_title_sub;
      TextView lblTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSub == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Every local here is non-null, which matches the constructor's @NonNull parameters.
      return new LayoutCustomBottomSheetDialogBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, imageTitle, layoutBottomSheetHeader, layoutBottomSheetHeaderSub,
          layoutContent, lblHint, lblTitle, lblTitleSub, viewDivider);
    }
    // Only a break reaches this line; for example, with lbl_hint absent, id is lbl_hint and the
    // message ends with its package:id/lbl_hint name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
