/*
 * Holds typed references to the two child views of the activity_ad_scheme layout. Callers get an
 * instance either by inflating that layout or by binding a view already inflated from it. Every
 * static entry point ends in a ViewDataBinding helper keyed to that one layout id, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ads.views.container.DefaultBenefitContainer;
import com.dradalia.talsaro.presentation.widget.LoadingLayout;

public abstract class ActivityAdSchemeBinding extends ViewDataBinding {

    public final DefaultBenefitContainer benefitContainer;

    public final LoadingLayout loadingLayout;

    /**
     * Passes a local field count of 0 to the base class, so no observable fields are tracked and
     * no data change can schedule a rebind. The two views are stored exactly as given.
     */
    public ActivityAdSchemeBinding(DataBindingComponent _bindingComponent, View _root,
            DefaultBenefitContainer benefitContainer, LoadingLayout loadingLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.benefitContainer = benefitContainer;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    public static ActivityAdSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it, so the caller must add it.
        return ViewDataBinding.<ActivityAdSchemeBinding>inflateInternal(inflater, LayoutResourceIds.activity_ad_scheme, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAdSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAdSchemeBinding>inflateInternal(inflater, LayoutResourceIds.activity_ad_scheme, null, false, component);
    }

    public static ActivityAdSchemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdSchemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_ad_scheme layout, so that the binding
        // resolved for that layout id is of this type.
        return (ActivityAdSchemeBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.activity_ad_scheme);
    }
}
