/*
 * Connects a layout with four child views to a view model so that a click on the root
 * ConstraintLayout calls the model's cancel(). The constructor maps the views, creates the click
 * callback and sets the one-time listener bit. The next executeBindings attaches the listener. The
 * model is only stored and is never read while binding; the click handler fetches it when the
 * click happens.
 */
package app.databinding;

import android.view.View;

import com.dradalia.talsaro.ViewIds;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class BodyTemperatureInputBinding2 extends AbstractBodyTemperatureInputBinding implements ClickCallbackOwner {
    /**
     * Maps each child view id to its slot in the array built by mapBindings. Slots 1 to 4 line up
     * with the casts in the private constructor; slot 0, the root ConstraintLayout, has no entry
     * here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.body_temperature_input_view, 1);
        sViewsWithIds.put(ViewIds.body_temperature_input_detail_view, 2);
        sViewsWithIds.put(ViewIds.body_temperature_time_edit_view, 3);
        sViewsWithIds.put(ViewIds.dialog_background_view, 4);
    }
    /**
     * Click callback with source id 1; its clicks come back through _internalCallbackOnClick, so
     * that id must match a case there.
     */
    public final ClickCallback mCallback1;

    public BodyTemperatureInputBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Builds a 5-slot array, indices 0 to 4, which the private constructor then casts slot by
        // slot into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BodyTemperatureInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputDetailView) bindings[2]
            , (com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputView) bindings[1]
            , (com.dradalia.talsaro.body.temperature.input.BodyTemperatureTimeEditView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.backgroundConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 is left and the all-ones field
                // initializer never reaches a binding pass; the first executeBindings therefore
                // attaches the click listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is raised, but executeBindings acts only on 0x2, so a new model changes no
            // view; the click handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by another thread during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.backgroundConstraintLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field once so the null check and the call see the same model; with no
                // model set, the click is dropped.
                com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel viewModel = this.mViewModel;
                // viewModel != null



                if (viewModel != null) {




                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
