/*
 * Binds a QR bottom sheet to a controller that exposes four MutableStateFlow values: a time color,
 * a remaining-time string, a QR Bitmap and an expired flag. executeBindings reads each flow and
 * registers it under local field slots 0 to 3. It then pushes the values into the QR image, the
 * remaining-time text and its color, and the expired notice. A later emission comes back through
 * onFieldChange, which raises one dirty bit, so the next pass refreshes only the views fed by that
 * flow. Two click callbacks route ibQrRefresh to getUserToken() and tvClose to dismiss() on the
 * controller.
 */
package app.databinding;

import android.view.View;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.ViewIds;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

@SuppressWarnings("deprecation")
public final class BottomSheetQrCodeBinding extends AbstractQrCodeBinding implements ClickCallbackOwner {
    /**
     * Slots 6 to 8 are mapped by id here. Slots 0 to 5 have no entry and are the views whose tags
     * the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_qr_title, 6);
        sViewsWithIds.put(ViewIds.layout_image_container, 7);
        sViewsWithIds.put(ViewIds.tv_attention, 8);
    }
    /**
     * Source id 1, attached to ibQrRefresh; mCallback4 is source id 2, attached to tvClose. Both
     * ids must match the cases in _internalCallbackOnClick.
     */
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;

    public BottomSheetQrCodeBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 9 slots, indices 0 to 8, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BottomSheetQrCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ibQrRefresh.setTag(null);
        this.ivQrCode.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvClose.setTag(null);
        this.tvExpiredQrCode.setTag(null);
        this.tvRemainTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 survives the assignment. Every read mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38) includes 0x20, so this one bit makes the next pass read all
                // four flows and also attach both click listeners.
                mDirtyFlags = 0x20L;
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
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setController((com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@androidx.annotation.Nullable com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x10 is inside every read mask, so a new controller makes the next pass re-read
            // and re-register all four of its flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under in executeBindings: 0 time color, 1
        // remaining time, 2 QR code, 3 expired flag. A true result makes the binding schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerSfTimeColor((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeControllerSfRemainTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeControllerSfQrCode((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeControllerSfExpiredQrCode((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerSfTimeColor(kotlinx.coroutines.flow.MutableStateFlow ControllerSfTimeColor, int fieldId) {
        // Only fieldId 0 raises the bit; for any other fieldId the change is ignored and false is
        // returned. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerSfRemainTime(kotlinx.coroutines.flow.MutableStateFlow ControllerSfRemainTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerSfQrCode(kotlinx.coroutines.flow.MutableStateFlow ControllerSfQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerSfExpiredQrCode(kotlinx.coroutines.flow.MutableStateFlow ControllerSfExpiredQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an emission arriving during this pass leaves
            // its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet controller = this.mController;
        java.lang.String controllerSfRemainTimeGet = null;
        int controllerSfTimeColorGet = 0;
        java.lang.Integer controllerSfTimeColorGetJavaLangObjectNull = null;
        android.graphics.Bitmap controllerSfQrCodeGet = null;
        boolean controllerSfExpiredQrCodeGet = false;
        java.lang.Boolean controllerSfExpiredQrCodeGetJavaLangObjectNull = null;
        kotlinx.coroutines.flow.MutableStateFlow controllerSfTimeColor = null;
        kotlinx.coroutines.flow.MutableStateFlow controllerSfRemainTime = null;
        kotlinx.coroutines.flow.MutableStateFlow controllerSfQrCode = null;
        kotlinx.coroutines.flow.MutableStateFlow controllerSfExpiredQrCode = null;

        // Every flag bit lies inside 0x3f, so all reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on 0x1 (color emission), 0x10 (new controller) or 0x20 (full refresh). For
            // example, a remaining-time emission sets only 0x2; 0x2 & 0x31 is 0, so this block is
            // skipped and only the 0x32 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                if (controller != null) {
                    // read controller.getSfTimeColor()
                    controllerSfTimeColor = controller.getSfTimeColor();
                }

                // Called even when the flow is null, so swapping the controller for null clears
                // slot 0's registration and the old flow stops reaching onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, controllerSfTimeColor);

                if (controllerSfTimeColor != null) {
                    // read controller.getSfTimeColor().getValue()
                    controllerSfTimeColorGetJavaLangObjectNull = (java.lang.Integer) controllerSfTimeColor.getValue();
                }
                    // safeUnbox turns a missing controller, flow or value into color 0 instead of
                    // throwing.
                    controllerSfTimeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(controllerSfTimeColorGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (controller != null) {
                    // read controller.getSfRemainTime()
                    controllerSfRemainTime = controller.getSfRemainTime();
                }

                // Same registration for slot 1. A null controller, flow or value leaves the text
                // null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, controllerSfRemainTime);

                if (controllerSfRemainTime != null) {
                    // read controller.sfRemainTime.getValue()
                    controllerSfRemainTimeGet = (java.lang.String) controllerSfRemainTime.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (controller != null) {
                    // read controller.getSfQrCode()
                    controllerSfQrCode = controller.getSfQrCode();
                }

                // Slot 2. A null controller, flow or value passes a null Bitmap to setImgBitmap.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, controllerSfQrCode);

                if (controllerSfQrCode != null) {
                    // read controller.sfQrCode.getValue()
                    controllerSfQrCodeGet = (android.graphics.Bitmap) controllerSfQrCode.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (controller != null) {
                    // read controller.getSfExpiredQrCode()
                    controllerSfExpiredQrCode = controller.getSfExpiredQrCode();
                }

                // Slot 3. The Boolean is unboxed below, so a null value reaches setVisibleIf as
                // false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, controllerSfExpiredQrCode);

                if (controllerSfExpiredQrCode != null) {
                    // read controller.getSfExpiredQrCode().getValue()
                    controllerSfExpiredQrCodeGetJavaLangObjectNull = (java.lang.Boolean) controllerSfExpiredQrCode.getValue();
                }
                    controllerSfExpiredQrCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(controllerSfExpiredQrCodeGetJavaLangObjectNull);
            }
        }
        // Listeners are attached only on the full-refresh bit, so a new controller does not
        // re-attach them. The click handlers read mController at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ibQrRefresh.setOnClickListener(mCallback3);
            this.tvClose.setOnClickListener(mCallback4);
        }
        // Each view update reuses the mask of the read that produced its value, so a view is only
        // written when its value was recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersKt.setImgBitmap(this.ivQrCode, controllerSfQrCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvExpiredQrCode, controllerSfExpiredQrCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no controller or flow, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainTime, controllerSfRemainTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on 0x1, 0x10 or 0x20, after the text update for the same pass when both are
            // dirty.
            this.tvRemainTime.setTextColor(controllerSfTimeColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mController once so the check and the call use the same reference. A click
                // with no controller does nothing, and the value from getUserToken() is not used.
                com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet controller = this.mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.getUserToken();
                }
                break;
            }
            case 2: {
                // The close text calls dismiss() only while a controller is set.
                com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet controller = this.mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller.sfTimeColor
        flag 1 (0x2L): controller.sfRemainTime
        flag 2 (0x4L): controller.sfQrCode
        flag 3 (0x8L): controller.sfExpiredQrCode
        flag 4 (0x10L): controller
        flag 5 (0x20L): null
    flag mapping end*/
}
