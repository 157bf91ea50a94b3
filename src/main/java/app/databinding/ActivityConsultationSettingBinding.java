/*
 * Holds typed references to each view of the consultation-setting layout and two layout variables,
 * a DayType and a ConsultationSettingViewModel, on top of the Data Binding ViewDataBinding base.
 * An instance comes from inflate, which builds a new view tree from
 * LayoutResourceIds.activity_consultation_setting, or from bind, which attaches to a tree that
 * already exists. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads, which take it as a plain Object and hand everything to
 * ViewDataBinding. The variable values live in mDayType and mViewModel, are written through the
 * abstract setters and are read back unchanged by the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.data.enums.DayType;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel;

/**
 * Abstract because the setters for the two layout variables have no body here; a subclass must
 * supply them.
 */
public abstract class ActivityConsultationSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etConsultInfo;

  @NonNull
  public final AppCompatImageView imgKidPhoto;

  /**
   * A nested binding for the included toolbar layout rather than a single view, so its own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutDay;

  @NonNull
  public final ConstraintLayout layoutEmergencyAdmin;

  @NonNull
  public final LinearLayout layoutEmergencyPhoto;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvConsultHeaderContents;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFriday;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSaturday;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvSubTitleConsultInfo;

  @NonNull
  public final AppCompatTextView tvSubTitleEmergencyContact;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvTextCount;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvTitleConsultInfo;

  @NonNull
  public final AppCompatTextView tvTitleDaySetting;

  @NonNull
  public final AppCompatTextView tvTitleEmergencyContact;

  @NonNull
  public final AppCompatTextView tvTitleEndTime;

  @NonNull
  public final AppCompatTextView tvTitleStartTime;

  @NonNull
  public final AppCompatTextView tvTitleTimeSetting;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWednesday;

  @NonNull
  public final View vConsultationInfoRefresh;

  /**
   * Backing value for getDayType; it stays at Java's default null until something assigns it.
   */
  public DayType mDayType;

  /**
   * Backing value for getViewModel; like mDayType, it is null until something assigns it.
   */
  public ConsultationSettingViewModel mViewModel;

  public ActivityConsultationSettingBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText etConsultInfo, AppCompatImageView imgKidPhoto,
      ToolbarBinding includedToolbar, ImageView ivArrow, ConstraintLayout layoutDay,
      ConstraintLayout layoutEmergencyAdmin, LinearLayout layoutEmergencyPhoto,
      LinearLayout layoutRoot, ScrollView scrollView, AppCompatTextView tvConsultHeaderContents,
      AppCompatTextView tvEndTime, AppCompatTextView tvFriday, AppCompatTextView tvMonday,
      AppCompatTextView tvName, AppCompatTextView tvSaturday, AppCompatTextView tvSave,
      AppCompatTextView tvStartTime, AppCompatTextView tvSubTitleConsultInfo,
      AppCompatTextView tvSubTitleEmergencyContact, AppCompatTextView tvSunday,
      AppCompatTextView tvTextCount, AppCompatTextView tvThursday,
      AppCompatTextView tvTitleConsultInfo, AppCompatTextView tvTitleDaySetting,
      AppCompatTextView tvTitleEmergencyContact, AppCompatTextView tvTitleEndTime,
      AppCompatTextView tvTitleStartTime, AppCompatTextView tvTitleTimeSetting,
      AppCompatTextView tvTuesday, AppCompatTextView tvWednesday, View vConsultationInfoRefresh) {
    // The zero is the local field count, so the base class sets up no observable-field listeners
    // for this layout; the view references are then stored exactly as passed.
    super((Object) _bindingComponent, _root, 0);
    this.etConsultInfo = etConsultInfo;
    this.imgKidPhoto = imgKidPhoto;
    this.includedToolbar = includedToolbar;
    this.ivArrow = ivArrow;
    this.layoutDay = layoutDay;
    this.layoutEmergencyAdmin = layoutEmergencyAdmin;
    this.layoutEmergencyPhoto = layoutEmergencyPhoto;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.tvConsultHeaderContents = tvConsultHeaderContents;
    this.tvEndTime = tvEndTime;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvName = tvName;
    this.tvSaturday = tvSaturday;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvSubTitleConsultInfo = tvSubTitleConsultInfo;
    this.tvSubTitleEmergencyContact = tvSubTitleEmergencyContact;
    this.tvSunday = tvSunday;
    this.tvTextCount = tvTextCount;
    this.tvThursday = tvThursday;
    this.tvTitleConsultInfo = tvTitleConsultInfo;
    this.tvTitleDaySetting = tvTitleDaySetting;
    this.tvTitleEmergencyContact = tvTitleEmergencyContact;
    this.tvTitleEndTime = tvTitleEndTime;
    this.tvTitleStartTime = tvTitleStartTime;
    this.tvTitleTimeSetting = tvTitleTimeSetting;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.vConsultationInfoRefresh = vConsultationInfoRefresh;
  }

  @NonNull
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot false the
    // returned tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root view gets no LayoutParams from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConsultationSettingBinding bind(@NonNull View view) {
    // Binds a view tree inflated earlier instead of creating one; the view should come from the
    // consultation-setting layout for the lookup by layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here; the component is typed Object, so it is not checked at this
    // level before reaching the base class.
    return ViewDataBinding.<ActivityConsultationSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_consultation_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_consultation_setting, null, false, component);
  }

  @Deprecated
  public static ActivityConsultationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (ActivityConsultationSettingBinding)bind(component, view, LayoutResourceIds.activity_consultation_setting);
  }

  public DayType getDayType() {
    return mDayType;
  }

  public ConsultationSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null as the annotation allows; how the value reaches the views depends on the
   * implementing subclass.
   */
  public abstract void setDayType(@Nullable DayType dayType);

  /**
   * Accepts null as well; any observing of the view model is left to the subclass that implements
   * this.
   */
  public abstract void setViewModel(@Nullable ConsultationSettingViewModel viewModel);
}
