/*
 * Declares typed fields for the layout_medication_request_sign data-binding layout: one
 * LinearLayout and two TextViews. Every static factory passes this layout id to the data-binding
 * runtime, which creates the generated subclass and supplies the views. Overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class MedicationRequestSignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRequestSign;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblRequestSign;

  public MedicationRequestSignBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layoutRequestSign, TextView lblChildName, TextView lblRequestSign) {
    // The count of 0 registers no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.layoutRequestSign = layoutRequestSign;
    this.lblChildName = lblChildName;
    this.lblRequestSign = lblRequestSign;
  }

  public static MedicationRequestSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MedicationRequestSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicationRequestSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view tree is added to root only when attachToRoot is true and a root is given.
    return ViewDataBinding.<MedicationRequestSignBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_medication_request_sign, root, attachToRoot, component);
  }

  @Deprecated
  public static MedicationRequestSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the runtime registered for this layout id; the cast fails for a
    // view inflated from a different layout.
    return (MedicationRequestSignBinding) bind(component, view, com.dradalia.talsaro.LayoutResourceIds.layout_medication_request_sign);
  }

  public static MedicationRequestSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicationRequestSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<MedicationRequestSignBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_medication_request_sign, null, false, component);
  }
}
