/*
 * Base class for the my-info settings data binding. It holds final references to the layout's
 * views and the current MyInfoViewModel, while a concrete subclass supplies setViewModel and the
 * binding logic. Every static inflate and bind helper goes to ViewDataBinding's internal inflate
 * or bind with the activity_myinfo_setting layout. The overloads without a component fill in
 * DataBindingUtil's default one.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.myinfo.MyInfoViewModel;
import com.dradalia.talsaro.widget.button.SettingWidget;

public abstract class MyInfoSettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivEventTerms;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RelativeLayout layoutEventTerms;

    @NonNull
    public final SettingWidget swEmail;

    @NonNull
    public final SettingWidget swLogout;

    @NonNull
    public final SettingWidget swPhone;

    @NonNull
    public final SettingWidget swResetPassword;

    @NonNull
    public final SettingWidget swSignOut;

    @NonNull
    public final SettingWidget swUsername;

    @NonNull
    public final TextView tvEventTerms;

    @NonNull
    public final TextView tvEventTermsDetail;

    @NonNull
    public final TextView tvUserId;

    /**
     * getViewModel returns this field; nothing in this class assigns it.
     */
    public MyInfoViewModel mViewModel;

    /**
     * The six SettingWidget arguments map, in order, to email, logout, phone, reset password, sign
     * out and username.
     */
    public MyInfoSettingsBindingBase(DataBindingComponent component, View view, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, SettingWidget settingWidget, SettingWidget settingWidget2, SettingWidget settingWidget3, SettingWidget settingWidget4, SettingWidget settingWidget5, SettingWidget settingWidget6, TextView textView, TextView textView2, TextView textView3) {
        // The last argument is the number of observable local fields the binding may register,
        // here seven.
        super((Object) component, view, 7);
        this.ivEventTerms = imageView;
        this.layoutContent = linearLayout;
        this.layoutEventTerms = relativeLayout;
        this.swEmail = settingWidget;
        this.swLogout = settingWidget2;
        this.swPhone = settingWidget3;
        this.swResetPassword = settingWidget4;
        this.swSignOut = settingWidget5;
        this.swUsername = settingWidget6;
        this.tvEventTerms = textView;
        this.tvEventTermsDetail = textView2;
        this.tvUserId = textView3;
    }

    public static MyInfoSettingsBindingBase inflate(LayoutInflater inflater) {
        // Passes the default DataBindingComponent that DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyInfoSettingsBindingBase inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent; inflateInternal builds the binding for this layout, which is
        // then cast to the base type.
        return (MyInfoSettingsBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_myinfo_setting, null, false, component);
    }

    public static MyInfoSettingsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyInfoSettingsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MyInfoSettingsBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_myinfo_setting, root, attachToRoot, component);
    }

    public static MyInfoSettingsBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyInfoSettingsBindingBase bind(View view, Object component) {
        // Binds an existing view hierarchy for activity_myinfo_setting; the layout id selects
        // which binding class to build.
        return (MyInfoSettingsBindingBase) ViewDataBinding.bind(component, view, LayoutResourceIds.activity_myinfo_setting);
    }

    public MyInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(MyInfoViewModel viewModel);
}
