/*
 * Holds typed references to the views of the default data-call user guide layout, with no layout
 * variables, on top of ViewDataBinding. inflate builds a new tree from
 * LayoutResourceIds.view_data_call_user_guide_default and bind attaches to an existing one. The
 * overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand everything to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ViewDataCallUserGuideDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * A constraint Group, so changing its visibility applies to every view it references at once
   * rather than to a single view.
   */
  @NonNull
  public final Group groupTwoButton;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView tvNextOne;

  @NonNull
  public final AppCompatTextView tvNextTwo;

  @NonNull
  public final AppCompatTextView tvPrevTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * vMargin1 to vMargin4 are plain View references with no more specific type.
   */
  @NonNull
  public final View vMargin1;

  @NonNull
  public final View vMargin2;

  @NonNull
  public final View vMargin3;

  @NonNull
  public final View vMargin4;

  public ViewDataCallUserGuideDefaultBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrier, Group groupTwoButton, ImageView ivImageView,
      AppCompatTextView tvContents, AppCompatTextView tvNextOne, AppCompatTextView tvNextTwo,
      AppCompatTextView tvPrevTwo, AppCompatTextView tvTitle, View vMargin1, View vMargin2,
      View vMargin3, View vMargin4) {
    // Zero local fields, because the layout has no variables to observe; the twelve view
    // references are stored as given.
    super((Object) _bindingComponent, _root, 0);
    this.barrier = barrier;
    this.groupTwoButton = groupTwoButton;
    this.ivImageView = ivImageView;
    this.tvContents = tvContents;
    this.tvNextOne = tvNextOne;
    this.tvNextTwo = tvNextTwo;
    this.tvPrevTwo = tvPrevTwo;
    this.tvTitle = tvTitle;
    this.vMargin1 = vMargin1;
    this.vMargin2 = vMargin2;
    this.vMargin3 = vMargin3;
    this.vMargin4 = vMargin4;
  }

  @NonNull
  public static ViewDataCallUserGuideDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDataCallUserGuideDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDataCallUserGuideDefaultBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from the user guide layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataCallUserGuideDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of the inflate overloads; the component stays an untyped Object here.
    return ViewDataBinding.<ViewDataCallUserGuideDefaultBinding>inflateInternal(inflater, LayoutResourceIds.view_data_call_user_guide_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDataCallUserGuideDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and no attachment.
    return ViewDataBinding.<ViewDataCallUserGuideDefaultBinding>inflateInternal(inflater, LayoutResourceIds.view_data_call_user_guide_default, null, false, component);
  }

  @Deprecated
  public static ViewDataCallUserGuideDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ViewDataCallUserGuideDefaultBinding)bind(component, view, LayoutResourceIds.view_data_call_user_guide_default);
  }
}
