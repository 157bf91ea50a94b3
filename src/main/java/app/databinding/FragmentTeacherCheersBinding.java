/*
 * Wraps the fragment_teacher_cheers layout, plus the TeacherCheersViewModel that the layout reads.
 * The layout holds two text inputs with their TextInputLayout wrappers, a spell-check label, a
 * preview area, the coordinator root and an included splash message binding. The inflate and bind
 * overloads resolve the default component and pass the layout id to the ViewDataBinding helpers,
 * which produce the concrete subclass. The view model sits in mViewModel: setViewModel is left
 * abstract, and getViewModel returns the field as it is.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel;

public abstract class FragmentTeacherCheersBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSpellCheck;

  @NonNull
  public final AppCompatEditText edtLoadingMsg;

  @NonNull
  public final AppCompatEditText edtWriterMsg;

  @NonNull
  public final ImageView imgPreview;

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

  /**
   * A nested binding for the included splash layout rather than its root view; callers reach the
   * splash views through this object.
   */
  @NonNull
  public final SplashMessageBinding splash;

  @NonNull
  public final TextInputLayout writerTextLayout;

  /**
   * Null until something assigns it; getViewModel hands back whatever this field holds.
   */
  public TeacherCheersViewModel mViewModel;

  public FragmentTeacherCheersBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull TextView btnSpellCheck, @NonNull AppCompatEditText edtLoadingMsg,
      @NonNull AppCompatEditText edtWriterMsg, @NonNull ImageView imgPreview,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutPreview,
      @NonNull CoordinatorLayout layoutRoot, @NonNull TextView lblPreview,
      @NonNull TextInputLayout loadingTextLayout, @NonNull SplashMessageBinding splash,
      @NonNull TextInputLayout writerTextLayout) {
    // The 1 reserves one observable local field in ViewDataBinding, whereas the dialog and
    // issue-check bindings pass 0.
    super((Object) _bindingComponent, _root, 1);
    this.btnSpellCheck = btnSpellCheck;
    this.edtLoadingMsg = edtLoadingMsg;
    this.edtWriterMsg = edtWriterMsg;
    this.imgPreview = imgPreview;
    this.layoutContent = layoutContent;
    this.layoutPreview = layoutPreview;
    this.layoutRoot = layoutRoot;
    this.lblPreview = lblPreview;
    this.loadingTextLayout = loadingTextLayout;
    // Stores the included binding object, so callers use splash to reach its views instead of
    // searching the root.
    this.splash = splash;
    this.writerTextLayout = writerTextLayout;
  }

  @NonNull
  public static FragmentTeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeacherCheersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeacherCheersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater derive layout params from root
    // without adding the view.
    return ViewDataBinding.<FragmentTeacherCheersBinding>inflateInternal(inflater, R.layout.fragment_teacher_cheers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherCheersBinding>inflateInternal(inflater, R.layout.fragment_teacher_cheers, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherCheersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_teacher_cheers; the helper
    // chooses the binding class by that layout id.
    return (FragmentTeacherCheersBinding)bind(component, view, R.layout.fragment_teacher_cheers);
  }

  /**
   * Abstract here, so only the concrete binding decides how the value reaches mViewModel and the
   * views.
   */
  public abstract void setViewModel(@Nullable TeacherCheersViewModel viewModel);

  @Nullable
  public TeacherCheersViewModel getViewModel() {
    return mViewModel;
  }
}
