/*
 * Abstract data binding for the homepage-setting activity layout. It holds a state image, the
 * binding of the included toolbar, two linear sections, two labels and the scroll container. It
 * declares no bound variables. Each bind and inflate overload resolves to ViewDataBinding with the
 * activity_homepage_setting layout id, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class HomepageSettingBinding extends ViewDataBinding {
    public final ImageView imgState;
    /**
     * This is the binding object of the included toolbar layout, not a view, so its own views are
     * reached through it.
     */
    public final ToolbarBinding includedToolbar;
    public final LinearLayout layoutHomePage;
    public final LinearLayout layoutHomePeriod;
    public final TextView lblHomepageAddr;
    public final TextView lblUsagePriod;
    public final ScrollView scrollView;
    
    public HomepageSettingBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imgState, final ToolbarBinding includedToolbar, final LinearLayout layoutHomePage, final LinearLayout layoutHomePeriod, final TextView lblHomepageAddr, final TextView lblUsagePriod, final ScrollView scrollView) {
        // 0 local observable fields: nothing in this binding is observed, so the base class
        // reserves no listener slots.
        super((Object)dataBindingComponent, view, 0);
        this.imgState = imgState;
        this.includedToolbar = includedToolbar;
        this.layoutHomePage = layoutHomePage;
        this.layoutHomePeriod = layoutHomePeriod;
        this.lblHomepageAddr = lblHomepageAddr;
        this.lblUsagePriod = lblUsagePriod;
        this.scrollView = scrollView;
    }
    
    public static HomepageSettingBinding bind(final View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static HomepageSettingBinding bind(final View view, final Object o) {
        // The layout id picks the binding for the existing view, and the result is cast to this
        // abstract type.
        return (HomepageSettingBinding)ViewDataBinding.bind(o, view, LayoutResourceIds.activity_homepage_setting);
    }
    
    public static HomepageSettingBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passes the parent and the attach flag through unchanged, with the default component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static HomepageSettingBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // viewGroup is used as the parent; b decides whether the new hierarchy is attached to it.
        return (HomepageSettingBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.activity_homepage_setting, viewGroup, b, o);
    }
    
    public static HomepageSettingBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static HomepageSettingBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // With a null parent and false, the layout is inflated on its own and not attached.
        return (HomepageSettingBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.activity_homepage_setting, null, false, o);
    }
}
