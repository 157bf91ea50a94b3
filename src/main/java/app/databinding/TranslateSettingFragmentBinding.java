/*
 * Gives typed access to fragment_translate_setting and holds a bindable TranslateOptionViewModel.
 * The layout has a select-language Button, a state ImageView and two LinearLayout sections. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to
 * deprecated ones that pass the layout id to ViewDataBinding, which creates the concrete binding.
 * That subclass implements setViewModel and is expected to keep the model in mViewModel, which
 * getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel;

public abstract class TranslateSettingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSelectLanguage;

    @NonNull
    public final ImageView imgState;

    @NonNull
    public final LinearLayout layoutSelectLanguage;

    @NonNull
    public final LinearLayout layoutState;

    @Bindable
    public TranslateOptionViewModel mViewModel;

    public TranslateSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
        Button btnSelectLanguage, ImageView imgState, LinearLayout layoutSelectLanguage,
        LinearLayout layoutState) {
        // The 0 means the base class registers no listeners on observable fields for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.btnSelectLanguage = btnSelectLanguage;
        this.imgState = imgState;
        this.layoutSelectLanguage = layoutSelectLanguage;
        this.layoutState = layoutState;
    }

    public abstract void setViewModel(@Nullable TranslateOptionViewModel viewModel);

    @Nullable
    public TranslateOptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TranslateSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. When attachToRoot is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TranslateSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TranslateSettingFragmentBinding bind(@NonNull View view) {
        // The view must come from fragment_translate_setting, since the deprecated overload binds
        // against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TranslateSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for this layout id.
        return ViewDataBinding.<TranslateSettingFragmentBinding>inflateInternal(inflater, LayoutResourceIds.fragment_translate_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TranslateSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TranslateSettingFragmentBinding>inflateInternal(inflater, LayoutResourceIds.fragment_translate_setting, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TranslateSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of the same layout and casts the result to this type.
        return (TranslateSettingFragmentBinding)bind(component, view, LayoutResourceIds.fragment_translate_setting);
    }
}
