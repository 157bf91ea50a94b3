/*
 * Declares the view fields, the view model slot and the factories for the
 * layout_condition_terms_agree layout. The layout holds eighteen views: seven ImageViews, ten
 * TextViews and one divider. A concrete subclass passes them to the constructor and implements
 * setViewModel, while getViewModel reads the public viewModel field. The base class is told this
 * layout has eleven observable fields. The inflate and bind overloads without a component forward
 * to the deprecated ones with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;

public abstract class ConditionTermsAgreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImportantArrow;

  @NonNull
  public final ImageView ivLocationArrow;

  @NonNull
  public final ImageView ivMarketingArrow;

  @NonNull
  public final ImageView ivPersonalArrow;

  @NonNull
  public final ImageView ivPrivacy3rdArrow;

  @NonNull
  public final ImageView ivPrivacyArrow;

  @NonNull
  public final ImageView ivServiceArrow;

  @NonNull
  public final TextView tvAgeDescription;

  @NonNull
  public final TextView tvAllClick;

  @NonNull
  public final TextView tvImportantDescription;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvMarketingDescription;

  @NonNull
  public final TextView tvMarketingDetailDescription;

  @NonNull
  public final TextView tvPersonalDescription;

  @NonNull
  public final TextView tvPrivacy3rdDescription;

  @NonNull
  public final TextView tvPrivacyDescription;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final View viewDivider;

  /**
   * Views arrive by position, and many parameters share the ImageView or TextView type, so
   * swapping two arguments would still compile and silently bind the wrong view to a field.
   */
  public ConditionTermsAgreeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivImportantArrow, ImageView ivLocationArrow, ImageView ivMarketingArrow,
      ImageView ivPersonalArrow, ImageView ivPrivacy3rdArrow, ImageView ivPrivacyArrow,
      ImageView ivServiceArrow, TextView tvAgeDescription, TextView tvAllClick,
      TextView tvImportantDescription, TextView tvLocationDescription,
      TextView tvMarketingDescription, TextView tvMarketingDetailDescription,
      TextView tvPersonalDescription, TextView tvPrivacy3rdDescription,
      TextView tvPrivacyDescription, TextView tvServiceDescription, View viewDivider) {
    // 11 is the local field count, and ViewDataBinding sizes its per-field listener slots from it.
    super((Object) _bindingComponent, _root, 11);
    this.ivImportantArrow = ivImportantArrow;
    this.ivLocationArrow = ivLocationArrow;
    this.ivMarketingArrow = ivMarketingArrow;
    this.ivPersonalArrow = ivPersonalArrow;
    this.ivPrivacy3rdArrow = ivPrivacy3rdArrow;
    this.ivPrivacyArrow = ivPrivacyArrow;
    this.ivServiceArrow = ivServiceArrow;
    this.tvAgeDescription = tvAgeDescription;
    this.tvAllClick = tvAllClick;
    this.tvImportantDescription = tvImportantDescription;
    this.tvLocationDescription = tvLocationDescription;
    this.tvMarketingDescription = tvMarketingDescription;
    this.tvMarketingDetailDescription = tvMarketingDetailDescription;
    this.tvPersonalDescription = tvPersonalDescription;
    this.tvPrivacy3rdDescription = tvPrivacy3rdDescription;
    this.tvPrivacyDescription = tvPrivacyDescription;
    this.tvServiceDescription = tvServiceDescription;
    this.viewDivider = viewDivider;
  }

  /**
   * getViewModel returns this field as it is, so the field reads null until something assigns it,
   * for example an implementation of setViewModel.
   */
  public JoinConditionAgreeViewModel viewModel;

  @NonNull
  public static ConditionTermsAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConditionTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConditionTermsAgreeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, without
    // a cast.
    return ViewDataBinding.<ConditionTermsAgreeBinding>inflateInternal(inflater, LayoutResourceIds.layout_condition_terms_agree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConditionTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ConditionTermsAgreeBinding>inflateInternal(inflater, LayoutResourceIds.layout_condition_terms_agree, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConditionTermsAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from layout_condition_terms_agree, using the given
    // component.
    return (ConditionTermsAgreeBinding)bind(component, view, LayoutResourceIds.layout_condition_terms_agree);
  }

  /**
   * Gets the ViewModel.
   */
  public JoinConditionAgreeViewModel getViewModel() {
    // The value is whatever was last assigned to the field, or null if nothing was.
    return viewModel;
  }

  /**
   * Sets the ViewModel.
   */
  public abstract void setViewModel(JoinConditionAgreeViewModel viewModel);
}
