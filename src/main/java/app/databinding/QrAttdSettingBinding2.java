/*
 * Concrete binding for the QR attendance setting screen. It shows a QR bitmap, a remaining-time
 * text with its color and an expired-QR label, each fed by a MutableStateFlow on
 * QrAttdSettingViewModel, and it sends taps on the refresh button to the view model. Each flow is
 * registered in local field slots 0 to 3. When a flow emits, onFieldChange sets that slot's dirty
 * bit, and executeBindings later rereads only the flows whose bits are set. Setting a new view
 * model marks all four flows dirty, so they are registered again against the new instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class QrAttdSettingBinding2 extends QrAttdSettingBinding implements ClickCallbackOwner {

    /**
     * Views with ids but no expressions, assigned slots 5 to 16 of the 17-entry bindings array;
     * slots 0 to 4 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.included_toolbar, 5);
        sViewsWithIds.put(ViewIds.layout_container, 6);
        sViewsWithIds.put(ViewIds.layout_image_container, 7);
        sViewsWithIds.put(ViewIds.layout_info_container, 8);
        sViewsWithIds.put(ViewIds.layout_how_to_use, 9);
        sViewsWithIds.put(ViewIds.tv_use_desc1, 10);
        sViewsWithIds.put(ViewIds.tv_use_desc2, 11);
        sViewsWithIds.put(ViewIds.layout_caution, 12);
        sViewsWithIds.put(ViewIds.tv_caution_desc1, 13);
        sViewsWithIds.put(ViewIds.tv_caution_desc2, 14);
        sViewsWithIds.put(ViewIds.tv_caution_desc3, 15);
        sViewsWithIds.put(ViewIds.tv_caution_desc4, 16);
    }

    public final ClickCallback mCallback1;

    /**
     * Bits: 0x1 remaining time, 0x2 QR code, 0x4 time color and 0x8 expired flag (matching local
     * field ids 0 to 3), 0x10 view model replaced, 0x20 full rebind. The field starts with every
     * bit set, and the constructor replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public QrAttdSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private QrAttdSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the root of the included toolbar; it is wrapped with ToolbarBinding.bind when
        // present, and null is passed otherwise.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[13]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[14]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[15]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[10]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[11]
        );
        this.ibQrRefresh.setTag(null);
        this.ivQrCode.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.tvExpiredQrCode.setTag(null);
        this.tvRemainTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // invalidateAll runs last, so the first executeBindings sees 0x20 and registers every flow
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every per-flow mask in executeBindings, so all four flows are
            // reread and registered again against the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings, so
        // these cases must stay in step with those slot numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfRemainTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelSfQrCode((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelSfTimeColor((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSfExpiredQrCode((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSfRemainTime(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfRemainTime, int fieldId) {
        // Only field id 0 marks the flow dirty; any other id is reported as unhandled and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfQrCode(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfTimeColor(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfExpiredQrCode(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfExpiredQrCode, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSfRemainTimeGetValue = null;
        int viewModelSfTimeColorGetValue = 0;
        android.graphics.Bitmap viewModelSfQrCodeGetValue = null;
        boolean viewModelSfExpiredQrCodeGetValue = false;
        com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel viewModel = this.mViewModel;

        // 0x3f covers every bit, so this block is skipped when nothing is dirty. Each inner mask
        // is one flow bit plus 0x10 and 0x20. For example, a QR emission sets 0x2: 0x2 & 0x32 is
        // nonzero, while 0x2 & 0x31, 0x34 and 0x38 are all zero, so only the bitmap is reread.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelSfRemainTime = null;
                if (viewModel != null) {
                    // read viewModel.sfRemainTime
                    viewModelSfRemainTime = viewModel.getSfRemainTime();
                }
                // Registering slot 0 replaces any earlier flow in that slot, and a null flow (no
                // view model) clears it; the current value is then read once for this pass.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfRemainTime);
                if (viewModelSfRemainTime != null) {
                    // read viewModel.sfRemainTime.value
                    viewModelSfRemainTimeGetValue = (java.lang.String) viewModelSfRemainTime.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelSfQrCode = null;
                if (viewModel != null) {
                    // read viewModel.sfQrCode
                    viewModelSfQrCode = viewModel.getSfQrCode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfQrCode);
                if (viewModelSfQrCode != null) {
                    // read viewModel.sfQrCode.value
                    viewModelSfQrCodeGetValue = (android.graphics.Bitmap) viewModelSfQrCode.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelSfTimeColor = null;
                if (viewModel != null) {
                    // read viewModel.sfTimeColor
                    viewModelSfTimeColor = viewModel.getSfTimeColor();
                }
                // If the flow or its value is null, safeUnbox yields 0, so the text is then given
                // the color int 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfTimeColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sfTimeColor.value)
                viewModelSfTimeColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSfTimeColor != null
                        ? (java.lang.Integer) viewModelSfTimeColor.getValue() : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelSfExpiredQrCode = null;
                if (viewModel != null) {
                    // read viewModel.sfExpiredQrCode
                    viewModelSfExpiredQrCode = viewModel.getSfExpiredQrCode();
                }
                // safeUnbox turns a null flow or value into false, which setVisibleIf then
                // receives for the expired label.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfExpiredQrCode);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sfExpiredQrCode.value)
                viewModelSfExpiredQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSfExpiredQrCode != null
                        ? (java.lang.Boolean) viewModelSfExpiredQrCode.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full invalidation. The click handler reads
            // this.mViewModel at click time, so swapping the view model does not require
            // reattaching it.
            this.ibQrRefresh.setOnClickListener(mCallback1);
        }
        // View updates use the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdaptersKt.setImgBitmap(this.ivQrCode, viewModelSfQrCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvExpiredQrCode, viewModelSfExpiredQrCodeGetValue);
        }
        // Text and color have separate bits, so a color emission leaves the text alone and a text
        // emission leaves the color alone.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainTime, viewModelSfRemainTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvRemainTime.setTextColor(viewModelSfTimeColorGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. A tap with no view
        // model does nothing, and any return value of getCenterToken is not used here.
        com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getCenterToken();
        }
    }
}
