/*
 * Binds the simple attendance statistics fragment to a SimpleAttdStatisticsViewModel. The class
 * name text follows the view model's class-name state flow, and the previous and next month arrows
 * call addMonth with -1 and 1. setViewModel and flow emissions set dirty bits and request a
 * rebind. executeBindings then fetches the flow again, registers it as observed field 0 and writes
 * its current value to the text view. Click listeners are attached only when invalidateAll has set
 * the full-rebind bit, as the constructor does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentSimpleAttdStatisticsBinding2 extends FragmentSimpleAttdStatisticsBinding implements ClickCallbackOwner {

    /**
     * Maps untagged view ids to slots 4 to 10 of the eleven-slot bindings array; slots 0 to 3 come
     * from tagged views.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Callback ids 1 and 2 select the previous-month and next-month cases in
     * _internalCallbackOnClick.
     */
    public final ClickCallback nextMonthClickListener;
    public final ClickCallback prevMonthClickListener;

    // bit 0: class name flow changed, bit 1: view model changed, bit 2: full rebind pending
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.layout_header, 4);
        viewIdMap.put(ViewIds.tv_child_cnt, 5);
        viewIdMap.put(ViewIds.layout_calendar, 6);
        viewIdMap.put(ViewIds.tv_month, 7);
        viewIdMap.put(ViewIds.tv_present, 8);
        viewIdMap.put(ViewIds.tv_absence, 9);
        viewIdMap.put(ViewIds.rv_child_list, 10);
    }


    public FragmentSimpleAttdStatisticsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private FragmentSimpleAttdStatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8]);
        // All bits stay set until invalidateAll at the end of the constructor narrows them to the
        // full-rebind bit 0x4.
        this.dirtyFlags = -1L;

        this.ivNextMonth.setTag(null);
        this.ivPrevMonth.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvClassName.setTag(null);

        this.setRootTag(root);

        // Created before invalidateAll, because the first pass it schedules attaches them to the
        // arrows.
        this.nextMonthClickListener = new ClickCallback(this, 2);
        this.prevMonthClickListener = new ClickCallback(this, 1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 21: view model variable id
            if (21 == variableId) {
                setViewModel((SimpleAttdStatisticsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(SimpleAttdStatisticsViewModel viewModel) {
        // Setting bit 1 makes the next pass look up the new view model's flow and rebind the class
        // name; with a null view model the text is set to null.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange0(localFieldId, object, fieldId);
    }
    private boolean onFieldChange0(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable: the class-name flow registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfClassName((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSfClassName(MutableStateFlow viewModelSfClassName, int fieldId) {
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                // Bit 0 makes the next pass read the flow's value again, and returning true tells
                // the base binding that the change needs a rebind.
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableStateFlow viewModelSfClassName = null;
        String viewModelSfClassNameGetValue = null;
        SimpleAttdStatisticsViewModel viewModel = this.mViewModel;

        // Any of the three bits refreshes the flow. For example, after setViewModel the flags are
        // 0x2, and 0x2 & 0x7 is nonzero, so the new flow is fetched and registered; the listeners
        // are left alone because 0x4 is clear.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModel != null) {
                viewModelSfClassName = viewModel.getSfClassName();
            }
            // Registering again on each refresh moves observation to the current view model's
            // flow, and passing null when there is no view model drops the earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfClassName);

            if (viewModelSfClassName != null) {
                viewModelSfClassNameGetValue = (String) viewModelSfClassName.getValue();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.ivNextMonth.setOnClickListener(this.nextMonthClickListener);
            this.ivPrevMonth.setOnClickListener(this.prevMonthClickListener);
        }

        // Uses the same mask as the fetch above, so the text is written exactly when a fresh value
        // was read.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvClassName, viewModelSfClassNameGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Reads mViewModel at click time and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull;
                SimpleAttdStatisticsViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addMonth(-(1));
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull;
                SimpleAttdStatisticsViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addMonth((1));
                }
                break;
            }
        }
    }
}
