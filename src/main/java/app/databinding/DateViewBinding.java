/*
 * Declares the binding type for a layout exposing two text views and a divider view. Every inflate
 * and bind overload resolves to the data binding library with that one layout id. Overloads
 * lacking a component argument supply the default component and forward to the deprecated ones,
 * which make the library call and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class DateViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView todayTextView;

    /**
     * This constructor takes the root first and the component last, then reorders them for super.
     * Zero means the layout observes no fields.
     */
    public DateViewBinding(View _root, View dividerView, TextView dateTextView, TextView todayTextView, DataBindingComponent _bindingComponent) {
        super((Object) _bindingComponent, _root, 0);
        this.dateTextView = dateTextView;
        this.dividerView = dividerView;
        this.todayTextView = todayTextView;
    }

    @NonNull
    public static DateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to an instance of this type.
        return (DateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_date, parent, attachToParent, component);
    }

    @NonNull
    public static DateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_date, null, false, component);
    }

    public static DateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DateViewBinding) ViewDataBinding.bind(component, view, R.layout.view_date);
    }
}
