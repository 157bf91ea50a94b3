/*
 * Declares the typed view fields of the meal option bottom sheet: five checkable meal entries laid
 * out in rows, confirm and cancel buttons, title, description and decorative views, plus a dialog
 * controller. Subclasses implement setController, and getController returns whatever mController
 * holds. The inflate and bind factories all target the same layout resource. The overloads without
 * a component pass the library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dradalia.talsaro.LayoutResourceIds;

import app.dialog.MealOptionDialog;

public abstract class MealSelectBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Each of the five checkable entries keeps its own checked state; this class does not tie them
   * together.
   */
  @NonNull
  public final CheckedTextView cbAfternoonSnak;

  @NonNull
  public final CheckedTextView cbDinner;

  @NonNull
  public final CheckedTextView cbLunch;

  @NonNull
  public final CheckedTextView cbMorning;

  @NonNull
  public final CheckedTextView cbMorningSnak;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final LinearLayoutCompat layoutFirstRow;

  @NonNull
  public final LinearLayoutCompat layoutSecondRow;

  @NonNull
  public final LinearLayoutCompat layoutThirdRow;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIndicator;

  /**
   * Public and not final; this class only reads it in getController and never assigns it, so it
   * stays null until something else does.
   */
  public MealOptionDialog mController;

  public MealSelectBindingBase(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton btnCancel, AppCompatButton btnConfirm, CheckedTextView cbAfternoonSnak,
      CheckedTextView cbDinner, CheckedTextView cbLunch, CheckedTextView cbMorning,
      CheckedTextView cbMorningSnak, LinearLayoutCompat layoutButton,
      LinearLayoutCompat layoutFirstRow, LinearLayoutCompat layoutSecondRow,
      LinearLayoutCompat layoutThirdRow, Space spacer, TextView tvDescription, TextView tvTitle,
      View viewIndicator) {
    // Zero local observable fields, so this base class watches nothing itself.
    super((Object) _bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbAfternoonSnak = cbAfternoonSnak;
    this.cbDinner = cbDinner;
    this.cbLunch = cbLunch;
    this.cbMorning = cbMorning;
    this.cbMorningSnak = cbMorningSnak;
    this.layoutButton = layoutButton;
    this.layoutFirstRow = layoutFirstRow;
    this.layoutSecondRow = layoutSecondRow;
    this.layoutThirdRow = layoutThirdRow;
    this.spacer = spacer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Abstract, so each concrete binding decides how the controller is stored and rebound.
   */
  public abstract void setController(@Nullable MealOptionDialog controller);

  @Nullable
  public MealOptionDialog getController() {
    // Returns null if no controller has been set.
    return mController;
  }

  @NonNull
  public static MealSelectBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the binding adapters configured there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealSelectBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<MealSelectBindingBase>inflateInternal(inflater, LayoutResourceIds.layout_meal_option_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MealSelectBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the inflated root gets no
    // layout params from a parent.
    return ViewDataBinding.<MealSelectBindingBase>inflateInternal(inflater, LayoutResourceIds.layout_meal_option_bottomsheet, null, false, component);
  }

  public static MealSelectBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealSelectBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library finds for this view belongs to this layout.
    return (MealSelectBindingBase)bind(component, view, LayoutResourceIds.layout_meal_option_bottomsheet);
  }
}
