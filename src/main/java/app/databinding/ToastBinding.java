/*
 * Data binding class for a toast layout with an icon, a message label and a background
 * ConstraintLayout. Its static factories fetch the default DataBindingComponent and delegate to
 * deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with the
 * layout_toast resource and cast the result to this type. The constructor stores the three views
 * it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ToastBinding extends ViewDataBinding {
    public static ToastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToastBinding bind(View view, Object o) {
        // The cast is needed because ViewDataBinding.bind returns the general base type for the
        // given layout id.
        return ((ToastBinding)ViewDataBinding.bind(o, view, LayoutResourceIds.layout_toast));
    }

    public static ToastBinding inflate(LayoutInflater layoutInflater) {
        return ToastBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ToastBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // Both attachToParent and viewGroup go straight into inflation; there is no separate
        // addView step.
        return (ToastBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.layout_toast, viewGroup, attachToParent, object);
    }

    @Deprecated
    public static ToastBinding inflate(LayoutInflater layoutInflater, Object object) {
        // Inflates with no parent and never attaches, so the caller must place the returned root
        // itself.
        return (ToastBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.layout_toast, null, false, object);
    }

    public final ImageView imgIcon;
    public final ConstraintLayout layoutBg;
    public final TextView lblMessage;

    /**
     * The parameters are not in field order: lblMessage comes before layoutBg and the component
     * comes last, so callers must follow this signature. Passing 0 to the base constructor
     * declares no observable local fields.
     */
    public ToastBinding(View view, ImageView imgIcon, TextView lblMessage, ConstraintLayout layoutBg, DataBindingComponent component) {
        super((Object) component, view, 0);
        this.imgIcon = imgIcon;
        this.layoutBg = layoutBg;
        this.lblMessage = lblMessage;
    }
}
