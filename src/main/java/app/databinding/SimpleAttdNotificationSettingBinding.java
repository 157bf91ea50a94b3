/*
 * Binds the simple attendance notification settings screen: a root LinearLayoutCompat, a header,
 * the class name label and three included switch menu items. The only expression sets the class
 * name label from the view model's sfClassName state flow. In dirtyFlags, bit 0x1 marks a flow
 * update, 0x2 a new view model and 0x4 a full invalidate, and executeBindings refreshes the label
 * when any of them is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SimpleAttdNotificationSettingBinding extends FragmentSimpleAttdNotificationSettingBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    public SimpleAttdNotificationSettingBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, SimpleAttdNotificationSettingBinding.viewIndexById));
    }

    private SimpleAttdNotificationSettingBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // Slots 2 to 4 hold the roots of the included layouts, and each is wrapped with
        // SwitchMenuItemBinding only when present, otherwise null is passed. Slot 1, the class
        // name label, has no entry in the id table, so it is found by its binding tag.
        super(component, root, (array[3] != null) ? SwitchMenuItemBinding.bind((View)array[3]) : null, (array[4] != null) ? SwitchMenuItemBinding.bind((View)array[4]) : null, (array[2] != null) ? SwitchMenuItemBinding.bind((View)array[2]) : null, (ConstraintLayout)array[5], (AppCompatTextView)array[1]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat)array[0]).setTag(null);
        super.tvClassName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        (viewIndexById = new SparseIntArray()).put(ViewIds.included_keypad_attd_notification_setting, 2);
        SimpleAttdNotificationSettingBinding.viewIndexById.put(ViewIds.included_attendance_notification_setting, 3);
        SimpleAttdNotificationSettingBinding.viewIndexById.put(ViewIds.included_class_end_notification_setting, 4);
        SimpleAttdNotificationSettingBinding.viewIndexById.put(ViewIds.layout_header, 5);
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SimpleAttdNotificationSettingViewModel mViewModel = this.mViewModel;
        // Masks the three meaningful bits. For example, after setViewModel only 0x2 is set, so n2
        // is 2 and the label is rebound.
        final long n2 = dirtyFlags & 0x7L;
        String s = null;
        if (n2 != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow sfClassName = null;
            if (mViewModel != null) {
                sfClassName = mViewModel.getSfClassName();
            }
            // Slot 0 is re-registered on every pass, so the flow of a replaced view model is the
            // one watched.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sfClassName);
            if (sfClassName != null) {
                s = (String)sfClassName.getValue();
            }
        }
        if (n2 != 0L) {
            // With no view model or no flow, s stays null and the label's text is set to null.
            TextViewBindingAdapter.setText(this.tvClassName, s);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final kotlinx.coroutines.flow.MutableStateFlow sfClassName = (kotlinx.coroutines.flow.MutableStateFlow)o;
        // Only a whole-object change, field id 0, on slot 0 sets bit 0x1; returning true makes the
        // library request a rebind.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 21 is the variable id handled here for the view model. Any other id returns false, and a
        // value of the wrong type for 21 throws ClassCastException.
        if (21 == n) {
            this.setViewModel((SimpleAttdNotificationSettingViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final SimpleAttdNotificationSettingViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Listeners of property 21 are notified before the rebind is scheduled that reads the new
        // model's flow.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }
}
