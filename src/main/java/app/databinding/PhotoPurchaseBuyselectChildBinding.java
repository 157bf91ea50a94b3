/*
 * Gives typed access to the activity_photopurchasebuyselectchild layout: an included toolbar
 * binding, the lblNext label and a ListView, plus a field for the ChildSelectViewModel. Instances
 * are obtained through the static inflate and bind methods, which pass the layout resource to the
 * data binding library so it builds the concrete subclass that implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.photopurchase.ChildSelectViewModel;

public abstract class PhotoPurchaseBuyselectChildBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout rather than a view; the toolbar's views are reached
     * through it.
     */
    public final ToolbarBinding includedToolbar;
    public final TextView lblNext;
    public final ListView listView;
    /**
     * Null until a view model is assigned; getViewModel returns it as is.
     */
    public ChildSelectViewModel mViewModel;

    public abstract void setViewModel(ChildSelectViewModel childSelectViewModel);

    public PhotoPurchaseBuyselectChildBinding(DataBindingComponent component, View root, ToolbarBinding includedToolbar, TextView lblNext, ListView listView) {
        // Zero locally observed fields: nothing is watched for changes at this level.
        super((Object) component, root, 0);
        this.includedToolbar = includedToolbar;
        this.lblNext = lblNext;
        this.listView = listView;
    }

    public ChildSelectViewModel getViewModel() {
        return this.mViewModel;
    }

    public static PhotoPurchaseBuyselectChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default-component form of the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseBuyselectChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root; the library's binding is
        // cast to this abstract type.
        return (PhotoPurchaseBuyselectChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_photopurchasebuyselectchild, root, attachToRoot, component);
    }

    public static PhotoPurchaseBuyselectChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseBuyselectChildBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view is returned unattached and without parent layout params.
        return (PhotoPurchaseBuyselectChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_photopurchasebuyselectchild, (ViewGroup) null, false, component);
    }

    public static PhotoPurchaseBuyselectChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseBuyselectChildBinding bind(View view, Object component) {
        // The layout id lets the library build the binding class registered for this layout around
        // an existing view.
        return (PhotoPurchaseBuyselectChildBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.activity_photopurchasebuyselectchild);
    }
}
