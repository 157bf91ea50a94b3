/*
 * Abstract data-binding class for a form layout with name, email and phone inputs, their wrapping
 * input layouts, an email domain view, a scroll view, a next label and a bindable view model. The
 * static inflate and bind overloads all resolve to the deprecated variants, which call
 * ViewDataBinding with the layout resource. The data-binding library then creates the concrete
 * subclass and fills these final fields through the constructor. setViewModel is left abstract for
 * that subclass, and getViewModel only reads back mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.join.JoinViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

public abstract class EmailInputLayoutBinding extends ViewDataBinding {

    /**
     * Stays null until a model is set, and getViewModel returns exactly this reference.
     */
    @Bindable
    public JoinViewModel mViewModel;
    @NonNull
    public final ValidationEditText edtEmailAddress;
    @NonNull
    public final ValidationEditText edtName;
    @NonNull
    public final ValidationEditText edtPhoneNumber;

    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final CustomTextInputLayout layoutEmailAddress;
    @NonNull
    public final LinearLayout layoutEmailDomain;
    @NonNull
    public final CustomTextInputLayout layoutName;
    @NonNull
    public final CustomTextInputLayout layoutPhoneNumber;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvEmailDomain;
    @NonNull
    public final TextView tvNext;

    public EmailInputLayoutBinding(DataBindingComponent bindingComponent, View view, ValidationEditText edtEmailAddress,
                                   ValidationEditText edtName,
                                   ValidationEditText edtPhoneNumber,
                                   ConstraintLayout layoutContainer,
                                   CustomTextInputLayout layoutEmailAddress,
                                   LinearLayout layoutEmailDomain,
                                   CustomTextInputLayout layoutName,
                                   CustomTextInputLayout layoutPhoneNumber,
                                   ScrollView scrollView,
                                   AppCompatTextView tvEmailDomain,
                                   TextView tvNext) {
        // The last argument tells ViewDataBinding how many observable local fields to track for
        // this layout, here three.
        super((Object) bindingComponent, view, 3);

        this.edtEmailAddress = edtEmailAddress;

        this.edtName = edtName;
        this.edtPhoneNumber = edtPhoneNumber;
        this.layoutContainer = layoutContainer;
        this.layoutEmailAddress = layoutEmailAddress;
        this.layoutEmailDomain = layoutEmailDomain;
        this.layoutName = layoutName;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.scrollView = scrollView;
        this.tvEmailDomain = tvEmailDomain;
        this.tvNext = tvNext;
    }

    @NonNull
    public static EmailInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil when the caller supplies
        // none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmailInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable JoinViewModel viewModel);

    @Nullable
    public JoinViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static EmailInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding for it; when
        // attachToRoot is true the inflated view is added to root.
        return ViewDataBinding.<EmailInputLayoutBinding>inflateInternal(inflater, LayoutResourceIds.fragment_join_user_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmailInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return ViewDataBinding.<EmailInputLayoutBinding>inflateInternal(inflater, LayoutResourceIds.fragment_join_user_info, null, false, component);
    }



    public static EmailInputLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the binding for an already inflated view of this
        // layout resource, cast to this type.
        return (EmailInputLayoutBinding)bind(component, view, LayoutResourceIds.fragment_join_user_info);
    }
}
