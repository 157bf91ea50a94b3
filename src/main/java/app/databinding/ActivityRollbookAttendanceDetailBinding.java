/*
 * Declares the data-binding holder for the rollbook attendance detail layout. It keeps one final
 * field for each view with an id: floating buttons with their text labels, dashboard rows, date
 * navigation images, a list inside a scroll view and a swipe-refresh container. It also holds the
 * included toolbar as a nested binding and one bound variable, a RollBookDetailViewModel. The
 * class is abstract, so setViewModel belongs to a concrete subclass, while getViewModel just
 * returns the public mViewModel field. All inflate and bind overloads pass the
 * activity_rollbook_attendance_detail layout id to the static ViewDataBinding helpers, filling in
 * the default binding component when the caller gives none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityRollbookAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fltAlarm;

  @NonNull
  public final FloatingActionButton fltClose;

  @NonNull
  public final FloatingActionButton fltParentSign;

  /**
   * Separate TextView beside the fltParentSign button, so the button and its text are two views to
   * update, not one.
   */
  @NonNull
  public final TextView fltParentSignTextView;

  @NonNull
  public final FloatingActionButton fltRequestTime;

  @NonNull
  public final TextView fltRequestTimeTextView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * setting it here can override their own visibility.
   */
  @NonNull
  public final Group groupDbUnlink;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  /**
   * Typed as ToolbarBinding rather than View, so the toolbar's child views are reached through
   * this nested binding's fields.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ImageView ivAttendanceSignAll;

  @NonNull
  public final LinearLayout layoutCreate;

  @NonNull
  public final ConstraintLayout layoutDashboard;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDbAttendance;

  @NonNull
  public final LinearLayout layoutDbFake;

  @NonNull
  public final LinearLayout layoutDbInOut;

  @NonNull
  public final LinearLayout layoutDbUnlink;

  @NonNull
  public final ConstraintLayout layoutFloatingWrite;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final ConstraintLayout layoutInnerDashBoard;

  @NonNull
  public final RelativeLayout layoutNoAttendance;

  @NonNull
  public final LinearLayout layoutUnIdentifiedSign;

  @NonNull
  public final TextView lblAllSign;

  @NonNull
  public final TextView lblCreateRollbook;

  @NonNull
  public final TextView lblDate;

  /**
   * Guidelines draw nothing; they are kept as fields because they have ids in the layout, and they
   * can be used to move their constraints from code.
   */
  @NonNull
  public final Guideline navigationBottomGuideline;

  @NonNull
  public final Guideline navigationTopGuideline;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceSignAll;

  /**
   * Each tvDb* value view has a matching *Label view, for example tvDbFake with tvDbFakeLabel, and
   * each is its own field, so text and label are set separately.
   */
  @NonNull
  public final TextView tvDbAll;

  @NonNull
  public final TextView tvDbAllLabel;

  @NonNull
  public final TextView tvDbAttendance;

  @NonNull
  public final TextView tvDbAttendanceLabel;

  @NonNull
  public final TextView tvDbFake;

  @NonNull
  public final TextView tvDbFakeLabel;

  @NonNull
  public final TextView tvDbInOut;

  @NonNull
  public final TextView tvDbInOutLabel;

  @NonNull
  public final TextView tvDbTitle;

  @NonNull
  public final TextView tvDbUnlink;

  @NonNull
  public final TextView tvDbUnlinkLabel;

  @NonNull
  public final View vSep1;

  @NonNull
  public final View vSep2;

  @NonNull
  public final View vSep3;

  /**
   * Backing value for getViewModel. It is public and this class never writes it, so it stays null
   * until something assigns it.
   */
  public RollBookDetailViewModel mViewModel;

  public ActivityRollbookAttendanceDetailBinding(DataBindingComponent _bindingComponent, View _root,
      FloatingActionButton fltAlarm, FloatingActionButton fltClose,
      FloatingActionButton fltParentSign, TextView fltParentSignTextView,
      FloatingActionButton fltRequestTime, TextView fltRequestTimeTextView, Group groupDbUnlink,
      ImageView imgNext, ImageView imgPrev, ToolbarBinding includedToolbar,
      ImageView ivAttendanceSignAll, LinearLayout layoutCreate, ConstraintLayout layoutDashboard,
      LinearLayout layoutDate, LinearLayout layoutDbAttendance, LinearLayout layoutDbFake,
      LinearLayout layoutDbInOut, LinearLayout layoutDbUnlink,
      ConstraintLayout layoutFloatingWrite, LinearLayout layoutGuide,
      ConstraintLayout layoutInnerDashBoard, RelativeLayout layoutNoAttendance,
      LinearLayout layoutUnIdentifiedSign, TextView lblAllSign, TextView lblCreateRollbook,
      TextView lblDate, Guideline navigationBottomGuideline, Guideline navigationTopGuideline,
      RecyclerView recyclerview, NestedScrollView scrollView, CustomSwipeRefreshLayout swipeRefresh,
      TextView tvAttendance, TextView tvAttendanceSignAll, TextView tvDbAll, TextView tvDbAllLabel,
      TextView tvDbAttendance, TextView tvDbAttendanceLabel, TextView tvDbFake,
      TextView tvDbFakeLabel, TextView tvDbInOut, TextView tvDbInOutLabel, TextView tvDbTitle,
      TextView tvDbUnlink, TextView tvDbUnlinkLabel, View vSep1, View vSep2, View vSep3) {
    // The third argument is the number of local observable field slots ViewDataBinding sets aside
    // for this binding, here 20.
    super((Object) _bindingComponent, _root, 20);
    this.fltAlarm = fltAlarm;
    this.fltClose = fltClose;
    this.fltParentSign = fltParentSign;
    this.fltParentSignTextView = fltParentSignTextView;
    this.fltRequestTime = fltRequestTime;
    this.fltRequestTimeTextView = fltRequestTimeTextView;
    this.groupDbUnlink = groupDbUnlink;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.includedToolbar = includedToolbar;
    this.ivAttendanceSignAll = ivAttendanceSignAll;
    this.layoutCreate = layoutCreate;
    this.layoutDashboard = layoutDashboard;
    this.layoutDate = layoutDate;
    this.layoutDbAttendance = layoutDbAttendance;
    this.layoutDbFake = layoutDbFake;
    this.layoutDbInOut = layoutDbInOut;
    this.layoutDbUnlink = layoutDbUnlink;
    this.layoutFloatingWrite = layoutFloatingWrite;
    this.layoutGuide = layoutGuide;
    this.layoutInnerDashBoard = layoutInnerDashBoard;
    this.layoutNoAttendance = layoutNoAttendance;
    this.layoutUnIdentifiedSign = layoutUnIdentifiedSign;
    this.lblAllSign = lblAllSign;
    this.lblCreateRollbook = lblCreateRollbook;
    this.lblDate = lblDate;
    this.navigationBottomGuideline = navigationBottomGuideline;
    this.navigationTopGuideline = navigationTopGuideline;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceSignAll = tvAttendanceSignAll;
    this.tvDbAll = tvDbAll;
    this.tvDbAllLabel = tvDbAllLabel;
    this.tvDbAttendance = tvDbAttendance;
    this.tvDbAttendanceLabel = tvDbAttendanceLabel;
    this.tvDbFake = tvDbFake;
    this.tvDbFakeLabel = tvDbFakeLabel;
    this.tvDbInOut = tvDbInOut;
    this.tvDbInOutLabel = tvDbInOutLabel;
    this.tvDbTitle = tvDbTitle;
    this.tvDbUnlink = tvDbUnlink;
    this.tvDbUnlinkLabel = tvDbUnlinkLabel;
    this.vSep1 = vSep1;
    this.vSep2 = vSep2;
    this.vSep3 = vSep3;
  }

  /**
   * Abstract, so whether the value reaches mViewModel and the views depends on the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable RollBookDetailViewModel viewModel);

  @Nullable
  public RollBookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRollbookAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument inflate with the default component, so the view is inflated with no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRollbookAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before going to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollbookAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityRollbookAttendanceDetailBinding>inflateInternal(inflater, LayoutResourceIds.activity_rollbook_attendance_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRollbookAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityRollbookAttendanceDetailBinding>inflateInternal(inflater, LayoutResourceIds.activity_rollbook_attendance_detail, null, false, component);
  }

  public static ActivityRollbookAttendanceDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollbookAttendanceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id, so the cast holds only for a view inflated
    // from activity_rollbook_attendance_detail.
    return (ActivityRollbookAttendanceDetailBinding)bind(component, view, LayoutResourceIds.activity_rollbook_attendance_detail);
  }
}
