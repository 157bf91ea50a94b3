/*
 * Abstract data-binding base for the teacher cheers screen, exposing its views, two nested include
 * bindings (toolbar and splash message) and a bindable view model. A concrete subclass implements
 * setViewModel and the binding logic; this class supplies the fields and the static factories. The
 * plain inflate and bind overloads fill in the default DataBindingComponent and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the
 * activity_teacher_cheers layout resource and return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel;

public abstract class TeacherCheersBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSpellCheck;

  @NonNull
  public final AppCompatEditText edtLoadingMsg;

  @NonNull
  public final AppCompatEditText edtWriterMsg;

  @NonNull
  public final ImageView imgPreview;

  /**
   * A nested binding for an included layout, so its views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TextView lblPreview;

  @NonNull
  public final TextInputLayout loadingTextLayout;

  @NonNull
  public final SplashMessageBinding splash;

  @NonNull
  public final TextInputLayout writerTextLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  public TeacherCheersViewModel mViewModel;

  public TeacherCheersBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnSpellCheck, AppCompatEditText edtLoadingMsg, AppCompatEditText edtWriterMsg,
      ImageView imgPreview, ToolbarBinding includedToolbar, RelativeLayout layoutContent,
      LinearLayout layoutPreview, CoordinatorLayout layoutRoot, TextView lblPreview,
      TextInputLayout loadingTextLayout, SplashMessageBinding splash,
      TextInputLayout writerTextLayout) {
    // The third argument tells ViewDataBinding how many local observable fields to track; here
    // there is one.
    super((Object) _bindingComponent, _root, 1);
    this.btnSpellCheck = btnSpellCheck;
    this.edtLoadingMsg = edtLoadingMsg;
    this.edtWriterMsg = edtWriterMsg;
    this.imgPreview = imgPreview;
    this.includedToolbar = includedToolbar;
    this.layoutContent = layoutContent;
    this.layoutPreview = layoutPreview;
    this.layoutRoot = layoutRoot;
    this.lblPreview = lblPreview;
    this.loadingTextLayout = loadingTextLayout;
    this.splash = splash;
    this.writerTextLayout = writerTextLayout;
  }

  /**
   * Implementations must store the model in mViewModel, or getViewModel keeps returning null.
   */
  public abstract void setViewModel(@Nullable TeacherCheersViewModel viewModel);

  @Nullable
  public TeacherCheersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeacherCheersBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static TeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeacherCheersBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // attachToRoot is passed through to the library, unlike the view-binding factory above,
      // which attaches the view by hand.
      return ViewDataBinding.<TeacherCheersBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_teacher_cheers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      return ViewDataBinding.<TeacherCheersBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_teacher_cheers, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TeacherCheersBinding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding's static bind returns the base type, so the result is cast to this class.
      return (TeacherCheersBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_teacher_cheers);
  }

}
