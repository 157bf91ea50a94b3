/*
 * Declares the abstract data-binding base for the empty-state layout of photo purchase history. It
 * exposes the empty container, a message label, a start label and a view model field that
 * subclasses receive through setViewModel. The inflate and bind overloads without a component use
 * the library default. They end in the two deprecated methods, which inflate or bind
 * item_photopurchasehistory_empty_purchase.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;

public abstract class PhotoPurchaseHistoryBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final TextView lblMessage;

    @NonNull
    public final TextView lblStart;

    /**
     * getViewModel returns whatever is stored here, which is null until something assigns it.
     */
    public PhotoPurchaseHistoryViewModel mViewModel;

    public PhotoPurchaseHistoryBindingBase(DataBindingComponent _bindingComponent, View _root, LinearLayout layoutEmpty, TextView lblMessage, TextView lblStart) {
        // A field count of zero means no observable fields are tracked at this level.
        super((Object) _bindingComponent, _root, 0);
        this.layoutEmpty = layoutEmpty;
        this.lblMessage = lblMessage;
        this.lblStart = lblStart;
    }

    public abstract void setViewModel(@Nullable PhotoPurchaseHistoryViewModel viewModel);

    @Nullable
    public PhotoPurchaseHistoryViewModel getViewModel() {
        return mViewModel;
    }

    public static PhotoPurchaseHistoryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPurchaseHistoryBindingBase inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent and never attaches.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseHistoryBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PhotoPurchaseHistoryBindingBase>inflateInternal(inflater, R.layout.item_photopurchasehistory_empty_purchase, null, false, component);
    }

    @Deprecated
    public static PhotoPurchaseHistoryBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoPurchaseHistoryBindingBase>inflateInternal(inflater, R.layout.item_photopurchasehistory_empty_purchase, root, attachToRoot, component);
    }

    public static PhotoPurchaseHistoryBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseHistoryBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind, which ties the view to this layout id; the
        // cast requires the result to be of this type.
        return (PhotoPurchaseHistoryBindingBase)bind(component, view, R.layout.item_photopurchasehistory_empty_purchase);
    }
}
