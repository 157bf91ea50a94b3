/*
 * Gives typed access to a data-binding view tree built from the activity_admin_management_detail
 * layout, whose one exposed child is a ParallaxListView. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work: inflate hands the layout id to ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view through ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.parallax.ParallaxListView;

public abstract class AdminManagementDetailBinding extends ViewDataBinding {
    // region Fields
    public final ParallaxListView listView;
    // endregion

    // region Constructors

    public AdminManagementDetailBinding(DataBindingComponent bindingComponent, View root, ParallaxListView listView) {
        // The last argument is the count of observable local fields; zero means this binding
        // registers no field listeners.
        super((Object) bindingComponent, root, 0);
        this.listView = listView;
    }

    // endregion

    // region Static Methods

    public static AdminManagementDetailBinding inflate(
        LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminManagementDetailBinding inflate(
        LayoutInflater layoutInflater, Object bindingComponent) {
        // With no parent the returned root is detached, so the caller must add it to a view
        // hierarchy itself.
        return ViewDataBinding.<AdminManagementDetailBinding>inflateInternal(layoutInflater, LayoutResourceIds.activity_admin_management_detail, null, false, bindingComponent);
    }

    public static AdminManagementDetailBinding inflate(
        LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminManagementDetailBinding inflate(
        LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<AdminManagementDetailBinding>inflateInternal(layoutInflater, LayoutResourceIds.activity_admin_management_detail, viewGroup, attachToParent, bindingComponent);
    }

    public static AdminManagementDetailBinding bind(View layoutView) {
        return bind(layoutView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminManagementDetailBinding bind(View layoutView, Object bindingComponent) {
        // The result is cast to this class, so the layout id given must map to this binding type.
        return (AdminManagementDetailBinding) ViewDataBinding.bind(bindingComponent, layoutView, LayoutResourceIds.activity_admin_management_detail);
    }
    // endregion

}
