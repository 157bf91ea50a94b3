/*
 * Binds the reset-password layout and enables its confirm label from the view model's
 * confirmEnabled StateFlow. mDirtyFlags bits are 0 for a flow emission, 1 for a replaced view
 * model and 2 for invalidate-all. When any of them is set, executeBindings fetches the flow again
 * and registers it in observer slot 0. It then applies the flow's current value to lblConfirm. An
 * emission from that flow reaches onFieldChange as local field 0, sets bit 0 and causes the next
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentMyinfoResetPasswordBinding extends MyInfoResetPasswordBinding {

    /**
     * Maps view ids to bindings-array slots. Slots 0 and 1, the scroll root and lblConfirm, are
     * found by tag and are not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_reset_password_description, 2);
        sViewsWithIds.put(ViewIds.lblForgot, 3);
        sViewsWithIds.put(ViewIds.layoutCurrentPassword, 4);
        sViewsWithIds.put(ViewIds.edtCurrentPassword, 5);
        sViewsWithIds.put(ViewIds.layoutNewPassword, 6);
        sViewsWithIds.put(ViewIds.edtNewPassword, 7);
        sViewsWithIds.put(ViewIds.layoutNewPassword2, 8);
        sViewsWithIds.put(ViewIds.edtNewPassword2, 9);
        sViewsWithIds.put(ViewIds.layout_guide, 10);
    }

    public FragmentMyinfoResetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMyinfoResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ValidationEditText) bindings[5], (ValidationEditText) bindings[7],
                (ValidationEditText) bindings[9], (CustomTextInputLayout) bindings[4],
                (LinearLayoutCompat) bindings[10], (CustomTextInputLayout) bindings[6],
                (CustomTextInputLayout) bindings[8], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        // Only the tag-found views need their binding tags cleared.
        this.lblConfirm.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, which makes the first pass read and register the
            // flow.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            // Variable id 21 is viewModel; other ids return false.
            setViewModel((MyInfoResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyInfoResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a model change so executeBindings drops the old flow registration and reads
            // the new model's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the confirmEnabled flow that executeBindings registers in slot 0;
        // changes from any other id are not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnabledFlow((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabledFlow(kotlinx.coroutines.flow.MutableStateFlow ViewModelConfirmEnabledFlow, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyInfoResetPasswordViewModel viewModel = mViewModel;
        boolean viewModelConfirmEnableddefault_confirm_enable = false;
        // 0x7 covers all three bits. For example, a lone setViewModel (0x2) still fetches and
        // registers the new flow.
        if ((dirtyFlags & 0x7L) != 0) {
            kotlinx.coroutines.flow.MutableStateFlow viewModelConfirmEnabledFlow = null;
            if (viewModel != null) {
                viewModelConfirmEnabledFlow = viewModel.getConfirmEnabled();
            }
            // Registering in slot 0 replaces any earlier flow registration. A null flow leaves
            // nothing observed, so a null model stops updates.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConfirmEnabledFlow);
            // safeUnbox turns a missing model, missing flow or null value into false, which leaves
            // the label disabled.
            viewModelConfirmEnableddefault_confirm_enable = ViewDataBinding.safeUnbox(viewModelConfirmEnabledFlow != null
                    ? (Boolean) viewModelConfirmEnabledFlow.getValue() : null);
        }
        // Uses the same mask as the computation, so the label is set only in the pass where the
        // value was just read.
        if ((dirtyFlags & 0x7L) != 0) {
            this.lblConfirm.setEnabled(viewModelConfirmEnableddefault_confirm_enable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
