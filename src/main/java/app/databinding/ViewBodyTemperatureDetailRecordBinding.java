/*
 * Binds one body temperature record row so that a tap on its background reports the row's position
 * to the view model. The setters for position and viewModel store their values and mark flags.
 * executeBindings attaches a single reusable click listener, and only on a full pass.
 * _internalCallbackOnClick reads the current fields at tap time. Thirteen child views are located
 * by id and handed to the superclass without further binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class ViewBodyTemperatureDetailRecordBinding extends BodyTemperatureDetailRecordBinding implements ClickCallbackOwner {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 come from id lookups; slot 0 holds the background layout, which is found
        // by its tag.
        sViewsWithIds.put(ViewIds.selectable_image_view, 1);
        sViewsWithIds.put(ViewIds.round_indicator_view, 2);
        sViewsWithIds.put(ViewIds.round_unit_text_view, 3);
        sViewsWithIds.put(ViewIds.round_count_text_view, 4);
        sViewsWithIds.put(ViewIds.body_temperature_text_view, 5);
        sViewsWithIds.put(ViewIds.time_text_view, 6);
        sViewsWithIds.put(ViewIds.symptom_flexbox_layout, 7);
        sViewsWithIds.put(ViewIds.cough_symptom_text_view, 8);
        sViewsWithIds.put(ViewIds.sore_throat_symptom_text_view, 9);
        sViewsWithIds.put(ViewIds.snot_symptom_text_view, 10);
        sViewsWithIds.put(ViewIds.etc_symptom_text_view, 11);
        sViewsWithIds.put(ViewIds.measures_text_view, 12);
        sViewsWithIds.put(ViewIds.bottom_border_view, 13);
    }
    // listeners
    @Nullable
    public final ClickCallback mCallback2;

    public ViewBodyTemperatureDetailRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the background layout plus the thirteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ViewBodyTemperatureDetailRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that the mapping step used to locate the background layout.
        this.backgroundConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 stands for no variable; it marks a full pass, which is the only case
                // that attaches the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 21 select position and viewModel, and any other id returns false. A value of
        // the wrong type fails at the cast.
        if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Flag 0x1 is set, but executeBindings does no work for it, because the click handler
        // reads the field only when a tap happens.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel ViewModel) {
        // Same pattern with flag 0x2; a changed view model is picked up at the next tap.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change reported here never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter racing with this pass still
            // leaves its flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is attached on every full pass; it was built with only this
            // binding and id 1, holding no row values.
            this.backgroundConstraintLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // viewModel
        com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set does nothing. The locals give one consistent read of
        // each field for both the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // position is passed exactly as stored and is null if setPosition was never called.
            viewModel.onRecordClick(position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
