/*
 * Binds the simple attendance settings fragment to a SimpleAttdSettingsViewModel. One text view
 * shows the view model's class-name StateFlow, and three text views forward clicks to the view
 * model's navigation methods. setViewModel and class-name emissions set dirty bits and request a
 * rebind. executeBindings re-reads and re-subscribes to the flow when any relevant bit is set, and
 * attaches the click listeners only on a full invalidate. Each ClickCallback carries a source id
 * that _internalCallbackOnClick uses to choose the view model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class SimpleAttendanceSettingsBinding extends FragmentSimpleAttdSettingsBinding implements ClickCallbackOwner {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts layout_header in slot 5 of the array that mapBindings fills, after the root at 0
        // and the four text views at 1 to 4.
        sViewsWithIds.put(ViewIds.layout_header, 5);
    }
    // listeners
    public final ClickCallback mCallbackKeypad;
    /**
     * Together with mCallbackKeypad these carry source ids 1 for keypad, 2 for notification and 3
     * for rollbook, matching the cases in _internalCallbackOnClick.
     */
    public final ClickCallback mCallbackNotification;
    public final ClickCallback mCallbackRollbook;

    public long mDirtyFlags = -1L;

    public SimpleAttendanceSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SimpleAttendanceSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvClassName.setTag(null);
        this.tvKeypadAttdNotiSetting.setTag(null);
        this.tvKeypadAttdRollbookSetting.setTag(null);
        this.tvKeypadAttdSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackKeypad = new ClickCallback(this, 1);
        // Created before invalidateAll, so they exist when the first executeBindings attaches
        // them.
        mCallbackNotification = new ClickCallback(this, 2);
        mCallbackRollbook = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one that attaches the click listeners, so each full invalidate
                // reattaches them.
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
        // Only id 21, the id setViewModel notifies, is accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((SimpleAttdSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleAttdSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so the class name is re-read from the new view model;
            // it is outside 0x4, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the class-name flow registered in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfClassName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSfClassName(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfClassName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleAttdSettingsViewModel viewModel = mViewModel;
        // Mask 0x7 covers a class-name emission, a view model change and a full invalidate. If the
        // flow emits, bit 0x1 gives classNameFlags 1, so the text is refreshed, while 0x1 & 0x4 is
        // 0 and the listeners stay as they are.
        long classNameFlags = dirtyFlags & 0x7L;
        java.lang.String viewModelSfClassNameGet = null;
        if (classNameFlags != 0) {
            kotlinx.coroutines.flow.MutableStateFlow ViewModelSfClassName = null;
            if (viewModel != null) {
                ViewModelSfClassName = viewModel.getSfClassName();
            }
            // Moves the slot-0 subscription to the current view model's flow, or clears it when
            // the view model is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelSfClassName);
            if (ViewModelSfClassName != null) {
                viewModelSfClassNameGet = (java.lang.String) ViewModelSfClassName.getValue();
            }
        }
        if (classNameFlags != 0) {
            // With no view model or flow, the text is set to null.
            TextViewBindingAdapter.setText(this.tvClassName, viewModelSfClassNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks read mViewModel at click time, so a later setViewModel needs no new
            // listeners.
            this.tvKeypadAttdNotiSetting.setOnClickListener(this.mCallbackNotification);
            this.tvKeypadAttdRollbookSetting.setOnClickListener(this.mCallbackRollbook);
            this.tvKeypadAttdSetting.setOnClickListener(this.mCallbackKeypad);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                SimpleAttdSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goToKeypadSetting();
                }
                break;
            }
            case 2: {
                SimpleAttdSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goToNotificationSetting();
                }
                break;
            }
            case 3: {
                SimpleAttdSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goToRollbookSetting();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sfClassName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
