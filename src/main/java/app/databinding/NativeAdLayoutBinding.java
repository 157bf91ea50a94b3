/*
 * Abstract data-binding class for a banner layout that holds a nested binding of an included
 * layout and a ConstraintLayout container. The overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated variants. Those ask ViewDataBinding to inflate or look
 * up the layout resource and return the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {

    @NonNull
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final ConstraintLayout layoutBanner;

    public NativeAdLayoutBinding(DataBindingComponent bindingComponent, View view, IncludedLayoutBinding includedLayoutBinding, ConstraintLayout constraintLayout) {
        // One observable local field is declared for this layout.
        super((Object) bindingComponent, view, 1);
        this.includedLayout = includedLayoutBinding;
        this.layoutBanner = constraintLayout;
    }

    @NonNull
    public static NativeAdLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach flag: when true, the inflated view is added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NativeAdLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from this same layout resource.
        return (NativeAdLayoutBinding) bind(obj, view, LayoutResourceIds.banner_golden_goose);
    }

    @NonNull
    @Deprecated
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (NativeAdLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.banner_golden_goose, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (NativeAdLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.banner_golden_goose, viewGroup, z, obj);
    }


}
