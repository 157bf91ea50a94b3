/*
 * Holds typed references to the views of the report-list screen layout and creates them, either by
 * inflating that layout or by binding a view that already shows it. Each inflate or bind variant
 * without a component passes the data-binding default component to the matching variant that takes
 * one. Those variants then resolve the layout through ViewDataBinding with the same layout
 * resource id, so every path yields this type for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * Abstract, so every instance is a subclass returned by ViewDataBinding from inflateInternal or
 * bind; callers only cast to this type and read the view fields.
 */
public abstract class ActivityReportListBinding extends ViewDataBinding {
    @NonNull
    public final CustomSwipeRefreshLayout SwipeRefresh;
    @NonNull
    public final Button btnWriteNewReport;
    @NonNull
    public final FloatingActionButton fltWrite;
    /**
     * This field and layoutUploadFailedList hold nested bindings for included layouts rather than
     * plain views, so the included layouts' views are reached through these objects.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutActivityReportEmpty;
    @NonNull
    public final LinearLayout layoutActivityReportEmptyNoWrite;
    @NonNull
    public final UploadFailedPopupBinding layoutUploadFailedList;
    @NonNull
    public final RecyclerView listView;
    public ActivityReportListBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
            @NonNull CustomSwipeRefreshLayout SwipeRefresh, @NonNull Button btnWriteNewReport,
            @NonNull FloatingActionButton fltWrite, @NonNull ToolbarBinding includedToolbar,
            @NonNull LinearLayout layoutActivityReportEmpty,
            @NonNull LinearLayout layoutActivityReportEmptyNoWrite,
            @NonNull UploadFailedPopupBinding layoutUploadFailedList, @NonNull RecyclerView listView) {
        // The 1 is the number of local observer slots ViewDataBinding reserves for this binding.
        super((Object) _bindingComponent, _root, 1);
        this.SwipeRefresh = SwipeRefresh;
        this.btnWriteNewReport = btnWriteNewReport;
        this.fltWrite = fltWrite;
        this.includedToolbar = includedToolbar;
        this.layoutActivityReportEmpty = layoutActivityReportEmpty;
        this.layoutActivityReportEmptyNoWrite = layoutActivityReportEmptyNoWrite;
        this.layoutUploadFailedList = layoutUploadFailedList;
        this.listView = listView;
    }

    @NonNull
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters for the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ActivityReportListBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResourceIds.activity_activity_report_list, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return (ActivityReportListBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResourceIds.activity_activity_report_list, null, false, component);
    }


    public static ActivityReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from the report-list layout, since ViewDataBinding looks up
        // the binding for the layout id passed here before the cast.
        return (ActivityReportListBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.activity_activity_report_list);
    }
}
