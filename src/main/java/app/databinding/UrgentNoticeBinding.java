/*
 * Abstract data-binding holder for the urgent notice activity layout, exposing a nested toolbar
 * binding and a fragment container as final fields set in the constructor. The short inflate and
 * bind overloads supply DataBindingUtil's default component. They forward to deprecated overloads
 * that give the activity_urgent_notice layout id to ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class UrgentNoticeBinding extends androidx.databinding.ViewDataBinding {

    public UrgentNoticeBinding(DataBindingComponent _bindingComponent, View _root
        , app.databinding.ToolbarBinding includedToolbar
        , androidx.fragment.app.FragmentContainerView urgentNoticeContainer
    ) {
        // Local field count 0: no base class slots are reserved for observed fields.
        super((Object) _bindingComponent, _root, 0);
        this.includedToolbar = includedToolbar;
        this.urgentNoticeContainer = urgentNoticeContainer;
    }
        @androidx.annotation.NonNull
        public final app.databinding.ToolbarBinding includedToolbar;
        /**
         * A FragmentContainerView hosts fragments that a FragmentManager adds under its id.
         */
        @androidx.annotation.NonNull
        public final androidx.fragment.app.FragmentContainerView urgentNoticeContainer;


    public static UrgentNoticeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through, so true adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UrgentNoticeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UrgentNoticeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UrgentNoticeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates activity_urgent_notice and returns its binding, typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<UrgentNoticeBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_urgent_notice, root, attachToRoot, component);
    }
    @Deprecated
    public static UrgentNoticeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<UrgentNoticeBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_urgent_notice, null, false, component);
    }
    @Deprecated
    public static UrgentNoticeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds a view inflated elsewhere, for example by setContentView, and casts the result to
        // this type.
        return (UrgentNoticeBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_urgent_notice);
    }
}
