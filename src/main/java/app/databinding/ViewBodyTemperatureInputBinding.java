/*
 * Binds the body-temperature input screen: maps the inflated views into slots, wires the click and
 * temperature callbacks, and pushes values from a BodyTemperatureInputViewModel into the profile,
 * input and label views. Each user event returns through a callback object, is routed by its
 * source id in the _internalCallback methods, and ends as a call on the current view model. State
 * changes set bits in dirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits and updates only what they cover, with 0x2 also installing listeners. A model arrives
 * through setViewModel or through setVariable with id 21.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.TemperatureChangeCallback;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.body.temperature.custom.InputUsingBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.InputWithoutBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.custom.ProfilePictureBindings;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.TemperatureChangeCallback;
import callback.TemperatureChangeCallbackOwner;

public final class ViewBodyTemperatureInputBinding extends BodyTemperatureInputBinding implements ClickCallbackOwner, TemperatureChangeCallbackOwner {
    /**
     * Views located by id are placed at fixed slots 8 to 14 of the array from mapBindings. Slots 0
     * to 7 hold the views whose tags are cleared in the constructor.
     */
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    static {
        idToIndexMap.put(R.id.content_start_guideline, 8);
        idToIndexMap.put(R.id.content_end_guideline, 9);
        idToIndexMap.put(R.id.content_bottom_guideline, 10);
        idToIndexMap.put(R.id.target_info_horizontal_border_view, 11);
        idToIndexMap.put(R.id.input_body_temperature_barrier, 12);
        idToIndexMap.put(R.id.body_temperature_horizontal_border_view, 13);
        idToIndexMap.put(R.id.symptom_and_measures_text_view, 14);
    }

    public final ClickCallback cancelCallback;
    public final ClickCallback convertCallback;
    public final ClickCallback saveCallback;
    public final ClickCallback symptomCallback;
    public final TemperatureChangeCallback temperatureCallback;
    /**
     * The initial -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2
     * before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public ViewBodyTemperatureInputBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: indices 0 to 14, covering both the tagged views and the id-mapped
        // ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, idToIndexMap));
    }

    private ViewBodyTemperatureInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must land on the matching superclass parameter. For example, slot 13, which
        // idToIndexMap assigns to body_temperature_horizontal_border_view, goes in as the second
        // argument.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[13], (Button) bindings[6],
                (Guideline) bindings[10], (Guideline) bindings[9], (Guideline) bindings[8], (Barrier) bindings[12],
                (TextView) bindings[5], (InputUsingBluetoothView) bindings[4],
                (InputWithoutBluetoothView) bindings[3], (ProfileView) bindings[1], (Button) bindings[7],
                (TextView) bindings[14], (View) bindings[11], (TextView) bindings[2]);
        // Clears the tags on the views at slots 0 to 7, after which setRootTag puts this binding
        // on the root.
        this.backgroundConstraintLayout.setTag(null);
        this.cancel.setTag(null);
        this.inputSymptomAndMeasuresTextView.setTag(null);
        this.inputUsingBluetoothView.setTag(null);
        this.inputWithoutBluetoothView.setTag(null);
        this.profileView.setTag(null);
        this.save.setTag(null);
        this.temperatureTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelCallback = new ClickCallback(this, 4);
        // These source ids are the ones matched in _internalCallbackOnClick: 2 for convert, 3 for
        // symptom, 4 for cancel and 5 for save. Id 1 belongs to the temperature callback.
        this.convertCallback = new ClickCallback(this, 2);
        this.saveCallback = new ClickCallback(this, 5);
        this.symptomCallback = new ClickCallback(this, 3);
        this.temperatureCallback = new TemperatureChangeCallback(this, 1);
        // Sets dirtyFlags to 0x2, so the first executeBindings both attaches the listeners and
        // fills in the values.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mViewModel at click time, so a model set later is used without rewiring the
        // listeners; with no model, the click does nothing.
        BodyTemperatureInputViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 2:
                if (viewModel != null) {
                    viewModel.convertInputMethodToManual();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.inputSymptomAndMeasures();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.cancel();
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.doBeforeSave();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void _internalCallbackOnTemperatureChange(int sourceId, double temperature) {
        // sourceId is not consulted, so any temperature event reaches the model, with null as the
        // second argument.
        BodyTemperatureInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.setTemperature(temperature, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone enables both the listener block and the value block in executeBindings,
            // since the value checks mask with 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the only variable id accepted here; any other id returns false and leaves the
        // binding unchanged.
        if (21 == variableId) {
            setViewModel((BodyTemperatureInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BodyTemperatureInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only 0x1 is added, so a new model refreshes the values while the listeners installed
            // earlier stay in place; they read mViewModel when fired anyway.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes made during this pass set fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BodyTemperatureInputViewModel viewModel = mViewModel;
        String viewModelPicture = null;
        String viewModelDate = null;
        boolean viewModelByBluetoothInput = false;
        double viewModelTemperature = 0.0;
        String viewModelName = null;
        Integer viewModelPlaceholder = null;
        int viewModelByBluetoothInputViewVisibleViewGONE = 0;
        int viewModelByBluetoothInputViewGoneViewVisible = 0;

        // 0x1 marks a changed view model, 0x2 a full rebind
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the defaults remain: temperature 0.0, null strings and
            // placeholder, and byBluetoothInput false, which shows the manual input.
            if (viewModel != null) {
                viewModelPicture = viewModel.getPicture();
                viewModelDate = viewModel.getDate();
                viewModelByBluetoothInput = viewModel.byBluetoothInput();
                viewModelTemperature = viewModel.getTemperature();
                viewModelName = viewModel.getName();
                viewModelPlaceholder = viewModel.getPlaceholder();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelByBluetoothInput) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // For example, byBluetoothInput true makes the Bluetooth input VISIBLE and the manual
            // input GONE; false swaps the two.
            viewModelByBluetoothInputViewVisibleViewGONE = ((viewModelByBluetoothInput) ? (View.VISIBLE) : (View.GONE));
            viewModelByBluetoothInputViewGoneViewVisible = ((viewModelByBluetoothInput) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, so a pass triggered by setViewModel alone (0x1) skips the
            // rewiring.
            this.cancel.setOnClickListener(this.cancelCallback);
            this.inputUsingBluetoothView.onConvertClick(this.convertCallback);
            this.inputSymptomAndMeasuresTextView.setOnClickListener(this.symptomCallback);
            this.save.setOnClickListener(this.saveCallback);
            this.inputWithoutBluetoothView.setOnTemperatureChangeListener(this.temperatureCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.inputUsingBluetoothView.setVisibility(viewModelByBluetoothInputViewVisibleViewGONE);
            // Both input views receive the same temperature, so the value shown carries over
            // whichever view is visible.
            this.inputUsingBluetoothView.setTemperature(viewModelTemperature);
            this.inputWithoutBluetoothView.setVisibility(viewModelByBluetoothInputViewGoneViewVisible);
            this.inputWithoutBluetoothView.setTemperature(viewModelTemperature);
            this.profileView.setProfileDate(viewModelDate);
            this.profileView.setProfileName(viewModelName);
            // The picture and placeholder go together to ProfilePictureBindings.setProfilePicture,
            // which gets null for both when no model is set.
            ProfilePictureBindings.setProfilePicture(this.profileView, viewModelPicture, viewModelPlaceholder);
            // The temperature label follows the manual input's visibility and is hidden in
            // Bluetooth mode.
            this.temperatureTextView.setVisibility(viewModelByBluetoothInputViewGoneViewVisible);
        }
    }
}
