/*
 * Gives typed access to fragment_medication_read and holds a bindable MedicationReadViewModel. The
 * layout has a RecyclerView of content, a write-report text view, a shadow view, a Barrier, and an
 * included schedule-edit layout with its own binding. Construction goes through the inflate and
 * bind overloads. The short overloads supply DataBindingUtil's default component, and the
 * deprecated ones pass the layout id to ViewDataBinding. setViewModel is left to a concrete
 * subclass, which is expected to store the model in mViewModel for getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModel;

public abstract class MedicationReadFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierBottomViews;

    @NonNull
    public final LayoutScheduleEditBinding layoutScheduleEdit;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvWriteMedicationReport;

    @NonNull
    public final View viewEditLayoutShadow;

    @Bindable
    public MedicationReadViewModel mViewModel;

    public MedicationReadFragmentBinding(DataBindingComponent _bindingComponent, View _root,
        Barrier barrierBottomViews, LayoutScheduleEditBinding layoutScheduleEdit,
        RecyclerView rvContent, TextView tvWriteMedicationReport, View viewEditLayoutShadow) {
        // Three observable local fields are tracked, so the base class reserves three listener
        // slots for observable values the layout reads.
        super((Object) _bindingComponent, _root, 3);
        this.barrierBottomViews = barrierBottomViews;
        this.layoutScheduleEdit = layoutScheduleEdit;
        this.rvContent = rvContent;
        this.tvWriteMedicationReport = tvWriteMedicationReport;
        this.viewEditLayoutShadow = viewEditLayoutShadow;
    }

    public abstract void setViewModel(@Nullable MedicationReadViewModel viewModel);

    @Nullable
    public MedicationReadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MedicationReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's root and attachToRoot pass through unchanged; only the component is filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedicationReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedicationReadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedicationReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_medication_read under root, attaching only when attachToRoot is true,
        // and returns the binding created for that layout id.
        return ViewDataBinding.<MedicationReadFragmentBinding>inflateInternal(inflater, LayoutResourceIds.fragment_medication_read, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MedicationReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MedicationReadFragmentBinding>inflateInternal(inflater, LayoutResourceIds.fragment_medication_read, null, false, component);
    }

    @NonNull
    @Deprecated
    public static MedicationReadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from the same layout and casts the result to this type.
        return (MedicationReadFragmentBinding)bind(component, view, LayoutResourceIds.fragment_medication_read);
    }
}
