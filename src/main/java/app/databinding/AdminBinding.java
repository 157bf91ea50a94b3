/*
 * Holds direct references to the views of the activity_admin layout, so callers reach them without
 * looking views up. Each static factory ends in one of two ViewDataBinding helpers, always with
 * LayoutResourceIds.activity_admin, and casts the result to this type: inflateInternal builds a
 * new view tree, and bind wraps an existing one. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads that take one. The
 * constructor receives every view already found and stores each in a final field, so the
 * references stay fixed for the binding's life.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

/**
 * The class is abstract, so instances come only from the data binding library's lookup for the
 * layout id. The casts in the factories throw ClassCastException if the binding found for
 * activity_admin is not an AdminBinding.
 */
public abstract class AdminBinding extends ViewDataBinding {
    @NonNull
    public static AdminBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the overload that takes a component, which inflates with no parent and does not
        // attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdminBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot) {
        // The root and attachToRoot arguments pass unchanged to the inflating overload below; only
        // the component is filled in here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdminBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_admin, because the lookup in the overload
        // below is keyed by that layout id and not by the view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminBinding bind(@NonNull View view, Object component) {
        // The library's bind returns its own base type, so this cast is where a mismatch between
        // the view's layout and this class shows up.
        return (AdminBinding) bind(component, view, LayoutResourceIds.activity_admin);
    }

    @Deprecated
    @NonNull
    public static AdminBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdminBinding) inflateInternal(inflater, LayoutResourceIds.activity_admin, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdminBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable Object component) {
        // Passing a null root and false means the new tree is neither given a parent's layout
        // parameters nor attached anywhere.
        return (AdminBinding) inflateInternal(inflater, LayoutResourceIds.activity_admin, null, false, component);
    }

    public final ImageView ImgBabyTitle;

    public final ImageView ImgTeacherTitle;

    /**
     * This field is the binding of a nested layout rather than a view, so the toolbar's own views
     * are reached through it.
     */
    public final ToolbarBinding includedToolbar;

    public final LinearLayout layoutActivitySettings;

    public final LinearLayout layoutAdminAlarm;

    public final LinearLayout layoutAutoAttd;

    public final LinearLayout layoutBaby;

    public final LinearLayout layoutBaby1;

    public final LinearLayout layoutClass;

    public final LinearLayout layoutFeatureSettings;

    public final LinearLayout layoutInvite;

    public final LinearLayout layoutMenuSettings;

    public final LinearLayout layoutNursery;

    public final LinearLayout layoutSettingPage;

    public final LinearLayout layoutSimpleAttdSetting;

    public final LinearLayout layoutTeacher;

    public final LinearLayout layoutTeacher1;

    public final LinearLayout layoutWorkTime;

    public final TextView lblActivitySettings;

    public final TextView lblAdminAlarm;

    public final TextView lblAdminDefaultSetting;

    public final TextView lblAutoAttd;

    public final TextView lblBabyCount;

    public final TextView lblBabyCount1;

    public final TextView lblBabyTitle;

    public final TextView lblBabyTitle1;

    public final TextView lblBabyWaitCount;

    public final TextView lblBabyWaitCount1;

    public final TextView lblCenterHomePage;

    public final TextView lblCenterMngTitle;

    public final TextView lblClassCount;

    public final TextView lblTeacherCount;

    public final TextView lblTeacherCount1;

    public final TextView lblTeacherTitle;

    public final TextView lblTeacherWaitCount;

    public final TextView lblTeacherWaitCount1;

    public final TextView lblWorkTime;

    public final TextView tvAttdQrCode;

    public AdminBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ImgBabyTitle, ImageView ImgTeacherTitle, ToolbarBinding includedToolbar,
            LinearLayout layoutActivitySettings, LinearLayout layoutAdminAlarm,
            LinearLayout layoutAutoAttd, LinearLayout layoutBaby, LinearLayout layoutBaby1,
            LinearLayout layoutClass, LinearLayout layoutFeatureSettings,
            LinearLayout layoutInvite, LinearLayout layoutMenuSettings,
            LinearLayout layoutNursery, LinearLayout layoutSettingPage,
            LinearLayout layoutSimpleAttdSetting, LinearLayout layoutTeacher,
            LinearLayout layoutTeacher1, LinearLayout layoutWorkTime,
            TextView lblActivitySettings, TextView lblAdminAlarm,
            TextView lblAdminDefaultSetting, TextView lblAutoAttd, TextView lblBabyCount,
            TextView lblBabyCount1, TextView lblBabyTitle, TextView lblBabyTitle1,
            TextView lblBabyWaitCount, TextView lblBabyWaitCount1, TextView lblCenterHomePage,
            TextView lblCenterMngTitle, TextView lblClassCount, TextView lblTeacherCount,
            TextView lblTeacherCount1, TextView lblTeacherTitle, TextView lblTeacherWaitCount,
            TextView lblTeacherWaitCount1, TextView lblWorkTime, TextView tvAttdQrCode) {
        // A local field count of 0 means this binding observes no observable fields of its own, so
        // no field-change tracking slots are set aside.
        super((Object) _bindingComponent, _root, 0);
        // Every view field is final and assigned only here, so a null passed in stays null for as
        // long as the binding lives.
        this.ImgBabyTitle = ImgBabyTitle;
        this.ImgTeacherTitle = ImgTeacherTitle;
        this.includedToolbar = includedToolbar;
        this.layoutActivitySettings = layoutActivitySettings;
        this.layoutAdminAlarm = layoutAdminAlarm;
        this.layoutAutoAttd = layoutAutoAttd;
        this.layoutBaby = layoutBaby;
        this.layoutBaby1 = layoutBaby1;
        this.layoutClass = layoutClass;
        this.layoutFeatureSettings = layoutFeatureSettings;
        this.layoutInvite = layoutInvite;
        this.layoutMenuSettings = layoutMenuSettings;
        this.layoutNursery = layoutNursery;
        this.layoutSettingPage = layoutSettingPage;
        this.layoutSimpleAttdSetting = layoutSimpleAttdSetting;
        this.layoutTeacher = layoutTeacher;
        this.layoutTeacher1 = layoutTeacher1;
        this.layoutWorkTime = layoutWorkTime;
        this.lblActivitySettings = lblActivitySettings;
        this.lblAdminAlarm = lblAdminAlarm;
        this.lblAdminDefaultSetting = lblAdminDefaultSetting;
        this.lblAutoAttd = lblAutoAttd;
        this.lblBabyCount = lblBabyCount;
        this.lblBabyCount1 = lblBabyCount1;
        this.lblBabyTitle = lblBabyTitle;
        this.lblBabyTitle1 = lblBabyTitle1;
        this.lblBabyWaitCount = lblBabyWaitCount;
        this.lblBabyWaitCount1 = lblBabyWaitCount1;
        this.lblCenterHomePage = lblCenterHomePage;
        this.lblCenterMngTitle = lblCenterMngTitle;
        this.lblClassCount = lblClassCount;
        this.lblTeacherCount = lblTeacherCount;
        this.lblTeacherCount1 = lblTeacherCount1;
        this.lblTeacherTitle = lblTeacherTitle;
        this.lblTeacherWaitCount = lblTeacherWaitCount;
        this.lblTeacherWaitCount1 = lblTeacherWaitCount1;
        this.lblWorkTime = lblWorkTime;
        this.tvAttdQrCode = tvAttdQrCode;
    }
}
