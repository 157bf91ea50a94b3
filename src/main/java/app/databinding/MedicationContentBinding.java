/*
 * Data-binding holder for the medication content layout. It has three editable fields for dosage,
 * injection time and memo, a separator, and text views for medicine type, storage, injection count
 * and delete. It declares no bound variable and no setter, so a caller only inflates or binds it
 * and then works with the public view fields directly. Every inflate and bind overload resolves to
 * the data-binding library with the layout_medication_content resource. They use the default
 * component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MedicationContentBinding extends ViewDataBinding {
  public final EditText etDosage;

  public final EditText etInjectionTime;

  public final EditText etMemo;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  public final View layoutSeparator;

  public final AppCompatTextView tvCCML;

  public final AppCompatTextView tvDosage;

  public final AppCompatTextView tvHowKeeping;

  public final AppCompatTextView tvInjectionCount;

  public final AppCompatTextView tvInjectionCountTitle;

  public final AppCompatTextView tvInjectionTime;

  public final AppCompatTextView tvKeeping;

  public final AppCompatTextView tvMedicineDelete;

  public final AppCompatTextView tvMedicineType;

  public final AppCompatTextView tvMedicineTypeContents;

  public final AppCompatTextView tvMemo;

  public final AppCompatTextView tvRefrigerated;

  public MedicationContentBinding(DataBindingComponent _bindingComponent, View _root,
      EditText etDosage, EditText etInjectionTime, EditText etMemo, View layoutSeparator,
      AppCompatTextView tvCCML, AppCompatTextView tvDosage, AppCompatTextView tvHowKeeping,
      AppCompatTextView tvInjectionCount, AppCompatTextView tvInjectionCountTitle,
      AppCompatTextView tvInjectionTime, AppCompatTextView tvKeeping,
      AppCompatTextView tvMedicineDelete, AppCompatTextView tvMedicineType,
      AppCompatTextView tvMedicineTypeContents, AppCompatTextView tvMemo,
      AppCompatTextView tvRefrigerated) {
    // Zero observable local-field slots are reserved, in line with this class declaring no bound
    // variables.
    super((Object) _bindingComponent, _root, 0);
    // Each final field is set once from the argument of the same name; nothing here looks views up
    // by id.
    this.etDosage = etDosage;
    this.etInjectionTime = etInjectionTime;
    this.etMemo = etMemo;
    this.layoutSeparator = layoutSeparator;
    this.tvCCML = tvCCML;
    this.tvDosage = tvDosage;
    this.tvHowKeeping = tvHowKeeping;
    this.tvInjectionCount = tvInjectionCount;
    this.tvInjectionCountTitle = tvInjectionCountTitle;
    this.tvInjectionTime = tvInjectionTime;
    this.tvKeeping = tvKeeping;
    this.tvMedicineDelete = tvMedicineDelete;
    this.tvMedicineType = tvMedicineType;
    this.tvMedicineTypeContents = tvMedicineTypeContents;
    this.tvMemo = tvMemo;
    this.tvRefrigerated = tvRefrigerated;
  }

  /**
   * Inflates detached, with no parent, no attachment and the default component, so the caller adds
   * the root to a hierarchy.
   */
  public static MedicationContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in the default component and delegates to the deprecated four-argument overload, which
   * passes attachToParent through to inflateInternal.
   */
  public static MedicationContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object and passed to inflateInternal without a cast or check
   * here.
   */
  @Deprecated
  public static MedicationContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<MedicationContentBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_medication_content, parent, attachToParent, component);
  }

  @Deprecated
  public static MedicationContentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MedicationContentBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_medication_content, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout instead of inflating a new one, using the default
   * component.
   */
  public static MedicationContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicationContentBinding bind(View view, Object component) {
    // The library picks the binding class from the layout id, and the cast assumes that class is
    // this one.
    return (MedicationContentBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.layout_medication_content);
  }
}
