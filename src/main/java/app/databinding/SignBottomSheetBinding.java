/*
 * Holds typed references to the views of the dialog_sign_bottom_sheet layout under a LinearLayout
 * root. These are a signed image panel and its frame container, cancel, confirm and reset text
 * views, and three labels. inflate creates the tree and hands it to bind. bind resolves eight
 * child ids in a fixed order, building the binding only when all are present and otherwise
 * throwing with the name of the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.ViewIds;

public final class SignBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawPanelSigned;

  @NonNull
  public final FrameLayout layoutSignView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final TextView tvSignDescription;

  @NonNull
  public final TextView tvSignInputRecommend;

  @NonNull
  public final TextView tvSignTitle;

  public SignBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrawPanelSigned,
      @NonNull FrameLayout layoutSignView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvReset,
      @NonNull TextView tvSignDescription, @NonNull TextView tvSignInputRecommend,
      @NonNull TextView tvSignTitle) {
    this.rootView = rootView;
    this.ivDrawPanelSigned = ivDrawPanelSigned;
    this.layoutSignView = layoutSignView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvSignDescription = tvSignDescription;
    this.tvSignInputRecommend = tvSignInputRecommend;
    this.tvSignTitle = tvSignTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets the parent's layout parameters; the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.dialog_sign_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in constructor order, and id is updated before each one, so a break leaves the
    // failing id in it. For example, if only tv_reset is absent, the first four checks pass and
    // the message names tv_reset.
    missingId: {
      id = ViewIds.iv_draw_panel_signed;
      ImageView drawPanel = ViewBindings.findChildViewById(rootView, id);
      if (drawPanel == null) {
        break missingId;
      }

      id = ViewIds.layout_sign_view;
      FrameLayout drawPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawPanelContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      // Local names differ from field names; the constructor is filled by position, so btnClose
      // becomes tvCancel, btnSave becomes tvConfirm and btnClear becomes tvReset.
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ViewIds.tv_reset;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_description;
      // By the same positional rule, lblExplain fills tvSignDescription, lblInputField fills
      // tvSignInputRecommend, and title fills tvSignTitle.
      TextView lblExplain = ViewBindings.findChildViewById(rootView, id);
      if (lblExplain == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_input_recommend;
      TextView lblInputField = ViewBindings.findChildViewById(rootView, id);
      if (lblInputField == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several arguments share the
      // AppCompatTextView or TextView type, so a swap would still compile and silently mislabel
      // fields. The cast also requires a LinearLayout root.
      return new SignBottomSheetBinding((LinearLayout) rootView, drawPanel, drawPanelContainer,
          btnClose, btnSave, btnClear, lblExplain, lblInputField, title);
    }
    // Reached only via a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
