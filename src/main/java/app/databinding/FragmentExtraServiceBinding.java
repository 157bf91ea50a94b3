/*
 * Data binding declaration for the fragment_extra_service layout. It holds eight views, among them
 * a swipe-refresh wrapper, an edit field, a list and a bottom-sheet layout, plus an
 * ExtraServiceSettingViewModel variable. Its static factories inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. setViewModel is abstract, while getViewModel
 * reads mViewModel directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class FragmentExtraServiceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CustomSwipeRefreshLayout SwipeRefresh;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final EditText edtIptvSaid;
    @NonNull
    public final CommonBottomSheetLinearLayout layoutBottomSheet;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView lblIptvSaid;
    @NonNull
    public final RecyclerView rvSaidListView;
    @NonNull
    public final View viewShadow;
    /**
     * Backing field for getViewModel. It is null until assigned, so callers of the getter must
     * handle a null view model.
     */
    public ExtraServiceSettingViewModel mViewModel;

    public FragmentExtraServiceBinding(DataBindingComponent _bindingComponent, View _root, CustomSwipeRefreshLayout SwipeRefresh, TextView btnConfirm, EditText edtIptvSaid, CommonBottomSheetLinearLayout layoutBottomSheet, LinearLayout layoutRoot, TextView lblIptvSaid, RecyclerView rvSaidListView, View viewShadow) {
        // Zero observable local fields are registered for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.SwipeRefresh = SwipeRefresh;
        this.btnConfirm = btnConfirm;
        this.edtIptvSaid = edtIptvSaid;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutRoot = layoutRoot;
        this.lblIptvSaid = lblIptvSaid;
        this.rvSaidListView = rvSaidListView;
        this.viewShadow = viewShadow;
    }

    public abstract void setViewModel(@Nullable ExtraServiceSettingViewModel viewModel);

    @Nullable
    public ExtraServiceSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExtraServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExtraServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_extra_service and returns the binding built for it.
        // The cast requires that binding to be this class or to extend it.
        return (FragmentExtraServiceBinding)inflateInternal(inflater, LayoutResourceIds.fragment_extra_service, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentExtraServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view with no parent layout params.
        return (FragmentExtraServiceBinding)inflateInternal(inflater, LayoutResourceIds.fragment_extra_service, null, false, component);
    }

    public static FragmentExtraServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExtraServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing fragment_extra_service view tree rather than inflating a new one.
        return (FragmentExtraServiceBinding)bind(component, view, LayoutResourceIds.fragment_extra_service);
    }
}
