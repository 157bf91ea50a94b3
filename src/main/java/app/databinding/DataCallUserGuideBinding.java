/*
 * Declares the binding type for a layout whose only referenced view is a ViewPager2, and routes
 * every inflate and bind entry point to the data binding library with that layout's id. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those make the library call, and the instance the library returns
 * is cast to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.R;

public abstract class DataCallUserGuideBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 userGuideViewPager;

    public DataCallUserGuideBinding(DataBindingComponent _bindingComponent, View _root, ViewPager2 userGuideViewPager) {
        // Zero tells the base class that this layout observes no fields, so no listener slots are
        // reserved.
        super((Object) _bindingComponent, _root, 0);
        this.userGuideViewPager = userGuideViewPager;
    }

    /**
     * Uses the app-wide default component, which stays null unless one was set through
     * DataBindingUtil.
     */
    public static DataCallUserGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DataCallUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataCallUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (DataCallUserGuideBinding) ViewDataBinding.bind(component, view, R.layout.activity_data_call_user_guide);
    }

    @Deprecated
    @NonNull
    public static DataCallUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DataCallUserGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_call_user_guide, parent, attachToParent, component);
    }

    @NonNull
    public static DataCallUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DataCallUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach gives a detached view with no parent layout params.
        return (DataCallUserGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_call_user_guide, null, false, component);
    }
}
