/*
 * Declares the abstract data-binding type for the fragment_alarm_center_new layout. It holds that
 * layout's id'd views and a nullable view-model variable, and leaves setViewModel to the concrete
 * subclass that the data-binding framework supplies. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the
 * default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * Generated data-binding class for R.layout.fragment_alarm_center_new.
 */
@SuppressWarnings("all")
public abstract class LorsaLioNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutGuide;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;

    /**
     * Written by the subclass's setViewModel. Reading it through getViewModel does not schedule a
     * rebind.
     */
    @Bindable
    @Nullable
    public LorsaLioNewViewModel viewModel;

    public LorsaLioNewBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull LinearLayout layoutGuide, @NonNull LinearLayout layoutRoot,
            @NonNull RecyclerView recyclerView, @NonNull CustomSwipeRefreshLayout swipeRefresh) {
        // The last argument is the count of observable local fields. It is zero, so this layout
        // registers no observers of its own.
        super((Object) bindingComponent, root, 0);
        this.layoutGuide = layoutGuide;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Nullable
    public LorsaLioNewViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass stores the model and requests a rebind, so callers should use this setter
     * rather than assigning the field.
     */
    public abstract void setViewModel(@Nullable LorsaLioNewViewModel viewModel);

    @NonNull
    public static LorsaLioNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LorsaLioNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LorsaLioNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal picks the concrete subclass registered for this layout id.
        return ViewDataBinding.<LorsaLioNewBinding>inflateInternal(inflater, LayoutResourceIds.fragment_alarm_center_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LorsaLioNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LorsaLioNewBinding>inflateInternal(inflater, LayoutResourceIds.fragment_alarm_center_new, null, false, component);
    }

    public static LorsaLioNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorsaLioNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view was inflated from a layout whose binding
        // is not this type.
        return (LorsaLioNewBinding)bind(component, view, LayoutResourceIds.fragment_alarm_center_new);
    }
}
