/*
 * Holds direct references to the views of the activity_attd_setting layout plus one view-model
 * variable, so callers reach views as fields instead of looking them up by id. Instances come from
 * the inflate overloads, which build the view tree from that layout, or from bind, which wraps a
 * view already built from it. Every overload ends in a ViewDataBinding helper called with
 * LayoutResourceIds.activity_attd_setting. setViewModel is abstract, so a concrete subclass
 * decides how the view model reaches the views, while getViewModel only reads back mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.AttdSettingViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityAttdSettingBinding extends ViewDataBinding {
    /**
     * This field and the ones after it each hold one view reference, assigned once in the
     * constructor and final, so they never point at a different view afterwards.
     */
    @NonNull
    public final CustomSwipeRefreshLayout SwipeRefresh;

    @NonNull
    public final AppCompatImageView attendanceNotificationSettingImageView;

    @NonNull
    public final TextView attendanceNotificationSettingTextView;

    @NonNull
    public final AppCompatImageView centerAuthenticationKeyImageView;

    @NonNull
    public final TextView centerAuthenticationKeyTextView;

    /**
     * Held as a ToolbarBinding object rather than a View, so the toolbar's views are reached
     * through that object.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final AppCompatImageView kidConnectionManagementImageView;

    @NonNull
    public final TextView kidConnectionManagementTextView;

    @NonNull
    public final LinearLayout layoutAttdCompanySetting;

    @NonNull
    public final ConstraintLayout layoutAttendanceNotificationSetting;

    @NonNull
    public final ConstraintLayout layoutCenterAuthenticationKey;

    @NonNull
    public final LinearLayoutCompat layoutEAttendanceDeviceInfo;

    @NonNull
    public final ConstraintLayout layoutKidConnectionManagement;

    @NonNull
    public final LinearLayout layoutManDeviceSerial;

    @NonNull
    public final LinearLayout layoutManIdTag;

    @NonNull
    public final LinearLayout layoutMenus;

    @NonNull
    public final ConstraintLayout layoutNotifyAbsenceToParent;

    @NonNull
    public final LinearLayoutCompat layoutNotifySettings;

    @NonNull
    public final LinearLayoutCompat layoutNurserySupportSystemInfo;

    @NonNull
    public final TextView lblAuthKey;

    @NonNull
    public final TextView lblConnection;

    @NonNull
    public final TextView lblPartner;

    @NonNull
    public final TextView lblReaderCount;

    @NonNull
    public final TextView lblTagCount;

    @NonNull
    public final AppCompatImageView notifyAbsenceToParentImageView;

    @NonNull
    public final TextView notifyAbsenceToParentTextView;

    /**
     * Public and not final: it holds whatever was last assigned, which getViewModel returns, and
     * is null until something assigns it.
     */
    public AttdSettingViewModel mViewModel;

    /**
     * Takes the root and every view reference in the order the fields are declared, and stores
     * each one exactly as given without any lookup of its own.
     */
    public ActivityAttdSettingBinding(DataBindingComponent _bindingComponent, View _root,
        CustomSwipeRefreshLayout SwipeRefresh,
        AppCompatImageView attendanceNotificationSettingImageView,
        TextView attendanceNotificationSettingTextView,
        AppCompatImageView centerAuthenticationKeyImageView,
        TextView centerAuthenticationKeyTextView, ToolbarBinding includedToolbar,
        AppCompatImageView kidConnectionManagementImageView,
        TextView kidConnectionManagementTextView, LinearLayout layoutAttdCompanySetting,
        ConstraintLayout layoutAttendanceNotificationSetting,
        ConstraintLayout layoutCenterAuthenticationKey,
        LinearLayoutCompat layoutEAttendanceDeviceInfo,
        ConstraintLayout layoutKidConnectionManagement, LinearLayout layoutManDeviceSerial,
        LinearLayout layoutManIdTag, LinearLayout layoutMenus,
        ConstraintLayout layoutNotifyAbsenceToParent, LinearLayoutCompat layoutNotifySettings,
        LinearLayoutCompat layoutNurserySupportSystemInfo, TextView lblAuthKey,
        TextView lblConnection, TextView lblPartner, TextView lblReaderCount,
        TextView lblTagCount, AppCompatImageView notifyAbsenceToParentImageView,
        TextView notifyAbsenceToParentTextView) {
        // The trailing 1 is the number of observable local-field slots the ViewDataBinding base
        // class allocates for this binding.
        super((Object) _bindingComponent, _root, 1);
        this.SwipeRefresh = SwipeRefresh;
        this.attendanceNotificationSettingImageView = attendanceNotificationSettingImageView;
        this.attendanceNotificationSettingTextView = attendanceNotificationSettingTextView;
        this.centerAuthenticationKeyImageView = centerAuthenticationKeyImageView;
        this.centerAuthenticationKeyTextView = centerAuthenticationKeyTextView;
        this.includedToolbar = includedToolbar;
        this.kidConnectionManagementImageView = kidConnectionManagementImageView;
        this.kidConnectionManagementTextView = kidConnectionManagementTextView;
        this.layoutAttdCompanySetting = layoutAttdCompanySetting;
        this.layoutAttendanceNotificationSetting = layoutAttendanceNotificationSetting;
        this.layoutCenterAuthenticationKey = layoutCenterAuthenticationKey;
        this.layoutEAttendanceDeviceInfo = layoutEAttendanceDeviceInfo;
        this.layoutKidConnectionManagement = layoutKidConnectionManagement;
        this.layoutManDeviceSerial = layoutManDeviceSerial;
        this.layoutManIdTag = layoutManIdTag;
        this.layoutMenus = layoutMenus;
        this.layoutNotifyAbsenceToParent = layoutNotifyAbsenceToParent;
        this.layoutNotifySettings = layoutNotifySettings;
        this.layoutNurserySupportSystemInfo = layoutNurserySupportSystemInfo;
        this.lblAuthKey = lblAuthKey;
        this.lblConnection = lblConnection;
        this.lblPartner = lblPartner;
        this.lblReaderCount = lblReaderCount;
        this.lblTagCount = lblTagCount;
        this.notifyAbsenceToParentImageView = notifyAbsenceToParentImageView;
        this.notifyAbsenceToParentTextView = notifyAbsenceToParentTextView;
    }

    /**
     * Abstract, so what a new view model changes on screen is decided by the concrete subclass;
     * the annotation allows null.
     */
    public abstract void setViewModel(@Nullable AttdSettingViewModel viewModel);

    /**
     * Returns the field itself, so the result is the value assigned last, or null.
     */
    @Nullable
    public AttdSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Shortcut that supplies the library's default binding component; attachToRoot decides whether
     * the inflated tree is added to root.
     */
    @NonNull
    public static ActivityAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so LayoutInflater does not apply the layout
     * parameters declared on the root view.
     */
    @NonNull
    public static ActivityAttdSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; this overload and the next one are where the
     * layout id reaches inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAttdSettingBinding>inflateInternal(inflater,LayoutResourceIds.activity_attd_setting, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, but with root fixed to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static ActivityAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAttdSettingBinding>inflateInternal(inflater,LayoutResourceIds.activity_attd_setting, null, false, component);
    }

    /**
     * Wraps a view already built from this layout, using the default component, instead of
     * inflating a new tree.
     */
    public static ActivityAttdSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
     */
    @Deprecated
    public static ActivityAttdSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAttdSettingBinding)bind(component, view, LayoutResourceIds.activity_attd_setting);
    }
}
