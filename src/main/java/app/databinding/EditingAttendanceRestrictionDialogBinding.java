/*
 * Gives typed, non-null access to the fifteen views of the dialog_editing_attendance_restriction
 * layout. These are a ScrollView root plus fourteen children: a title area, three description text
 * views with two indicator images, dividers, and cancel and confirm buttons. Callers get an
 * instance from an inflate overload or from bind on an existing tree, and both paths end in bind.
 * bind looks up every child by ID and fails fast with a NullPointerException naming the first one
 * that is absent. Nothing is cached beyond the final fields, so binding the same tree again builds
 * a new, independent instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class EditingAttendanceRestrictionDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the very view passed to bind, cast
   * to ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout backgroundConstraintLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for the
   * description-area divider and the two title-area views.
   */
  @NonNull
  public final View buttonDividerView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Indicator images exist only for descriptions 2 and 3; description 1 has no matching indicator
   * field in this binding.
   */
  @NonNull
  public final AppCompatImageView description2IndicatorImageView;

  @NonNull
  public final AppCompatImageView description3IndicatorImageView;

  @NonNull
  public final View descriptionAreaBottomDividerView;

  @NonNull
  public final AppCompatTextView editingAttendanceRestrictionDescription1TextView;

  @NonNull
  public final AppCompatTextView editingAttendanceRestrictionDescription2TextView;

  @NonNull
  public final AppCompatTextView editingAttendanceRestrictionDescription3TextView;

  @NonNull
  public final AppCompatTextView editingAttendanceRestrictionTitleTextView;

  @NonNull
  public final View titleAreaBackgroundView;

  @NonNull
  public final View titleAreaBottomView;

  @NonNull
  public final AppCompatImageView titleAreaWarningImageView;

  /**
   * Stores each view as given, without checks; bind keeps the non-null contract by calling this
   * only after every lookup has succeeded.
   */
  public EditingAttendanceRestrictionDialogBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout backgroundConstraintLayout, @NonNull View buttonDividerView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatImageView description2IndicatorImageView,
      @NonNull AppCompatImageView description3IndicatorImageView,
      @NonNull View descriptionAreaBottomDividerView,
      @NonNull AppCompatTextView editingAttendanceRestrictionDescription1TextView,
      @NonNull AppCompatTextView editingAttendanceRestrictionDescription2TextView,
      @NonNull AppCompatTextView editingAttendanceRestrictionDescription3TextView,
      @NonNull AppCompatTextView editingAttendanceRestrictionTitleTextView,
      @NonNull View titleAreaBackgroundView, @NonNull View titleAreaBottomView,
      @NonNull AppCompatImageView titleAreaWarningImageView) {
    this.rootView = rootView;
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.buttonDividerView = buttonDividerView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.description2IndicatorImageView = description2IndicatorImageView;
    this.description3IndicatorImageView = description3IndicatorImageView;
    this.descriptionAreaBottomDividerView = descriptionAreaBottomDividerView;
    this.editingAttendanceRestrictionDescription1TextView = editingAttendanceRestrictionDescription1TextView;
    this.editingAttendanceRestrictionDescription2TextView = editingAttendanceRestrictionDescription2TextView;
    this.editingAttendanceRestrictionDescription3TextView = editingAttendanceRestrictionDescription3TextView;
    this.editingAttendanceRestrictionTitleTextView = editingAttendanceRestrictionTitleTextView;
    this.titleAreaBackgroundView = titleAreaBackgroundView;
    this.titleAreaBottomView = titleAreaBottomView;
    this.titleAreaWarningImageView = titleAreaWarningImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingAttendanceRestrictionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingAttendanceRestrictionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's ScrollView rather than
    // the parent, which bind needs as its root.
    View root = inflater.inflate(LayoutResourceIds.dialog_editing_attendance_restriction, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since addView is
      // invoked on it directly.
      parent.addView(root);
    }
    // Lookups search only within root, so attaching it beforehand does not change which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static EditingAttendanceRestrictionDialogBinding bind(@NonNull View rootView) {
    // Kept outside the label so the code after the block can read the ID of the lookup that
    // failed.
    int id;
    // Lookups run in field order from background_constraint_layout to
    // title_area_warning_image_view, and the first null breaks out, so later IDs are never
    // checked. For example, if cancel_button is missing, id is ViewIds.cancel_button and
    // confirm_button and everything after it are skipped.
    missingId: {
      id = ViewIds.background_constraint_layout;
      ConstraintLayout backgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundConstraintLayout == null) {
        break missingId;
      }

      id = ViewIds.button_divider_view;
      View buttonDividerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerView == null) {
        break missingId;
      }

      id = ViewIds.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.description2_indicator_image_view;
      AppCompatImageView description2IndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (description2IndicatorImageView == null) {
        break missingId;
      }

      id = ViewIds.description3_indicator_image_view;
      AppCompatImageView description3IndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (description3IndicatorImageView == null) {
        break missingId;
      }

      id = ViewIds.description_area_bottom_divider_view;
      View descriptionAreaBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAreaBottomDividerView == null) {
        break missingId;
      }

      id = ViewIds.editing_attendance_restriction_description1_text_view;
      AppCompatTextView editingAttendanceRestrictionDescription1TextView = ViewBindings.findChildViewById(rootView, id);
      if (editingAttendanceRestrictionDescription1TextView == null) {
        break missingId;
      }

      id = ViewIds.editing_attendance_restriction_description2_text_view;
      AppCompatTextView editingAttendanceRestrictionDescription2TextView = ViewBindings.findChildViewById(rootView, id);
      if (editingAttendanceRestrictionDescription2TextView == null) {
        break missingId;
      }

      id = ViewIds.editing_attendance_restriction_description3_text_view;
      AppCompatTextView editingAttendanceRestrictionDescription3TextView = ViewBindings.findChildViewById(rootView, id);
      if (editingAttendanceRestrictionDescription3TextView == null) {
        break missingId;
      }

      id = ViewIds.editing_attendance_restriction_title_text_view;
      AppCompatTextView editingAttendanceRestrictionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (editingAttendanceRestrictionTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.title_area_background_view;
      View titleAreaBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (titleAreaBackgroundView == null) {
        break missingId;
      }

      id = ViewIds.title_area_bottom_view;
      View titleAreaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (titleAreaBottomView == null) {
        break missingId;
      }

      id = ViewIds.title_area_warning_image_view;
      AppCompatImageView titleAreaWarningImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleAreaWarningImageView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the view
      // passed to bind to be a ScrollView itself.
      return new EditingAttendanceRestrictionDialogBinding((ScrollView) rootView,
          backgroundConstraintLayout, buttonDividerView, cancelButton, confirmButton,
          description2IndicatorImageView, description3IndicatorImageView,
          descriptionAreaBottomDividerView, editingAttendanceRestrictionDescription1TextView,
          editingAttendanceRestrictionDescription2TextView,
          editingAttendanceRestrictionDescription3TextView,
          editingAttendanceRestrictionTitleTextView, titleAreaBackgroundView, titleAreaBottomView,
          titleAreaWarningImageView);
    }
    // Converts the failing ID to its full resource name for the exception message, so a mismatch
    // between layout and binding can be traced to one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
