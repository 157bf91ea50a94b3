/*
 * Binds the photo purchase detail layout, activity_photopurchasebuydetail, exposing fourteen final
 * view references plus a PhotoPurchaseBuyDetailViewModel. Among those references are a nested
 * toolbar binding, a swipe-refresh container and a scroll view. Static inflate and bind methods
 * create or attach the binding; those without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with this layout's id. A
 * concrete subclass implements setViewModel, while getViewModel reads the public mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityBindingBase extends ViewDataBinding {

    /**
     * Public and mutable; getViewModel returns it as is, so it reads null before any assignment.
     */
    public PhotoPurchaseBuyDetailViewModel mViewModel;

    public final ToggleButton btnAllow;

    public final ImageView imgKidPhoto;

    public final ImageView imgQuestion;

    public final ToolbarBinding includedToolbar;

    public final LinearLayout layoutAllow;

    public final LinearLayout layoutInfoMonth;

    public final TextView lblButton;

    public final TextView lblChildName;

    public final TextView lblInfoCountTotal;

    public final TextView lblInfoMonth;

    public final TextView lblModify;

    public final TextView lblPaymentPrice;

    /**
     * The field is spelled scollview, and any code that reaches the scroll view must use exactly
     * that name.
     */
    public final ScrollView scollview;

    public final CustomSwipeRefreshLayout swipeRefresh;

    public ActivityBindingBase(DataBindingComponent _bindingComponent,
        View _root,
        ToggleButton btnAllow,
        ImageView imgKidPhoto,
        ImageView imgQuestion,
        ToolbarBinding includedToolbar,
        LinearLayout layoutAllow,
        LinearLayout layoutInfoMonth,
        TextView lblButton,
        TextView lblChildName,
        TextView lblInfoCountTotal,
        TextView lblInfoMonth,
        TextView lblModify,
        TextView lblPaymentPrice,
        ScrollView scollview,
        CustomSwipeRefreshLayout swipeRefresh) {
        // Unlike the other bindings in this package, this one reserves four observable local-field
        // slots in ViewDataBinding, so up to four observables can be registered for change
        // tracking.
        super((Object) _bindingComponent, _root, 4);
        this.btnAllow = btnAllow;
        this.imgKidPhoto = imgKidPhoto;
        this.imgQuestion = imgQuestion;
        this.includedToolbar = includedToolbar;
        this.layoutAllow = layoutAllow;
        this.layoutInfoMonth = layoutInfoMonth;
        this.lblButton = lblButton;
        this.lblChildName = lblChildName;
        this.lblInfoCountTotal = lblInfoCountTotal;
        this.lblInfoMonth = lblInfoMonth;
        this.lblModify = lblModify;
        this.lblPaymentPrice = lblPaymentPrice;
        this.scollview = scollview;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(PhotoPurchaseBuyDetailViewModel arg);

    public PhotoPurchaseBuyDetailViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityBindingBase inflate(android.view.LayoutInflater inflater) {
        // Convenience form: default component, no parent, not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingBase inflate(android.view.LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call and forwards; attachToRoot true adds the new
        // tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingBase inflate(android.view.LayoutInflater inflater,
        Object _bindingComponent) {
        // Inflated with no parent, so layout attributes on the layout's root that need a parent
        // are not applied until the caller adds it somewhere.
        return (ActivityBindingBase) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasebuydetail, null, false, _bindingComponent);
    }

    @Deprecated
    public static ActivityBindingBase inflate(android.view.LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityBindingBase) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasebuydetail, root, attachToRoot, _bindingComponent);
    }

    public static ActivityBindingBase bind(View view) {
        // Wraps an existing view tree, which must have been inflated from
        // activity_photopurchasebuydetail.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingBase bind(View view, Object _bindingComponent) {
        // The cast throws ClassCastException if the binding produced for this layout is not an
        // ActivityBindingBase.
        return (ActivityBindingBase)bind(_bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasebuydetail);
    }
}
