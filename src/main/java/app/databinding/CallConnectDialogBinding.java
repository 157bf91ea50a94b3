/*
 * Data-binding holder for the view_call_connect_try layout, which holds a kid photo image and
 * three AppCompat text views. The constructor only stores these view references, and there are no
 * bound variables. The inflate and bind overloads reach the layout through the data-binding
 * library, and the overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

abstract public class CallConnectDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgKidPhoto;
    @NonNull
    public final AppCompatTextView tvCallConnect;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvNameEnd;

    public CallConnectDialogBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView imgKidPhoto, AppCompatTextView tvCallConnect,
            AppCompatTextView tvName, AppCompatTextView tvNameEnd) {
        // Zero observable local fields, so nothing in this layout is watched for changes.
        super((Object) _bindingComponent, _root, 0);
        this.imgKidPhoto = imgKidPhoto;
        this.tvCallConnect = tvCallConnect;
        this.tvName = tvName;
        this.tvNameEnd = tvNameEnd;
    }

    @NonNull
    public static CallConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was set, and the four-argument overload
        // accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through DataBindingUtil with the given component. When attachToRoot is false,
        // root only supplies layout params.
        return ViewDataBinding.<CallConnectDialogBinding>inflateInternal(inflater, LayoutResourceIds.view_call_connect_try, root, attachToRoot, component);
    }

    @NonNull
    public static CallConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment. The caller must add the returned root to a
        // container.
        return ViewDataBinding.<CallConnectDialogBinding>inflateInternal(inflater, LayoutResourceIds.view_call_connect_try, null, false, component);
    }

    public static CallConnectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallConnectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding registered for this layout id and casts it, so the view must come
        // from view_call_connect_try.
        return (CallConnectDialogBinding)bind(component, view, LayoutResourceIds.view_call_connect_try);
    }
}
