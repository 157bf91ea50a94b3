/*
 * Abstract data-binding base for the activity_admin_nursery_push layout, exposing an included
 * toolbar binding, a menu container, a description label and three ToggleMenuButton toggles.
 * Component-free inflate and bind overloads look up DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the layout id to ViewDataBinding, which builds
 * the generated subclass.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;

public abstract class SettingsBindingBase extends ViewDataBinding {

    /**
     * The included layout gets its own ToolbarBinding, reached through this field rather than as a
     * plain view.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutMenus;
    @NonNull
    public final TextView lblNurseryPushDesc;
    @NonNull
    public final ToggleMenuButton togglePushAlbum;
    @NonNull
    public final ToggleMenuButton togglePushNotice;
    @NonNull
    public final ToggleMenuButton togglePushReport;

    public SettingsBindingBase(DataBindingComponent bindingComponent, View root,
            ToolbarBinding includedToolbar, LinearLayout layoutMenus, TextView lblNurseryPushDesc,
            ToggleMenuButton togglePushAlbum, ToggleMenuButton togglePushNotice,
            ToggleMenuButton togglePushReport) {
        // No observable local field slots are reserved for this layout.
        super((Object) bindingComponent, root, 0);
        this.includedToolbar = includedToolbar;
        this.layoutMenus = layoutMenus;
        this.lblNurseryPushDesc = lblNurseryPushDesc;
        this.togglePushAlbum = togglePushAlbum;
        this.togglePushNotice = togglePushNotice;
        this.togglePushReport = togglePushReport;
    }

    @NonNull
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that takes a root ends up in this four-argument form.
        return ViewDataBinding.<SettingsBindingBase>inflateInternal(
            inflater, LayoutResourceIds.activity_admin_nursery_push, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<SettingsBindingBase>inflateInternal(
            inflater, LayoutResourceIds.activity_admin_nursery_push, null, false, component);
    }

    public static SettingsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBindingBase bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_admin_nursery_push, because that layout id selects the
        // binding class this cast expects.
        return (SettingsBindingBase)bind(component, view, LayoutResourceIds.activity_admin_nursery_push);
    }
}
