/*
 * Gives typed references to the views of one inflated layout, among them an included toolbar, a
 * tab strip with its pager, a bottom sheet and several label and container views, plus a bindable
 * view-model slot. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in the base bind, all with the same layout id. When the caller gives no binding
 * component, the default one is filled in. A subclass supplies setViewModel; callers build an
 * instance through these factories, hand it a view model, and read it back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must provide it before
 * any instance exists.
 */
public abstract class ActivityAttdManTagBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddTag;

  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout layoutCertifiedChildrenNone;

  @NonNull
  public final LinearLayout layoutClassFilter;

  @NonNull
  public final LinearLayout layoutNewTag;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final TextView lblCertifiedChildrenNone;

  @NonNull
  public final TextView lblClassMemberCount;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final ViewPager pagerTab;

  @NonNull
  public final View viewShadow;

  /**
   * Read by getViewModel as it stands; it stays null until an implementation of setViewModel
   * stores a value in it.
   */
  @Bindable
  public AttdManTagViewModel mViewModel;

  public ActivityAttdManTagBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, LinearLayout layoutAddTag,
      CommonBottomSheetLinearLayout layoutBottomSheet, LinearLayout layoutCertifiedChildrenNone,
      LinearLayout layoutClassFilter, LinearLayout layoutNewTag, LinearLayout layoutRoot,
      TabLayout layoutTab, TextView lblCertifiedChildrenNone, TextView lblClassMemberCount,
      TextView lblClassName, ViewPager pagerTab, View viewShadow) {
    // The 0 is the local field count handed to the base class, so this binding registers no
    // observed fields of its own.
    super((Object) _bindingComponent, _root, 0);
    this.includedToolbar = includedToolbar;
    this.layoutAddTag = layoutAddTag;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutCertifiedChildrenNone = layoutCertifiedChildrenNone;
    this.layoutClassFilter = layoutClassFilter;
    this.layoutNewTag = layoutNewTag;
    this.layoutRoot = layoutRoot;
    this.layoutTab = layoutTab;
    this.lblCertifiedChildrenNone = lblCertifiedChildrenNone;
    this.lblClassMemberCount = lblClassMemberCount;
    this.lblClassName = lblClassName;
    this.pagerTab = pagerTab;
    this.viewShadow = viewShadow;
  }

  /**
   * Has no body here; getViewModel only reads mViewModel, so it sees whatever the implementation
   * stores there.
   */
  public abstract void setViewModel(@Nullable AttdManTagViewModel viewModel);

  @Nullable
  public AttdManTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttdManTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttdManTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttdManTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the one layout id; the generic type argument fixes the
    // type of the returned binding.
    return ViewDataBinding.<ActivityAttdManTagBinding>inflateInternal(inflater, LayoutResourceIds.activity_attd_man_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAttdManTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttdManTagBinding>inflateInternal(inflater, LayoutResourceIds.activity_attd_man_tag, null, false, component);
  }

  public static ActivityAttdManTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttdManTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttdManTagBinding)bind(component, view, LayoutResourceIds.activity_attd_man_tag);
  }
}
