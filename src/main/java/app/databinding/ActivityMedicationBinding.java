/*
 * Abstract data binding holding typed references to two included sub-bindings, a toolbar include,
 * two linear layouts, a title text and a sending-type layout. All its static inflate and bind
 * methods target the activity_injection_write layout resource. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, and those call the
 * ViewDataBinding base methods. The concrete subclass that fills these fields is chosen by the
 * data binding library for that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class ActivityMedicationBinding extends ViewDataBinding {

  @NonNull
  public final ChildInfoBinding includedLayoutMedicationChildInfo;

  @NonNull
  public final MedicationRequestSignBinding includedLayoutMedicationRequestSign;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddDosage;

  @NonNull
  public final LinearLayout layoutAddMedicine;

  @NonNull
  public final TextView layoutMedicineTitle;

  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  public ActivityMedicationBinding(DataBindingComponent _bindingComponent, View _root,
      ChildInfoBinding includedLayoutMedicationChildInfo,
      MedicationRequestSignBinding includedLayoutMedicationRequestSign,
      ToolbarBinding includedToolbar, LinearLayout layoutAddDosage, LinearLayout layoutAddMedicine,
      TextView layoutMedicineTitle, SendingTypeLayout layoutSendingTypeRoot) {
    // The 2 tells the base class how many observable local fields to track for this layout.
    super((Object) _bindingComponent, _root, 2);
    this.includedLayoutMedicationChildInfo = includedLayoutMedicationChildInfo;
    this.includedLayoutMedicationRequestSign = includedLayoutMedicationRequestSign;
    this.includedToolbar = includedToolbar;
    this.layoutAddDosage = layoutAddDosage;
    this.layoutAddMedicine = layoutAddMedicine;
    this.layoutMedicineTitle = layoutMedicineTitle;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
  }

  @NonNull
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the view is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicationBinding bind(@NonNull View view) {
    // The view must have been inflated from the same layout resource for the binding lookup to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding registered for this
    // layout resource.
    return ViewDataBinding.<ActivityMedicationBinding>inflateInternal(inflater, LayoutResourceIds.activity_injection_write, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationBinding>inflateInternal(inflater, LayoutResourceIds.activity_injection_write, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ActivityMedicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for the view, and the cast assumes that the view
    // comes from this layout.
    return (ActivityMedicationBinding)bind(component, view, LayoutResourceIds.activity_injection_write);
  }
}
