/*
 * Declares typed references to the views of the teacher call-list layout and the
 * CallListTeacherViewModel variable it binds, but leaves applying that variable to a concrete
 * subclass. Callers get an instance from the static inflate or bind factories. Every one of them
 * passes the activity_call_list_teacher layout id to the data binding library, using the default
 * component unless a deprecated overload receives one. The constructor gets each view already
 * located and stores it in a final field, so only mViewModel can change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class CallListTeacherBinding extends ViewDataBinding {
  /**
   * The included toolbar is exposed as its own binding object, so its views are reached through it
   * rather than as plain views.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final AppCompatImageView ivConsultClose;

  @NonNull
  public final ConstraintLayout layoutConsultationTime;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvConsultDate;

  @NonNull
  public final AppCompatTextView tvConsultTitle;

  /**
   * Null until a view model is set; getViewModel returns this field as it stands.
   */
  @Bindable
  public CallListTeacherViewModel mViewModel;

  public CallListTeacherBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, AppCompatImageView ivConsultClose,
      ConstraintLayout layoutConsultationTime, ConstraintLayout layoutRoot,
      RecyclerView recyclerView, CustomSwipeRefreshLayout refreshLayout,
      AppCompatTextView tvConsultDate, AppCompatTextView tvConsultTitle) {
    // The zero tells the base class that this layout tracks no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.includedToolbar = includedToolbar;
    this.ivConsultClose = ivConsultClose;
    this.layoutConsultationTime = layoutConsultationTime;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvConsultDate = tvConsultDate;
    this.tvConsultTitle = tvConsultTitle;
  }

  public abstract void setViewModel(@Nullable CallListTeacherViewModel viewModel);

  @Nullable
  public CallListTeacherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered as the library default, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflateInternal(inflater, LayoutResourceIds.activity_call_list_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static CallListTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, LayoutResourceIds.activity_call_list_teacher, null, false, component);
  }

  public static CallListTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallListTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general binding for the view, and this cast narrows it to this type.
    return (CallListTeacherBinding)bind(component, view, LayoutResourceIds.activity_call_list_teacher);
  }
}
