/*
 * Abstract data-binding class for a fragment layout that holds one RecyclerView and a bindable
 * view model. The inflate and bind overloads without a component take DataBindingUtil's default
 * one and forward to the deprecated variants. Those let ViewDataBinding inflate or look up the
 * layout resource and return the concrete subclass. That subclass implements setViewModel; this
 * class only holds the reference in mViewModel and exposes it through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel;

public abstract class FragmentSimpleAttdClassListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvClassList;

    /**
     * Null until a view model is set; getViewModel returns whatever is held here.
     */
    @Bindable
    public SimpleAttdClassListViewModel mViewModel;

    public FragmentSimpleAttdClassListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvClassList) {
        // Zero observable local fields are declared, so this binding reserves no field slots for
        // tracking observables.
        super((Object) _bindingComponent, _root, 0);
        this.rvClassList = rvClassList;
    }

    public abstract void setViewModel(@Nullable SimpleAttdClassListViewModel viewModel);

    @Nullable
    public SimpleAttdClassListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSimpleAttdClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimpleAttdClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimpleAttdClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, inflateInternal adds the inflated view to root; otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<FragmentSimpleAttdClassListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_class_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSimpleAttdClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSimpleAttdClassListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_class_list, null, false, component);
    }

    public static FragmentSimpleAttdClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSimpleAttdClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout resource; the cast assumes the view came
        // from that layout.
        return (FragmentSimpleAttdClassListBinding)bind(component, view, LayoutResourceIds.fragment_simple_attd_class_list);
    }
}
