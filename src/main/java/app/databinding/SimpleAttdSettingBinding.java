/*
 * Holds the views of the activity_simple_attd_setting layout together with a
 * SimpleAttdSettingViewModel reference. The views are a QR-code image with a refresh text control,
 * expiry and remaining-time labels, caution and how-to-use sections built from IndentTextViews,
 * nested ConstraintLayout containers and a centre Guideline. The static inflate and bind methods
 * pass that layout id to ViewDataBinding, using the default DataBindingComponent when none is
 * given. The model is assigned through the abstract setViewModel and read from mViewModel through
 * getViewModel. The constructor reserves four observable field slots for the binding to track.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.widget.textview.IndentTextView;

public abstract class SimpleAttdSettingBinding extends ViewDataBinding {
  /**
   * A Guideline is not drawn; it only serves as an anchor for constraints of neighbouring views.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final AppCompatTextView ibQrRefresh;

  /**
   * Nullable: the toolbar include can be missing from the inflated layout variant, so callers
   * check it before use.
   */
  @Nullable
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat layoutCaution;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutHowToUse;

  @NonNull
  public final ConstraintLayout layoutImageContainer;

  @NonNull
  public final ConstraintLayout layoutInfoContainer;

  @NonNull
  public final IndentTextView tvCautionDesc1;

  @NonNull
  public final IndentTextView tvCautionDesc2;

  @NonNull
  public final IndentTextView tvCautionDesc3;

  @NonNull
  public final IndentTextView tvCautionDesc4;

  @NonNull
  public final AppCompatTextView tvExpiredQrCode;

  @NonNull
  public final AppCompatTextView tvRemainTime;

  @NonNull
  public final IndentTextView tvUseDesc1;

  @NonNull
  public final IndentTextView tvUseDesc2;

  /**
   * A public field that is null until assigned, and getViewModel returns whatever it holds.
   */
  public SimpleAttdSettingViewModel mViewModel;

  public SimpleAttdSettingBinding(DataBindingComponent _bindingComponent, View _root,
      Guideline guideCenter, AppCompatTextView ibQrRefresh, ToolbarBinding includedToolbar,
      AppCompatImageView ivQrCode, LinearLayoutCompat layoutCaution, ConstraintLayout layoutContainer,
      LinearLayoutCompat layoutHowToUse, ConstraintLayout layoutImageContainer,
      ConstraintLayout layoutInfoContainer, IndentTextView tvCautionDesc1,
      IndentTextView tvCautionDesc2, IndentTextView tvCautionDesc3, IndentTextView tvCautionDesc4,
      AppCompatTextView tvExpiredQrCode, AppCompatTextView tvRemainTime,
      IndentTextView tvUseDesc1, IndentTextView tvUseDesc2) {
    // The 4 is the count of local observable slots this binding tracks, unlike the zero used by
    // the view-only bindings.
    super(_bindingComponent, _root, 4);
    this.guideCenter = guideCenter;
    this.ibQrRefresh = ibQrRefresh;
    this.includedToolbar = includedToolbar;
    this.ivQrCode = ivQrCode;
    this.layoutCaution = layoutCaution;
    this.layoutContainer = layoutContainer;
    this.layoutHowToUse = layoutHowToUse;
    this.layoutImageContainer = layoutImageContainer;
    this.layoutInfoContainer = layoutInfoContainer;
    this.tvCautionDesc1 = tvCautionDesc1;
    this.tvCautionDesc2 = tvCautionDesc2;
    this.tvCautionDesc3 = tvCautionDesc3;
    this.tvCautionDesc4 = tvCautionDesc4;
    this.tvExpiredQrCode = tvExpiredQrCode;
    this.tvRemainTime = tvRemainTime;
    this.tvUseDesc1 = tvUseDesc1;
    this.tvUseDesc2 = tvUseDesc2;
  }

  @NonNull
  public static SimpleAttdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root and the returned
    // binding wraps the added child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleAttdSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_simple_attd_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleAttdSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_simple_attd_setting, null, false, component);
  }

  public static SimpleAttdSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleAttdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for this layout id; the cast only narrows the
    // type.
    return (SimpleAttdSettingBinding)bind(component, view, LayoutResourceIds.activity_simple_attd_setting);
  }

  /**
   * Abstract: the concrete subclass decides how assigning a model is stored and triggers
   * rebinding.
   */
  public abstract void setViewModel(@Nullable SimpleAttdSettingViewModel viewModel);

  @Nullable
  public SimpleAttdSettingViewModel getViewModel() {
    // Null until some model has been assigned to mViewModel.
    return mViewModel;
  }
}
