/*
 * Data binding for the meal selection dialog, which wires five meal check views and the cancel and
 * confirm buttons to a MealOptionDialog controller. setController stores the controller, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the flags, sets one shared
 * ConfirmButtonClickListener on all five check views and attaches the button callbacks. Button
 * clicks come back through ClickCallback as _internalCallbackOnClick with source 1 or 2 and go to
 * whatever controller is current at click time. Bit 0x1 means the controller changed and bit 0x2
 * means a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.dialog.MealOptionDialog;

import com.dradalia.talsaro.R;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class MealSelectDialogBinding extends MealSelectBindingBase implements ClickCallbackOwner {

    /**
     * Slots 8 to 15 hold views found by id, and slot 0 is the root. Slots 1 to 7, the buttons and
     * check views, are filled by mapBindings from their binding tags, which gives the array size
     * of 16.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_indicator, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.layout_first_row, 11);
        sViewsWithIds.put(R.id.layout_second_row, 12);
        sViewsWithIds.put(R.id.layout_third_row, 13);
        sViewsWithIds.put(R.id.layout_button, 14);
        sViewsWithIds.put(R.id.spacer, 15);
    }

    /**
     * Created once in the constructor with source ids 1 and 2, which are passed back to
     * _internalCallbackOnClick.
     */
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    /**
     * Cached and reused across rebinds; setValue points it at the latest controller instead of
     * allocating a new listener.
     */
    public ConfirmButtonClickListener mControllerClickListener;

    public MealSelectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MealSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[7]
                , (CheckedTextView) bindings[4]
                , (CheckedTextView) bindings[5]
                , (CheckedTextView) bindings[3]
                , (CheckedTextView) bindings[1]
                , (CheckedTextView) bindings[2]
                , (LinearLayoutCompat) bindings[14]
                , (LinearLayoutCompat) bindings[11]
                , (LinearLayoutCompat) bindings[12]
                , (LinearLayoutCompat) bindings[13]
                , (Space) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[8]
        );
        // Clears the binding tags on the mapped views once their slots have been read.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.cbAfternoonSnak.setTag(null);
        this.cbDinner.setTag(null);
        this.cbLunch.setTag(null);
        this.cbMorning.setTag(null);
        this.cbMorningSnak.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the callbacks exist before any rebind attaches them to the
        // buttons.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but the 0x3 masks in executeBindings include it, so a full
            // invalidation reapplies both the button callbacks and the check-view listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @MainThread
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is routed to setController. Any other id returns
        // false.
        if (3 == variableId) {
            setController((MealOptionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable MealOptionDialog Controller) {
        this.mController = Controller;
        synchronized (this) {
            // Bit 0x1 marks a controller change. notifyPropertyChanged(3) then tells observers of
            // this binding about the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared together under the lock, so a change made during this
        // pass sets new flags and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealOptionDialog controller = this.mController;
        ConfirmButtonClickListener controllerClickListener = null;

        // Example: after only setController the flags are 0x1, so 0x1 & 0x3 is nonzero and the
        // check listeners update, while 0x1 & 0x2 is zero and the button callbacks are left alone.
        // After construction the flags are 0x2, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null controller, controllerClickListener stays null, so the check views below
            // get a null listener.
            if (controller != null) {
                if (mControllerClickListener == null) {
                    mControllerClickListener = new ConfirmButtonClickListener();
                }
                controllerClickListener = mControllerClickListener.setValue(controller);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbAfternoonSnak.setOnClickListener(controllerClickListener);
            this.cbDinner.setOnClickListener(controllerClickListener);
            this.cbLunch.setOnClickListener(controllerClickListener);
            this.cbMorning.setOnClickListener(controllerClickListener);
            this.cbMorningSnak.setOnClickListener(controllerClickListener);
        }
    }

    // Source 1 is the cancel button, source 2 the confirm button.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The controller is read when the click happens, so the latest one is used. A null
        // controller makes the click a no-op, and any source id other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MealOptionDialog controller = this.mController;
                if (controller != null) {
                    controller.onConfirmClick();
                }
            }
        } else {
            MealOptionDialog controller = this.mController;
            if (controller != null) {
                controller.dismiss();
            }
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
