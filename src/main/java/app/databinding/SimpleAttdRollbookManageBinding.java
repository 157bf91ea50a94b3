/*
 * Exposes the fragment_simple_attd_rollbook_manage layout's header layout, a RecyclerView, two
 * AppCompatTextViews and a bindable SimpleAttdRollbookManageViewModel. Inflating and binding go
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The view model sits in a public
 * field that getViewModel reads back and the abstract setViewModel writes through.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel;

public abstract class SimpleAttdRollbookManageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final RecyclerView rvChildList;

    @NonNull
    public final AppCompatTextView tvChildCnt;

    @NonNull
    public final AppCompatTextView tvClassName;

    /**
     * Null until assigned, and getViewModel returns it as is.
     */
    @Bindable
    public SimpleAttdRollbookManageViewModel mViewModel;

    public SimpleAttdRollbookManageBinding(DataBindingComponent _bindingComponent, View _root,
                                              ConstraintLayout layoutHeader, RecyclerView rvChildList,
                                              AppCompatTextView tvChildCnt, AppCompatTextView tvClassName) {
        // One local observable field slot is reserved for change tracking.
        super((Object) _bindingComponent, _root, 1);
        this.layoutHeader = layoutHeader;
        this.rvChildList = rvChildList;
        this.tvChildCnt = tvChildCnt;
        this.tvClassName = tvClassName;
    }

    /**
     * An implementation has to write mViewModel, since the getter reads only that field.
     */
    public abstract void setViewModel(@Nullable SimpleAttdRollbookManageViewModel viewModel);

    @Nullable
    public SimpleAttdRollbookManageViewModel getViewModel() {
        return mViewModel;
    }

    public static SimpleAttdRollbookManageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleAttdRollbookManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleAttdRollbookManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (SimpleAttdRollbookManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_attd_rollbook_manage, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SimpleAttdRollbookManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attach flag pass straight to the inflater.
        return (SimpleAttdRollbookManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_attd_rollbook_manage, root, attachToRoot, component);
    }

    public static SimpleAttdRollbookManageBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleAttdRollbookManageBinding bind(@NonNull View view, Object component) {
        return (SimpleAttdRollbookManageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_simple_attd_rollbook_manage);
    }

}
