/*
 * Abstract data binding base that holds final references to the views of the attendance option
 * bottom sheet, plus one bindable controller, the dialog. A subclass implements setController, and
 * getController reads mController back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout_attendance_option_bottomsheet id, so
 * that id decides which concrete binding comes back. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.dialog.AttendanceTypeDialog;

/**
 * Data binding for the attendance type bottom sheet (layout_attendance_option_bottomsheet): the
 * center and simple attendance options with their check icons, the cancel and confirm buttons,
 * and the dialog as its controller variable. AttendanceTypeButtonsBinding binds them.
 */
public abstract class ButtonsBindingBase extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the arguments of the same name and is
   * never reassigned.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivTypeCenterCheck;

  @NonNull
  public final AppCompatImageView ivTypeSimpleAttdCheck;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final ConstraintLayout layoutCenterAttendance;

  @NonNull
  public final ConstraintLayout layoutSimpleAttendance;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeCenterAttd;

  @NonNull
  public final AppCompatTextView tvTypeCenterAttdDesc;

  @NonNull
  public final AppCompatTextView tvTypeSimpleAttd;

  @NonNull
  public final AppCompatTextView tvTypeSimpleAttdDesc;

  @NonNull
  public final View viewIndicator;

  /**
   * Null until a value is written here; getController returns it as it stands, so it can be null.
   */
  @Bindable
  protected AttendanceTypeDialog mController;

  protected ButtonsBindingBase(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatImageView ivTypeCenterCheck,
      AppCompatImageView ivTypeSimpleAttdCheck, LinearLayoutCompat layoutButton,
      ConstraintLayout layoutCenterAttendance, ConstraintLayout layoutSimpleAttendance, Space spacer,
      TextView tvDescription, TextView tvTitle, AppCompatTextView tvTypeCenterAttd,
      AppCompatTextView tvTypeCenterAttdDesc, AppCompatTextView tvTypeSimpleAttd,
      AppCompatTextView tvTypeSimpleAttdDesc, View viewIndicator) {
    // The last argument, 0, is the count of observable local fields, so this base never gets field
    // change callbacks.
    super((Object) _bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivTypeCenterCheck = ivTypeCenterCheck;
    this.ivTypeSimpleAttdCheck = ivTypeSimpleAttdCheck;
    this.layoutButton = layoutButton;
    this.layoutCenterAttendance = layoutCenterAttendance;
    this.layoutSimpleAttendance = layoutSimpleAttendance;
    this.spacer = spacer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTypeCenterAttd = tvTypeCenterAttd;
    this.tvTypeCenterAttdDesc = tvTypeCenterAttdDesc;
    this.tvTypeSimpleAttd = tvTypeSimpleAttd;
    this.tvTypeSimpleAttdDesc = tvTypeSimpleAttdDesc;
    this.viewIndicator = viewIndicator;
  }

  /**
   * getController only reads mController, so an implementation must write that field for the
   * getter to see the dialog; the annotation allows null.
   */
  public abstract void setController(@Nullable AttendanceTypeDialog controller);

  @Nullable
  public AttendanceTypeDialog getController() {
    return mController;
  }

  @NonNull
  public static ButtonsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the bottom sheet layout and returns the binding found for that
    // layout id; the cast to this base only holds while the id belongs to this layout. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ButtonsBindingBase>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_attendance_option_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not added anywhere and the root
    // element's layout params are not resolved against a container.
    return ViewDataBinding.<ButtonsBindingBase>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_attendance_option_bottomsheet, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ButtonsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the attendance option bottom sheet layout, or the lookup or the
    // cast fails.
    return (ButtonsBindingBase) bind(component, view, com.dradalia.talsaro.LayoutResourceIds.layout_attendance_option_bottomsheet);
  }
}
