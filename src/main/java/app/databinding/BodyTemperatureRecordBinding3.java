/*
 * Binds one temperature-record view to a BodyTemperatureRecordViewModel and an Integer position
 * without binding any view values. executeBindings only attaches two listeners on a full rebind;
 * setting the position or view model just marks dirty bits and requests a rebind. Both handlers
 * read mPosition and mViewModel when they fire, so a click uses the values most recently set. The
 * clickable view reports through _internalCallbackRun to onTargetProfileClicked, and the input
 * temperature text view through _internalCallbackOnClick to measureBodyTemperature.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RunnableCallback;

import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import callback.RunnableCallbackOwner;

public final class BodyTemperatureRecordBinding3 extends BodyTemperatureRecordBindingBase implements ClickCallbackOwner, RunnableCallbackOwner {

    /**
     * Maps view ids to slots 3 to 10; slots 1 and 2 (the clickable view and input text view) and
     * the root in slot 0 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.content_start_guideline, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.content_top_guideline, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.content_end_guideline, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.content_bottom_guideline, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.profile_view, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.temperature_start_guide_line, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.temperature_text_view, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.round_count_and_time_text_view, 10);
    }
    // listeners
    public final ClickCallback mCallback9;
    /**
     * mCallback8 is a runnable with source id 1, mCallback9 a click callback with id 2; neither
     * handler checks sourceId because each serves only one source.
     */
    public final RunnableCallback mCallback8;

    public BodyTemperatureRecordBinding3(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus indexes 1 to 10 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BodyTemperatureRecordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parameter order of BodyTemperatureRecordBindingBase, which differs
        // from slot order.
        super(bindingComponent, root
            , (View) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (TextView) bindings[2]
            , (ProfileView) bindings[7]
            , (TextView) bindings[10]
            , (Guideline) bindings[8]
            , (TextView) bindings[9]
            );
        // Binding tags are cleared on the two views that get listeners and on the root before this
        // binding is attached to the root.
        this.clickableView.setTag(null);
        this.inputTemperatureTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 2);
        mCallback8 = new RunnableCallback(this, 1);
        // Run after both callbacks exist, since the full rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with only the full-rebind bit 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 is routed to setPosition and id 21 to setViewModel; any other id returns false.
        if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((BodyTemperatureRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings never tests bits 0x1 or 0x2; they only keep hasPendingBindings true
            // until the next pass clears them, and the new value takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BodyTemperatureRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners are only set on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback8 goes to BindingAdaptersKt.bindOnClickThrottleAll with a null third
            // argument, while the text view gets a plain click listener.
            BindingAdaptersKt.bindOnClickThrottleAll(this.clickableView, mCallback8, null);
            this.inputTemperatureTextView.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        java.lang.Integer Position = mPosition;
        BodyTemperatureRecordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Position is passed on as is and may be null if setPosition was never called.
            viewModel.measureBodyTemperature(Position);
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId )  {
        java.lang.Integer Position = mPosition;
        BodyTemperatureRecordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Same null check as the click handler: without a view model nothing happens.
            viewModel.onTargetProfileClicked(Position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
