/*
 * Holds typed references to the views of the absent-operating-days layout and a bindable
 * view-model slot, so a concrete data-binding subclass can set them in one place. Each static
 * inflate and bind method ends in ViewDataBinding, which inflates or binds the layout resource and
 * returns the binding as this type. The non-deprecated overloads only supply the default
 * DataBindingComponent and forward to the deprecated ones, so every entry point shares one path.
 * setViewModel is left abstract, and getViewModel returns whatever is currently in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel;

public abstract class AbsentOperatingDaysBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ImageView radioMonFri;

  @NonNull
  public final ImageView radioMonSat;

  @NonNull
  public final TextView tvMonFri;

  @NonNull
  public final TextView tvMonSat;

  @NonNull
  public final TextView tvNotifyAbsenceOperatingDaysDetailInfo;

  @NonNull
  public final TextView tvNotifyAbsenceOperatingDaysInfo;

  @NonNull
  public final View viewClickMonFri;

  @NonNull
  public final View viewClickMonSat;

  /**
   * Marked bindable so a property-change notification can refer to it; it stays null until
   * something assigns it.
   */
  @Bindable
  public NotifyAbsenceOperatingDaysSettingViewModel mViewModel;

  public AbsentOperatingDaysBindingBase(DataBindingComponent _bindingComponent, View _root,
      TextView btnConfirm, Guideline contentEndGuideline,
      Guideline contentStartGuideline, View div1, View div2, View div3,
      ToolbarBinding includedToolbar, ImageView radioMonFri, ImageView radioMonSat,
      TextView tvMonFri, TextView tvMonSat, TextView tvNotifyAbsenceOperatingDaysDetailInfo,
      TextView tvNotifyAbsenceOperatingDaysInfo, View viewClickMonFri, View viewClickMonSat) {
    // The third argument is the number of observable local fields this binding tracks, so two
    // listener slots are reserved for observables that the concrete binding registers.
    super(_bindingComponent, _root, 2);
    this.btnConfirm = btnConfirm;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.includedToolbar = includedToolbar;
    this.radioMonFri = radioMonFri;
    this.radioMonSat = radioMonSat;
    this.tvMonFri = tvMonFri;
    this.tvMonSat = tvMonSat;
    this.tvNotifyAbsenceOperatingDaysDetailInfo = tvNotifyAbsenceOperatingDaysDetailInfo;
    this.tvNotifyAbsenceOperatingDaysInfo = tvNotifyAbsenceOperatingDaysInfo;
    this.viewClickMonFri = viewClickMonFri;
    this.viewClickMonSat = viewClickMonSat;
  }

  /**
   * The concrete binding implements this; the annotation allows null, which clears the view model.
   */
  public abstract void setViewModel(@Nullable NotifyAbsenceOperatingDaysSettingViewModel viewModel);

  @Nullable
  public NotifyAbsenceOperatingDaysSettingViewModel getViewModel() {
    // Returns null if no view model has been assigned yet.
    return mViewModel;
  }

  @NonNull
  public static AbsentOperatingDaysBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set app-wide through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbsentOperatingDaysBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbsentOperatingDaysBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbsentOperatingDaysBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root and attaches it only when
    // attachToRoot is true; the type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<AbsentOperatingDaysBindingBase>inflateInternal(inflater, LayoutResourceIds.activity_notify_absent_operating_days, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AbsentOperatingDaysBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so no container's layout params are applied to
    // the root view.
    return ViewDataBinding.<AbsentOperatingDaysBindingBase>inflateInternal(inflater, LayoutResourceIds.activity_notify_absent_operating_days, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AbsentOperatingDaysBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the resource maps to this
    // binding type and throws ClassCastException otherwise.
    return (AbsentOperatingDaysBindingBase)bind(component, view, LayoutResourceIds.activity_notify_absent_operating_days);
  }
}
