/*
 * Abstract data-binding class for a photo-purchase month-selection layout. It exposes the year
 * arrows and label, the price, year and body containers, a confirm label, a list view, and the
 * bindings of two included layouts. It also holds the PhotoPurchaseBuySelectMonthViewModel that
 * getViewModel returns, while setViewModel is left to the concrete binding. Every inflate and bind
 * overload uses R.layout.activity_photopurchasebuyselectmonth. Overloads without a component fill
 * in DataBindingUtil's default before delegating to the deprecated component-taking variants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel;

public abstract class PhotoPurchaseSelectMonthBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLastYear;
    @NonNull
    public final ImageView imgNextYear;
    /**
     * Binding of an included layout, so its views are reached through this object's own fields
     * rather than found directly.
     */
    @NonNull
    public final IncludedItemBinding includedItem;
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutBody;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final LinearLayout layoutYear;
    @NonNull
    public final TextView lblConfirm;
    @NonNull
    public final TextView lblYear;
    @NonNull
    public final ListView listView;

    /**
     * Null until assigned; getViewModel returns it as is, so callers must handle null.
     */
    public PhotoPurchaseBuySelectMonthViewModel mViewModel;

    public PhotoPurchaseSelectMonthBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView imgLastYear, ImageView imgNextYear,
        IncludedItemBinding includedItem, ToolbarBinding includedToolbar, LinearLayout layoutBody,
        LinearLayout layoutPrice, LinearLayout layoutYear, TextView lblConfirm, TextView lblYear,
        ListView listView) {
        // Six local fields: a concrete binding may register up to six observables, indexed 0 to 5,
        // whose changes arrive through onFieldChange.
        super((Object) _bindingComponent, _root, 6);
        this.imgLastYear = imgLastYear;
        this.imgNextYear = imgNextYear;
        this.includedItem = includedItem;
        this.includedToolbar = includedToolbar;
        this.layoutBody = layoutBody;
        this.layoutPrice = layoutPrice;
        this.layoutYear = layoutYear;
        this.lblConfirm = lblConfirm;
        this.lblYear = lblYear;
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable PhotoPurchaseBuySelectMonthViewModel viewModel);

    @Nullable
    public PhotoPurchaseBuySelectMonthViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PhotoPurchaseSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which the deprecated four-argument overload passes on to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPurchaseSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoPurchaseSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<PhotoPurchaseSelectMonthBinding>inflateInternal(inflater, R.layout.activity_photopurchasebuyselectmonth, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PhotoPurchaseSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above but with no parent, so the root gets no parent-derived
        // LayoutParams and is attached to nothing.
        return ViewDataBinding.<PhotoPurchaseSelectMonthBinding>inflateInternal(inflater, R.layout.activity_photopurchasebuyselectmonth, null, false, component);
    }

    public static PhotoPurchaseSelectMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseSelectMonthBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of this layout, since bind resolves the binding by
        // that layout id.
        return (PhotoPurchaseSelectMonthBinding)bind(component, view, R.layout.activity_photopurchasebuyselectmonth);
    }
}
