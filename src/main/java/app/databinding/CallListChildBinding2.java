/*
 * Abstract data-binding holder for a call list row: final references to a photo image, two text
 * views and a view, plus two bindable variables, a position and a CallListChildViewModel. The
 * static inflate and bind methods go through ViewDataBinding with the row layout id and either the
 * default DataBindingComponent or one the caller supplies, then return the result as this type.
 * The getters here read the variables, while writing them is left to a concrete subclass through
 * the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;

public abstract class CallListChildBinding2 extends ViewDataBinding
        {


    public CallListChildBinding2(DataBindingComponent bindingComponent, View root
            , AppCompatImageView imgKidPhoto
            , AppCompatTextView tvBirthDay
            , AppCompatTextView tvName
            , View vCall

    ) {
        // The 0 is the count of observable local fields, so the base class reserves no slots for
        // observed fields; bindingComponent may be null.
        super((Object) bindingComponent, root, 0
        );
        this.imgKidPhoto = imgKidPhoto;
        this.tvBirthDay = tvBirthDay;
        this.tvName = tvName;
        this.vCall = vCall;
    }
    public static CallListChildBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil.getDefaultComponent(), so callers need not supply a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallListChildBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the row layout into root, attaching only when attachToRoot is
        // true, and returns the binding for that layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.view_call_list_child, root, attachToRoot, component);
    }
    public static CallListChildBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallListChildBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and no attachment, matching the single-argument inflate.
        return ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.view_call_list_child, null, false, component);
    }
    public static CallListChildBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallListChildBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast requires the binding produced for this layout id to be this type or a subclass
        // of it.
        return (CallListChildBinding2)ViewDataBinding.bind(component, view, LayoutResourceIds.view_call_list_child);
    }

    @androidx.databinding.Bindable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setPosition(@androidx.annotation.Nullable Integer position);

    @androidx.databinding.Bindable
    public CallListChildViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable CallListChildViewModel viewModel);

    @androidx.annotation.NonNull
    public final AppCompatImageView imgKidPhoto;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvBirthDay;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvName;
    public final View vCall;
    /**
     * Both getters read these fields directly; they start as null.
     */
    public Integer mPosition;
    public CallListChildViewModel mViewModel;

}
