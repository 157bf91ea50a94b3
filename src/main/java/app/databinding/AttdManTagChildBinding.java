/*
 * Binds the activity_attd_man_tag_child layout to an AttdDetailTagChildViewModel. It exposes a
 * swipe-refresh container, a confirm container, a profile image, two labels, a recycler view, the
 * root layout and an included toolbar binding. A subclass implements setViewModel to push the view
 * model into these views, and getViewModel returns whatever was stored. Creation goes only through
 * the static inflate and bind methods. Their short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated component-taking versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class AttdManTagChildBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter, so callers must write SwipeRefresh exactly.
   */
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ImageView imgProfile;

  /**
   * The included toolbar is reached through its own binding object rather than as a single view.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblUniqueKey;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field directly, so it is null until a subclass assigns a view model.
   */
  @Bindable
  public AttdDetailTagChildViewModel mViewModel;

  public AttdManTagChildBinding(DataBindingComponent _bindingComponent, View _root,
      CustomSwipeRefreshLayout SwipeRefresh, LinearLayout btnConfirm, ImageView imgProfile,
      ToolbarBinding includedToolbar, LinearLayout layoutRoot, TextView lblName,
      TextView lblUniqueKey, RecyclerView recyclerView) {
    // Four local observable fields are tracked for this layout.
    super((Object) _bindingComponent, _root, 4);
    this.SwipeRefresh = SwipeRefresh;
    this.btnConfirm = btnConfirm;
    this.imgProfile = imgProfile;
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
    this.lblName = lblName;
    this.lblUniqueKey = lblUniqueKey;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AttdDetailTagChildViewModel viewModel);

  public AttdDetailTagChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttdManTagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttdManTagChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttdManTagChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttdManTagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_attd_man_tag_child via the base helper and returns the binding typed as
    // this class.
    return ViewDataBinding.<AttdManTagChildBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_attd_man_tag_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttdManTagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttdManTagChildBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_attd_man_tag_child, null, false, component);
  }

  @Deprecated
  public static AttdManTagChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from activity_attd_man_tag_child.
    return (AttdManTagChildBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_attd_man_tag_child);
  }
}
