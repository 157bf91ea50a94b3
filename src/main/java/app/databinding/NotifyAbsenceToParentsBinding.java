/*
 * Abstract binding for the absence-notification screen. It holds final references to that layout's
 * views, including the swipe-refresh container, the child list, guidelines, dividers and the
 * included toolbar binding, plus a NotifyAbsenceToParentsViewModel field. The static inflate and
 * bind methods create or attach an instance for that one layout resource, and a concrete subclass
 * supplies setViewModel. getViewModel returns whatever is stored in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class NotifyAbsenceToParentsBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout NotifyAbsenceCustomSwipeRefreshLayout;

  @NonNull
  public final RecyclerView NotifyAbsenceKidRecyclerView;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final Guideline contentTopGuideline;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View divSetTimeAll;

  @NonNull
  public final ImageView imgFilterPerson;

  @NonNull
  public final ImageView imgNotifyAbsenceKidConnectionCheckHelp;

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through this nested
   * object rather than as fields of this class.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutNotifyAbsenceClass;

  @NonNull
  public final CoordinatorLayout notifyAbsenceCoordinatorLayout;

  @NonNull
  public final ImageView sendingHarmony;

  @NonNull
  public final TextView tvNotifyAbsenceCaution;

  @NonNull
  public final TextView tvNotifyAbsenceClass;

  @NonNull
  public final TextView tvNotifyAbsenceClassChildCount;

  @NonNull
  public final TextView tvNotifyAbsenceInfo;

  @NonNull
  public final TextView tvNotifyAbsenceOperatingDaysContents;

  @NonNull
  public final TextView tvNotifyAbsenceOperatingDaysTitle;

  @NonNull
  public final TextView tvNotifyAbsenceSelectedOperatingDays;

  @NonNull
  public final TextView tvNotifyAbsenceTimeSettingContents;

  @NonNull
  public final TextView tvNotifyAbsenceTimeSettingTitle;

  @NonNull
  public final TextView tvSetTimeAll;

  @NonNull
  public final ConstraintLayout viewNotifyAbsenceClassFilterBg;

  /**
   * Returned by getViewModel; it stays null until something assigns it.
   */
  public NotifyAbsenceToParentsViewModel mViewModel;

  public NotifyAbsenceToParentsBinding(DataBindingComponent _bindingComponent, View _root,
      CustomSwipeRefreshLayout NotifyAbsenceCustomSwipeRefreshLayout,
      RecyclerView NotifyAbsenceKidRecyclerView, Guideline contentEndGuideline,
      Guideline contentStartGuideline, Guideline contentTopGuideline, View div1, View div2,
      View divSetTimeAll, ImageView imgFilterPerson, ImageView imgNotifyAbsenceKidConnectionCheckHelp,
      ToolbarBinding includedToolbar, ConstraintLayout layoutNotifyAbsenceClass,
      CoordinatorLayout notifyAbsenceCoordinatorLayout, ImageView sendingHarmony,
      TextView tvNotifyAbsenceCaution, TextView tvNotifyAbsenceClass,
      TextView tvNotifyAbsenceClassChildCount, TextView tvNotifyAbsenceInfo,
      TextView tvNotifyAbsenceOperatingDaysContents, TextView tvNotifyAbsenceOperatingDaysTitle,
      TextView tvNotifyAbsenceSelectedOperatingDays,
      TextView tvNotifyAbsenceTimeSettingContents, TextView tvNotifyAbsenceTimeSettingTitle,
      TextView tvSetTimeAll, ConstraintLayout viewNotifyAbsenceClassFilterBg) {
    // The 5 is the number of local observable slots a subclass may register for change tracking;
    // the views are then stored exactly as the constructor receives them.
    super((Object) _bindingComponent, _root, 5);
    this.NotifyAbsenceCustomSwipeRefreshLayout = NotifyAbsenceCustomSwipeRefreshLayout;
    this.NotifyAbsenceKidRecyclerView = NotifyAbsenceKidRecyclerView;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.contentTopGuideline = contentTopGuideline;
    this.div1 = div1;
    this.div2 = div2;
    this.divSetTimeAll = divSetTimeAll;
    this.imgFilterPerson = imgFilterPerson;
    this.imgNotifyAbsenceKidConnectionCheckHelp = imgNotifyAbsenceKidConnectionCheckHelp;
    this.includedToolbar = includedToolbar;
    this.layoutNotifyAbsenceClass = layoutNotifyAbsenceClass;
    this.notifyAbsenceCoordinatorLayout = notifyAbsenceCoordinatorLayout;
    this.sendingHarmony = sendingHarmony;
    this.tvNotifyAbsenceCaution = tvNotifyAbsenceCaution;
    this.tvNotifyAbsenceClass = tvNotifyAbsenceClass;
    this.tvNotifyAbsenceClassChildCount = tvNotifyAbsenceClassChildCount;
    this.tvNotifyAbsenceInfo = tvNotifyAbsenceInfo;
    this.tvNotifyAbsenceOperatingDaysContents = tvNotifyAbsenceOperatingDaysContents;
    this.tvNotifyAbsenceOperatingDaysTitle = tvNotifyAbsenceOperatingDaysTitle;
    this.tvNotifyAbsenceSelectedOperatingDays = tvNotifyAbsenceSelectedOperatingDays;
    this.tvNotifyAbsenceTimeSettingContents = tvNotifyAbsenceTimeSettingContents;
    this.tvNotifyAbsenceTimeSettingTitle = tvNotifyAbsenceTimeSettingTitle;
    this.tvSetTimeAll = tvSetTimeAll;
    this.viewNotifyAbsenceClassFilterBg = viewNotifyAbsenceClassFilterBg;
  }

  /**
   * Left to the concrete binding class that evaluates this layout's expressions.
   */
  public abstract void setViewModel(@Nullable NotifyAbsenceToParentsViewModel viewModel);

  @Nullable
  public NotifyAbsenceToParentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotifyAbsenceToParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is false, the
    // inflated view is returned unattached and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyAbsenceToParentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifyAbsenceToParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal, which inflates
    // activity_notify_absence_to_parents and returns its binding as this type.
    return ViewDataBinding.<NotifyAbsenceToParentsBinding>inflateInternal(inflater, LayoutResourceIds.activity_notify_absence_to_parents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotifyAbsenceToParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<NotifyAbsenceToParentsBinding>inflateInternal(inflater, LayoutResourceIds.activity_notify_absence_to_parents, null, false, component);
  }

  public static NotifyAbsenceToParentsBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyAbsenceToParentsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the activity_notify_absence_to_parents resource, and the cast
    // assumes the view was inflated from that layout.
    return (NotifyAbsenceToParentsBinding)bind(component, view, LayoutResourceIds.activity_notify_absence_to_parents);
  }
}
