/*
 * Holds typed references to the views of the absence-notification setting screen, including the
 * nested toolbar binding, along with the view model bound to that screen. Every static inflate and
 * bind method passes the same activity_absence_notification_setting layout id to the data binding
 * library. Methods that get no binding component use DataBindingUtil's default one. Storing the
 * model and rebinding are left to a concrete subclass through setViewModel and the base class's
 * rebinding hooks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel;

/**
 * Abstract: this class owns the view references and the factory methods, while a concrete binding
 * supplies setViewModel and the rebinding behaviour required by ViewDataBinding.
 */
public abstract class AbsenceNotificationSettingBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is set exactly once by the constructor from the inflated
   * layout.
   */
  @NonNull
  public final TextView absenceNotificationSettingInfoTextView;

  @NonNull
  public final SwitchCompat absenceNotificationSettingSwitch;

  @NonNull
  public final View absenceNotificationSettingSwitchBackgroundView;

  @NonNull
  public final TextView absenceNotificationSettingSwitchDescriptionTextView;

  @NonNull
  public final TextView absenceNotificationSettingSwitchTitleTextView;

  @NonNull
  public final View absenceNotificationSettingTimeBackgroundView;

  @NonNull
  public final TextView absenceNotificationSettingTimeRequirementTextView;

  @NonNull
  public final TextView absenceNotificationSettingTimeTextView;

  @NonNull
  public final TextView absenceNotificationSettingTimeTitleTextView;

  /**
   * The included toolbar layout is exposed as its own binding object, not as a plain view, so the
   * toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final View talsaroChildInfoBackgroundView;

  @NonNull
  public final TextView talsaroChildInfoBirthDayTextView;

  /**
   * This is a ConstraintLayout Barrier, which carries no content of its own, only a position
   * derived from the views it references.
   */
  @NonNull
  public final Barrier talsaroChildInfoBottomBarrier;

  @NonNull
  public final View talsaroChildInfoBottomEmptyView;

  @NonNull
  public final TextView talsaroChildInfoNameTextView;

  @NonNull
  public final TextView talsaroChildInfoParentNameTextView;

  @NonNull
  public final ImageView talsaroChildInfoPictureImageView;

  @NonNull
  public final TextView talsaroChildInfoTitleTextView;

  @NonNull
  public final Barrier talsaroChildInfoTopBarrier;

  @NonNull
  public final View talsaroChildInfoTopEmptyView;

  /**
   * Holds the last model handed to setViewModel and is read back by getViewModel, staying null
   * until a model is set. The field is public, so assigning it directly bypasses the subclass's
   * setViewModel.
   */
  public AbsenceNotificationSettingViewModel mViewModel;

  /**
   * Only stores the given views: it receives views already found in the inflated layout and does
   * no lookup or checking of its own.
   */
  public AbsenceNotificationSettingBinding(DataBindingComponent component, View view,
      TextView absenceNotificationSettingInfoTextView, SwitchCompat absenceNotificationSettingSwitch,
      View absenceNotificationSettingSwitchBackgroundView,
      TextView absenceNotificationSettingSwitchDescriptionTextView,
      TextView absenceNotificationSettingSwitchTitleTextView,
      View absenceNotificationSettingTimeBackgroundView,
      TextView absenceNotificationSettingTimeRequirementTextView,
      TextView absenceNotificationSettingTimeTextView,
      TextView absenceNotificationSettingTimeTitleTextView, ToolbarBinding includedToolbar,
      View talsaroChildInfoBackgroundView, TextView talsaroChildInfoBirthDayTextView,
      Barrier talsaroChildInfoBottomBarrier, View talsaroChildInfoBottomEmptyView,
      TextView talsaroChildInfoNameTextView, TextView talsaroChildInfoParentNameTextView,
      ImageView talsaroChildInfoPictureImageView, TextView talsaroChildInfoTitleTextView,
      Barrier talsaroChildInfoTopBarrier, View talsaroChildInfoTopEmptyView) {
    // The final argument tells the data binding base how many observable local fields it tracks
    // for this layout, here 2.
    super((Object) component, view, 2);
    this.absenceNotificationSettingInfoTextView = absenceNotificationSettingInfoTextView;
    this.absenceNotificationSettingSwitch = absenceNotificationSettingSwitch;
    this.absenceNotificationSettingSwitchBackgroundView = absenceNotificationSettingSwitchBackgroundView;
    this.absenceNotificationSettingSwitchDescriptionTextView = absenceNotificationSettingSwitchDescriptionTextView;
    this.absenceNotificationSettingSwitchTitleTextView = absenceNotificationSettingSwitchTitleTextView;
    this.absenceNotificationSettingTimeBackgroundView = absenceNotificationSettingTimeBackgroundView;
    this.absenceNotificationSettingTimeRequirementTextView = absenceNotificationSettingTimeRequirementTextView;
    this.absenceNotificationSettingTimeTextView = absenceNotificationSettingTimeTextView;
    this.absenceNotificationSettingTimeTitleTextView = absenceNotificationSettingTimeTitleTextView;
    this.includedToolbar = includedToolbar;
    this.talsaroChildInfoBackgroundView = talsaroChildInfoBackgroundView;
    this.talsaroChildInfoBirthDayTextView = talsaroChildInfoBirthDayTextView;
    this.talsaroChildInfoBottomBarrier = talsaroChildInfoBottomBarrier;
    this.talsaroChildInfoBottomEmptyView = talsaroChildInfoBottomEmptyView;
    this.talsaroChildInfoNameTextView = talsaroChildInfoNameTextView;
    this.talsaroChildInfoParentNameTextView = talsaroChildInfoParentNameTextView;
    this.talsaroChildInfoPictureImageView = talsaroChildInfoPictureImageView;
    this.talsaroChildInfoTitleTextView = talsaroChildInfoTitleTextView;
    this.talsaroChildInfoTopBarrier = talsaroChildInfoTopBarrier;
    this.talsaroChildInfoTopEmptyView = talsaroChildInfoTopEmptyView;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and whether a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable AbsenceNotificationSettingViewModel viewModel);

  @Nullable
  public AbsenceNotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that supplies the default binding component and delegates to the
   * four-argument inflate for this layout.
   */
  @NonNull
  public static AbsenceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, again using the default component.
   */
  @NonNull
  public static AbsenceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as Object and pass the fixed layout id to
   * inflateInternal. The two-argument form uses a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AbsenceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbsenceNotificationSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_absence_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AbsenceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbsenceNotificationSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_absence_notification_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The deprecated
   * overload passes the layout id to the base bind and casts the result to this type.
   */
  public static AbsenceNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbsenceNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AbsenceNotificationSettingBinding)bind(component, view, LayoutResourceIds.activity_absence_notification_setting);
  }
}
