/*
 * Abstract data-binding class for the body temperature user-guide layout, exposing its single
 * ViewPager2. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.activity_body_temperature_record_user_guide. Overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated component-taking
 * variants, which do the work.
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

public abstract class BodyTemperatureUserGuideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 userGuideViewPager;

    public BodyTemperatureUserGuideBinding(DataBindingComponent _bindingComponent, View _root,
        ViewPager2 userGuideViewPager) {
        // Zero local fields, so this binding tracks no observable values.
        super((Object) _bindingComponent, _root, 0);
        this.userGuideViewPager = userGuideViewPager;
    }

    @NonNull
    public static BodyTemperatureUserGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BodyTemperatureUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BodyTemperatureUserGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.<BodyTemperatureUserGuideBinding>inflateInternal(inflater, R.layout.activity_body_temperature_record_user_guide, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BodyTemperatureUserGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BodyTemperatureUserGuideBinding>inflateInternal(inflater, R.layout.activity_body_temperature_record_user_guide, null, false, component);
    }

    public static BodyTemperatureUserGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BodyTemperatureUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of the user-guide layout, since bind resolves the
        // binding by that layout id.
        return (BodyTemperatureUserGuideBinding)bind(component, view, R.layout.activity_body_temperature_record_user_guide);
    }
}
