/*
 * Binds a dialog layout with two attendance-type rows and cancel/confirm buttons to an
 * AttendanceTypeDialog controller through Android data binding. The constructor maps the views
 * once, clears their binding tags, creates two fixed ClickCallback objects and schedules a full
 * rebind. setController, or setVariable with id 3, stores the controller and sets dirty bit 0x1.
 * executeBindings later takes and clears the dirty bits and installs the listeners. Button clicks
 * return through _internalCallbackOnClick, which reads the current controller when the click
 * happens, so the buttons follow a swapped controller without being rewired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import app.dialog.AttendanceTypeDialog;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class AttendanceTypeButtonsBinding extends ButtonsBindingBase implements ClickCallbackOwner {

    /**
     * Maps each view id without a binding expression to its slot in the array that mapBindings
     * returns. Slots 0 to 4 are not listed here; they hold the root, the two attendance layouts
     * and the two buttons, and the constructor clears their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.view_indicator, 5);
        sViewsWithIds.put(ViewIds.tv_title, 6);
        sViewsWithIds.put(ViewIds.tv_description, 7);
        sViewsWithIds.put(ViewIds.tv_type_center_attd, 8);
        sViewsWithIds.put(ViewIds.tv_type_center_attd_desc, 9);
        sViewsWithIds.put(ViewIds.iv_type_center_check, 10);
        sViewsWithIds.put(ViewIds.tv_type_simple_attd, 11);
        sViewsWithIds.put(ViewIds.tv_type_simple_attd_desc, 12);
        sViewsWithIds.put(ViewIds.iv_type_simple_attd_check, 13);
        sViewsWithIds.put(ViewIds.layout_button, 14);
        sViewsWithIds.put(ViewIds.spacer, 15);
    }
    // listeners
    @Nullable
    public AttendanceTypeClickListener mClickHandler;
    /**
     * Confirm-button callback: source id 2 is routed to controller.onConfirmClick in
     * _internalCallbackOnClick.
     */
    public final ClickCallback mCallback4;
    /**
     * Cancel-button callback: source id 1 is routed to dismissing the controller.
     */
    public final ClickCallback mCallback3;

    public AttendanceTypeButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index in sViewsWithIds (15).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here so the superclass gets them all from the same array
    private AttendanceTypeButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each cast throws
        // ClassCastException if the layout puts a different view type at that slot.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (LinearLayoutCompat) bindings[14], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (Space) bindings[15], (TextView) bindings[7], (TextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (View) bindings[5] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.layoutCenterAttendance.setTag(null);
        this.layoutSimpleAttendance.setTag(null);
        // Ties this binding to the root view so the data-binding library can find it from that
        // view.
        setRootTag(root);
        // The source ids given here are the ones _internalCallbackOnClick switches on, so changing
        // one means changing the matching case.
        mCallback4 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 1);
        // Runs the first full pass: mDirtyFlags becomes 0x2, which the 0x3 masks in
        // executeBindings also match, so the buttons and both layouts are all wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; the 0x2 pass still
                // rewires the layout listeners that 0x1 drives.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3, the controller, is handled here; any other id returns false so the caller can
        // tell the value was not applied.
        boolean variableSet = true;
        if (3 == variableId) {
            // Throws ClassCastException if a non-null object of another type is passed for id 3.
            setController((AttendanceTypeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable AttendanceTypeDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets only the controller bit, so the next pass rewires the two attendance layouts
            // and leaves the button listeners alone, because those read the controller at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Only schedules executeBindings; the listeners are not changed before this call returns.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback, 2 for confirm and 1 for cancel; any
        // other id does nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                AttendanceTypeDialog controller = mController;

                controllerJavaLangObjectNull = (controller) != (null);
                // If no controller is set when confirm is tapped, the click is ignored.
                if (controllerJavaLangObjectNull) {

                    controller.onConfirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                LifecycleBottomSheetDialog controller = mController;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // Cancel only closes the dialog; onConfirmClick is not called on this path.
                    controller.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while binding runs sets
            // new bits that the next pass picks up instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceTypeDialog controller = mController;
        // Stays null when the controller is null, which clears the layout listeners below.
        AttendanceTypeClickListener controllerClickHandlerAndroidxDatabindingViewDataBindingAndroidViewViewControllerSetValueControllerJavaLangObjectNull = null;

        AttendanceTypeClickListener controllerClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no controller, no handler is fetched or created, so controllerClickHandler
            // stays null.
            if (controller != null) {
                // the click handler is created once and reused
                if (mClickHandler == null) {
                    mClickHandler = new AttendanceTypeClickListener();
                }
                controllerClickHandler = mClickHandler;
            }


            // setValue(controller) is applied to the reused handler on every pass, and its return
            // value is the listener that gets installed.
            controllerClickHandlerAndroidxDatabindingViewDataBindingAndroidViewViewControllerSetValueControllerJavaLangObjectNull = ((controllerClickHandler) != (null)) ? controllerClickHandler.setValue(controller) : null;
        }
        // The buttons are wired only on a full invalidation (0x2) because mCallback3 and
        // mCallback4 never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback3);
            this.btnConfirm.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener object serves both layouts; with a null controller both receive null,
            // which removes their click handling.
            this.layoutCenterAttendance.setOnClickListener(controllerClickHandlerAndroidxDatabindingViewDataBindingAndroidViewViewControllerSetValueControllerJavaLangObjectNull);
            this.layoutSimpleAttendance.setOnClickListener(controllerClickHandlerAndroidxDatabindingViewDataBindingAndroidViewViewControllerSetValueControllerJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
