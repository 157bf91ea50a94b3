/*
 * Declares the view fields and the single viewModel variable for the fragment_join_condition_agree
 * data-binding layout, and a concrete subclass implements setViewModel and the binding work. The
 * static bind and inflate overloads use the default DataBindingComponent when none is given. They
 * end in ViewDataBinding.bind or inflateInternal with that layout id and cast the result to this
 * type. The view fields are fixed at construction, while viewModel is a mutable public field read
 * by getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;

public abstract class JoinConditionAgreeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonNext;

    /**
     * This is the binding of an included layout, so its views are reached through that binding's
     * own fields rather than directly here.
     */
    @NonNull
    public final ConditionTermsAgreeBinding includedConditionTermsAgree;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutCountryCode;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvCountryName;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBlur;

    public JoinConditionAgreeViewModel viewModel;

    public JoinConditionAgreeFragmentBinding(DataBindingComponent _bindingComponent, View _root, Button buttonNext,
                                             ConditionTermsAgreeBinding includedConditionTermsAgree,
                                             ImageView ivArrowDown,
                                             ImageView ivIcon,
                                             ConstraintLayout layoutCountryCode,
                                             ScrollView scrollView,
                                             TextView tvCountryName, View viewBlur) {
        // ViewDataBinding uses the third argument as the number of observable local fields it can
        // track, here four.
        super((Object) _bindingComponent, _root, 4);
        this.buttonNext = buttonNext;
        this.includedConditionTermsAgree = includedConditionTermsAgree;
        this.ivArrowDown = ivArrowDown;
        this.ivIcon = ivIcon;
        this.layoutCountryCode = layoutCountryCode;
        this.scrollView = scrollView;
        this.tvCountryName = tvCountryName;
        this.viewBlur = viewBlur;
    }

    public static JoinConditionAgreeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is handed on as given, and when attachToRoot is true the inflated view becomes its
     * child. The cast in the four-argument overload expects the mapper to return this type.
     */
    public static JoinConditionAgreeFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public JoinConditionAgreeViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Declared abstract, so assigning a view model goes through the subclass, which controls how
     * the change reaches the views.
     */
    public abstract void setViewModel(@Nullable JoinConditionAgreeViewModel viewModel);

    @Deprecated
    public static JoinConditionAgreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (JoinConditionAgreeFragmentBinding)bind(component, view, LayoutResourceIds.fragment_join_condition_agree);
    }

    @Deprecated
    public static JoinConditionAgreeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (JoinConditionAgreeFragmentBinding)inflateInternal(inflater, LayoutResourceIds.fragment_join_condition_agree, root, attachToRoot, component);
    }

    @NonNull
    public static JoinConditionAgreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinConditionAgreeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated root gets no container layout
        // parameters.
        return (JoinConditionAgreeFragmentBinding)inflateInternal(inflater, LayoutResourceIds.fragment_join_condition_agree,
                null, false, component);
    }
}
