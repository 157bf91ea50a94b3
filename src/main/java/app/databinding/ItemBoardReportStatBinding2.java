/*
 * Declares the data binding for a report-statistics list item, exposing its root ConstraintLayout,
 * its RecyclerView and a nullable ReportStatList item. setItem is abstract; this class only
 * returns mItem from getItem. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * against the item_board_report_stat layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.report.ReportStatList;

public abstract class ItemBoardReportStatBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Backing value for getItem; nothing in this class assigns it.
     */
    public ReportStatList mItem;
    @NonNull
    public final RecyclerView rvReportStat;

    public ItemBoardReportStatBinding2(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout layoutRoot, RecyclerView rvReportStat) {
        // The third argument 1 is the number of local field ids this binding observes.
        super((Object) _bindingComponent, _root, 1);
        this.layoutRoot = layoutRoot;
        this.rvReportStat = rvReportStat;
    }

    public abstract void setItem(@Nullable ReportStatList Item);

    @Nullable
    public ReportStatList getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBoardReportStatBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoardReportStatBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoardReportStatBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoardReportStatBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through, so with attachToRoot true the view is added to
        // root as part of inflation.
        return ViewDataBinding.<ItemBoardReportStatBinding2>inflateInternal(inflater, LayoutResourceIds.item_board_report_stat, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemBoardReportStatBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBoardReportStatBinding2>inflateInternal(inflater, LayoutResourceIds.item_board_report_stat, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemBoardReportStatBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The framework looks up the binding for view under this layout id, and the result is cast
        // to this type.
        return (ItemBoardReportStatBinding2)bind(component, view, LayoutResourceIds.item_board_report_stat);
    }
}
