/*
 * Connects a BodyTemperatureInputViewModel to the temperature input screen: it pushes the view
 * model's round count, temperature and two fever flags into the round count indicator, and routes
 * save clicks to doBeforeSave. No view model value is observed, so the indicator is refreshed only
 * on a pass after setViewModel sets bit 1 or invalidateAll sets bit 2. executeBindings clears
 * these bits under the lock and applies only the updates they select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView;
import com.dradalia.talsaro.body.temperature.custom.TemperatureBindings;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import com.dradalia.talsaro.widget.CustomNumberPicker;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class TemperatureInputBinding extends TemperatureInputBase implements ClickCallbackOwner {
    public final ClickCallback callback2;
    // bit 1: view model changed, bit 2: full rebind
    public long dirtyFlags;
    /**
     * Slots 3 to 10 are found by view id; slots 0 to 2, the root ConstraintLayout, a
     * RoundCountIndicatorWithExtraView and a Button, come from the layout's tags, eleven slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds = viewIdMap();

    private static SparseIntArray viewIdMap() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ViewIds.toolbar_binding, 3);
        sparseIntArray.put(ViewIds.content_start_guideline, 4);
        sparseIntArray.put(ViewIds.content_end_guideline, 5);
        sparseIntArray.put(ViewIds.target_info_horizontal_border_view, 6);
        sparseIntArray.put(ViewIds.time_text_view, 7);
        sparseIntArray.put(ViewIds.hour_number_picker, 8);
        sparseIntArray.put(ViewIds.time_colon_text_view, 9);
        sparseIntArray.put(ViewIds.minute_number_picker, 10);
        return sparseIntArray;
    }

    public TemperatureInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TemperatureInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the end guideline from slot 5 before the start guideline from slot
        // 4. The toolbar include is wrapped in TitleBarBinding, or passed as null when slot 3 is
        // empty.
        super(dataBindingComponent, view, ((Guideline) objArr[5]), ((Guideline) objArr[4]), ((CustomNumberPicker) objArr[8]), ((CustomNumberPicker) objArr[10]), ((RoundCountIndicatorWithExtraView) objArr[1]), ((Button) objArr[2]), ((View) objArr[6]), ((TextView) objArr[9]), ((TextView) objArr[7]), objArr[3] != null ? TitleBarBinding.bind((View) objArr[3]) : null);
        long j = -1;
        this.dirtyFlags = j;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.roundCountIndicatorConstraintLayout.setTag(null);
        this.save.setTag(null);
        setRootTag(view);
        this.callback2 = new ClickCallback(this, 1);

        invalidateAll();

    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 passes both masks in executeBindings (3 and 2), so the
            // indicator values are reloaded and the save listener is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered: changes inside the view model reach
        // the indicator only through setViewModel or invalidateAll.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (21 != variableId) {
            return false;
        }

        result = true;
        setViewModel((BodyTemperatureInputViewModel) variable);

        return result;
    }

    @Override // app.databinding.TimeEditBinding
    public void setViewModel( BodyTemperatureInputViewModel bodyTemperatureInputViewModel) {
        this.mViewModel = bodyTemperatureInputViewModel;
        synchronized (this) {
            // Bit 1 passes mask 3 but not mask 2, so binding a new view model refreshes the
            // indicator without setting the click listener again.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        double temperatureValue;
        boolean mildFever;
        boolean highFever;
        Integer roundCountValue;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BodyTemperatureInputViewModel bodyTemperatureInputViewModel = this.mViewModel;
        // The defaults are used when no indicator update is due or when no view model is bound. In
        // the second case they are still written, so a null view model gives the indicator a null
        // round count, temperature 0.0 and both fever flags false.
        if ((3 & j) == 0 || bodyTemperatureInputViewModel == null) {
            roundCountValue = null;
            temperatureValue = 0.0d;
            mildFever = false;
            highFever = false;
        } else {
            // Example: setViewModel with a model gives j = 1. Then 3 & 1 is nonzero, so these four
            // getters are read and applied, while 2 & 1 is zero and the listener is skipped.
            double temperature = bodyTemperatureInputViewModel.getTemperature();
            mildFever = bodyTemperatureInputViewModel.isMildFever();
            Integer roundCount = bodyTemperatureInputViewModel.getRoundCount();
            highFever = bodyTemperatureInputViewModel.isHighFever();
            temperatureValue = temperature;
            roundCountValue = roundCount;
        }
        if ((j & 3) != 0) {
            this.roundCountIndicatorConstraintLayout.setRoundCount(roundCountValue);
            TemperatureBindings.setTemperature(this.roundCountIndicatorConstraintLayout, temperatureValue, mildFever, highFever);
        }
        if ((j & 2) != 0) {
            this.save.setOnClickListener(this.callback2);
        }
    }

    @Override // ClickCallbackOwner
    public final void _internalCallbackOnClick(int i, View view) {
        BodyTemperatureInputViewModel bodyTemperatureInputViewModel = this.mViewModel;
        if (bodyTemperatureInputViewModel != null) {
            // The click id and view are ignored; without a bound view model, the click does
            // nothing.
            bodyTemperatureInputViewModel.doBeforeSave();
        }
    }
}
