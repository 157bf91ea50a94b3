/*
 * Declares the typed view fields of the popup_default_dialog layout (a body LinearLayout and four
 * TextViews) and the static entry points that inflate or bind it. Every inflate overload ends in
 * inflateInternal with that layout id. Both bind overloads go through the inherited bind with the
 * same id. The overloads without a component argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import com.dradalia.talsaro.LayoutResourceIds;

@SuppressWarnings("deprecation")
public abstract class PopupDefaultDialogBinding extends androidx.databinding.ViewDataBinding {

    public PopupDefaultDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.LinearLayout layoutBody
        , android.widget.TextView lblCancel
        , android.widget.TextView lblConfirm
        , android.widget.TextView lblContent
        , android.widget.TextView lblTitle
    ) {
        // The final 0 is the count of observed local fields; this binding declares none and has no
        // variables.
        super((Object) _bindingComponent, _root, 0);
        this.layoutBody = layoutBody;
        this.lblCancel = lblCancel;
        this.lblConfirm = lblConfirm;
        this.lblContent = lblContent;
        this.lblTitle = lblTitle;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutBody;
    @androidx.annotation.NonNull
    public final android.widget.TextView lblCancel;
    @androidx.annotation.NonNull
    public final android.widget.TextView lblConfirm;
    @androidx.annotation.NonNull
    public final android.widget.TextView lblContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView lblTitle;

    @androidx.annotation.NonNull
    public static PopupDefaultDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PopupDefaultDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<PopupDefaultDialogBinding>inflateInternal(inflater, LayoutResourceIds.popup_default_dialog, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static PopupDefaultDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PopupDefaultDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy.
        return androidx.databinding.ViewDataBinding.<PopupDefaultDialogBinding>inflateInternal(inflater, LayoutResourceIds.popup_default_dialog, null, false, component);
    }
    public static PopupDefaultDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDefaultDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Binds the view against the popup_default_dialog layout id and casts the result to this
        // type.
        return (PopupDefaultDialogBinding)bind(component, view, LayoutResourceIds.popup_default_dialog);
    }

}
