/*
 * Binds the report reading screen layout (fragment_report_read) to a ReportReadViewModel. It
 * exposes a content recycler view, a comment write layout, an emoticon bottom sheet, a barrier for
 * the bottom views, a shadow view and an included schedule edit binding. The view model reaches
 * the views through the abstract setViewModel of a concrete subclass. Static inflate and bind
 * overloads use DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.presentation.report.ReportReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet;

public abstract class ReportReadBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a virtual helper whose position follows the outermost edge of
   * the views it references.
   */
  @NonNull
  public final Barrier barrierBottomViews;

  @NonNull
  public final CommentWriteLayout layoutCommentWrite;

  @NonNull
  public final EmoticonBottomSheet layoutEmoticonBottomSheet;

  /**
   * The included schedule edit layout is reached through its own binding object, not as a single
   * view.
   */
  @NonNull
  public final LayoutScheduleEditBinding layoutScheduleEdit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View viewEditLayoutShadow;

  @Bindable
  public ReportReadViewModel mViewModel;

  public ReportReadBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrierBottomViews, CommentWriteLayout layoutCommentWrite,
      EmoticonBottomSheet layoutEmoticonBottomSheet, LayoutScheduleEditBinding layoutScheduleEdit,
      RecyclerView rvContent, View viewEditLayoutShadow) {
    // Two local observable fields are tracked for this layout.
    super((Object) _bindingComponent, _root, 2);
    this.barrierBottomViews = barrierBottomViews;
    this.layoutCommentWrite = layoutCommentWrite;
    this.layoutEmoticonBottomSheet = layoutEmoticonBottomSheet;
    this.layoutScheduleEdit = layoutScheduleEdit;
    this.rvContent = rvContent;
    this.viewEditLayoutShadow = viewEditLayoutShadow;
  }

  public abstract void setViewModel(@Nullable ReportReadViewModel viewModel);

  /**
   * Marked nullable because it returns mViewModel directly, which is null before a view model is
   * assigned.
   */
  @Nullable
  public ReportReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_report_read via the base helper and returns the binding typed as this
    // class.
    return ViewDataBinding.<ReportReadBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_report_read, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportReadBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_report_read, null, false, component);
  }

  @Deprecated
  public static ReportReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_report_read.
    return (ReportReadBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.fragment_report_read);
  }
}
