/*
 * Data-binding holder for the picture_share_dialog_custom_title layout. It exposes a
 * PinnedHeaderListView, a cancel ImageButton and two text views for a title and subtitle. The
 * constructor only stores these references, and there are no bound variables. Every inflate and
 * bind overload resolves to that one layout id through the data-binding library, and the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

abstract public class RoleSelectDialogBinding extends ViewDataBinding {
    /**
     * Only the widget's type is fixed here. Its list contents are not set by this binding.
     */
    @NonNull
    public final PinnedHeaderListView roleListView;
    @NonNull
    public final ImageButton roleSelectCancelButton;
    @NonNull
    public final TextView roleSelectProfileSubTitle;
    @NonNull
    public final TextView roleSelectProfileTitle;

    public RoleSelectDialogBinding(DataBindingComponent _bindingComponent, View _root,
            PinnedHeaderListView roleListView, ImageButton roleSelectCancelButton,
            TextView roleSelectProfileSubTitle, TextView roleSelectProfileTitle) {
        // The observable local field count is zero, so no field-change listeners are registered.
        super((Object) _bindingComponent, _root, 0);
        this.roleListView = roleListView;
        this.roleSelectCancelButton = roleSelectCancelButton;
        this.roleSelectProfileSubTitle = roleSelectProfileSubTitle;
        this.roleSelectProfileTitle = roleSelectProfileTitle;
    }

    @NonNull
    public static RoleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null, and the component-taking overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given component. When attachToRoot is false, root only supplies layout
        // params.
        return ViewDataBinding.<RoleSelectDialogBinding>inflateInternal(inflater, LayoutResourceIds.picture_share_dialog_custom_title, root, attachToRoot, component);
    }

    @NonNull
    public static RoleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the returned root is not yet in any container.
        return ViewDataBinding.<RoleSelectDialogBinding>inflateInternal(inflater, LayoutResourceIds.picture_share_dialog_custom_title, null, false, component);
    }

    public static RoleSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoleSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding registered for this layout id, so the view must have been inflated
        // from picture_share_dialog_custom_title.
        return (RoleSelectDialogBinding)bind(component, view, LayoutResourceIds.picture_share_dialog_custom_title);
    }
}
