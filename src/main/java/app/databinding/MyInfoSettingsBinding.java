/*
 * Connects the my-info settings screen to a MyInfoViewModel: it shows the user's email, phone,
 * name and id, toggles the event-terms row and the email row, and forwards seven clicks to view
 * model methods. Each observed StateFlow and the view model itself own one bit of dirtyFlags.
 * onFieldChange and setViewModel set bits, and executeBindings clears them under the lock and
 * reapplies only the values whose bits were set. Click listeners are ClickCallback objects
 * carrying a source id that _internalCallbackOnClick maps back to a view model call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.myinfo.MyInfoViewModel;
import com.dradalia.talsaro.widget.button.SettingWidget;
import com.dradalia.talsaro.widget.button.SettingWidgetBindingsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class MyInfoSettingsBinding extends MyInfoSettingsBindingBase implements ClickCallbackOwner {
    /**
     * Maps plain view ids to slots 11 to 13 of the 14-slot array from mapBindings; the other slots
     * are filled from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final View divider;

    /**
     * Each listener is built once in the constructor with its own source id, here 7, so
     * _internalCallbackOnClick can tell which view was clicked.
     */
    public final ClickCallback eventTermsClickListener;

    public final ClickCallback logoutClickListener, phoneClickListener, usernameClickListener, signOutClickListener, resetPasswordClickListener, emailClickListener;

    /**
     * Bits: 0x1 userEmail, 0x2 eventTermsVisible, 0x4 visibleUserEmail, 0x8 userPhone, 0x10
     * eventTermsSelected, 0x20 userName, 0x40 userId, 0x80 view model replaced, 0x100 full rebind.
     * It starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.layout_content, 11);
        viewIdMap.put(ViewIds.tv_event_terms, 12);
        viewIdMap.put(ViewIds.tv_event_terms_detail, 13);
    }

    public MyInfoSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count; the private constructor casts each slot to the view type the
        // layout puts there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed by their binding position
    private MyInfoSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; a layout change that moves a view needs
        // matching indices here or the cast fails.
        super(bindingComponent, root, (ImageView) bindings[10], (LinearLayout) bindings[11],
                (RelativeLayout) bindings[9], (SettingWidget) bindings[3], (SettingWidget) bindings[7],
                (SettingWidget) bindings[5], (SettingWidget) bindings[6], (SettingWidget) bindings[8],
                (SettingWidget) bindings[2], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[1]);
        // The tags that mapBindings used to locate views are cleared once the views are held.
        this.ivEventTerms.setTag(null);
        this.layoutEventTerms.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.divider = ((View) bindings[4]);
        this.divider.setTag(null);
        this.swEmail.setTag(null);
        this.swLogout.setTag(null);
        this.swPhone.setTag(null);
        this.swResetPassword.setTag(null);
        this.swSignOut.setTag(null);
        this.swUsername.setTag(null);
        this.tvUserId.setTag(null);
        // setRootTag records this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        this.eventTermsClickListener = new ClickCallback(this, 7);
        this.logoutClickListener = new ClickCallback(this, 5);
        this.phoneClickListener = new ClickCallback(this, 3);
        this.usernameClickListener = new ClickCallback(this, 1);
        this.signOutClickListener = new ClickCallback(this, 6);
        this.resetPasswordClickListener = new ClickCallback(this, 4);
        this.emailClickListener = new ClickCallback(this, 2);
        // Leaves only 0x100 set, which satisfies every mask in executeBindings, so the first pass
        // applies all values and all listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21, the view model, is known; any other id returns false.
        switch (variableId) {
            case 21:
                setViewModel((MyInfoViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MyInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every value mask (0x181 to 0x1c0) but not in the listener check, so a new
            // view model rereads all seven flows without reattaching listeners.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running the update in this call.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MutableStateFlow viewModelUserEmail = null;
        String viewModelUserEmailGet = null;
        MutableStateFlow viewModelVisibleUserEmail = null;
        boolean viewModelVisibleUserEmailGet = false;
        MutableStateFlow viewModelEventTermsVisible = null;
        MutableStateFlow viewModelUserPhone = null;
        boolean viewModelEventTermsVisibleGet = false;
        String viewModelUserPhoneGet = null;
        MutableStateFlow viewModelEventTermsSelected = null;
        MutableStateFlow viewModelUserId = null;
        boolean viewModelEventTermsSelectedGet = false;
        String viewModelUserIdGet = null;
        MutableStateFlow viewModelUserName = null;

        MyInfoViewModel viewModel = this.mViewModel;
        String viewModelUserNameGet = null;

        // 0x1ff covers every bit; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is one field bit plus 0x80 and 0x100. Example: an email change sets 0x1,
            // so 0x1 & 0x181 is nonzero and the email is reread, while 0x1 & 0x182 is zero and the
            // other flows are left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userEmail
                    viewModelUserEmail = viewModel.getUserEmail();
                }
                // The second argument must match the case in onFieldChange that handles this flow;
                // ids 0 to 6 follow the order of the blocks below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserEmail);


                // Without a view model or flow the string stays null, and setSubTitle receives
                // null.
                if (viewModelUserEmail != null) {
                    // read viewModel.userEmail.value
                    viewModelUserEmailGet = (String) viewModelUserEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventTermsVisible
                    viewModelEventTermsVisible = viewModel.getEventTermsVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEventTermsVisible);


                // read viewModel.eventTermsVisible.value
                viewModelEventTermsVisibleGet = ViewDataBinding.safeUnbox(viewModelEventTermsVisible != null
                        ? (Boolean) viewModelEventTermsVisible.getValue() : null);
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleUserEmail
                    viewModelVisibleUserEmail = viewModel.getVisibleUserEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVisibleUserEmail);


                // read viewModel.visibleUserEmail.value
                viewModelVisibleUserEmailGet = ViewDataBinding.safeUnbox(viewModelVisibleUserEmail != null
                        ? (Boolean) viewModelVisibleUserEmail.getValue() : null);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userPhone
                    viewModelUserPhone = viewModel.getUserPhone();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUserPhone);


                if (viewModelUserPhone != null) {
                    // read viewModel.userPhone.value
                    viewModelUserPhoneGet = (String) viewModelUserPhone.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventTermsSelected
                    viewModelEventTermsSelected = viewModel.getEventTermsSelected();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelEventTermsSelected);


                // read viewModel.eventTermsSelected.value
                viewModelEventTermsSelectedGet = ViewDataBinding.safeUnbox(viewModelEventTermsSelected != null
                        ? (Boolean) viewModelEventTermsSelected.getValue() : null);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.value
                    viewModelUserNameGet = (String) viewModelUserName.getValue();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelUserId);


                if (viewModelUserId != null) {
                    // read viewModel.userId.value
                    viewModelUserIdGet = (String) viewModelUserId.getValue();
                }
            }
        }
        // Each apply step uses the same mask as its read, so a view is touched only when its value
        // was read in this pass; otherwise the local would still hold a default such as false or
        // null.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdaptersKt.onSelectedSet(this.ivEventTerms, viewModelEventTermsSelectedGet);
        }
        // Listeners are only set on a full rebind. They call through to whatever this.mViewModel
        // holds at click time, so replacing the view model doesn't need new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.layoutEventTerms.setOnClickListener(this.eventTermsClickListener);
            this.swEmail.setOnClickListener(this.emailClickListener);
            this.swLogout.setOnClickListener(this.logoutClickListener);
            this.swPhone.setOnClickListener(this.phoneClickListener);
            this.swResetPassword.setOnClickListener(this.resetPasswordClickListener);
            this.swSignOut.setOnClickListener(this.signOutClickListener);
            this.swUsername.setOnClickListener(this.usernameClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutEventTerms, viewModelEventTermsVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // One flag drives both the divider and the email widget.
            BindingAdaptersKt.setVisibleIf(this.divider, viewModelVisibleUserEmailGet);
            BindingAdaptersKt.setVisibleIf(this.swEmail, viewModelVisibleUserEmailGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            SettingWidgetBindingsKt.setSubTitle(this.swEmail, viewModelUserEmailGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            SettingWidgetBindingsKt.setSubTitle(this.swPhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            SettingWidgetBindingsKt.setSubTitle(this.swUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserId, viewModelUserIdGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including the 0x100 set by invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; since every mask includes 0x100, any bits dropped here
            // are covered anyway.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration, 0 to 6 for the seven
        // flows; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserEmail((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeViewModelEventTermsVisible((MutableStateFlow) object, fieldId);
            case 2:
                return onChangeViewModelVisibleUserEmail((MutableStateFlow) object, fieldId);
            case 3:
                return onChangeViewModelUserPhone((MutableStateFlow) object, fieldId);
            case 4:
                return onChangeViewModelEventTermsSelected((MutableStateFlow) object, fieldId);
            case 5:
                return onChangeViewModelUserName((MutableStateFlow) object, fieldId);
            case 6:
                return onChangeViewModelUserId((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelUserEmail(MutableStateFlow ViewModelUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEventTermsVisible(MutableStateFlow ViewModelEventTermsVisible, int fieldId) {
        // Sets 0x2, which selects both the eventTermsVisible read and the layoutEventTerms
        // visibility update.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleUserEmail(MutableStateFlow ViewModelVisibleUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPhone(MutableStateFlow ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEventTermsSelected(MutableStateFlow ViewModelEventTermsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(MutableStateFlow ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserId(MutableStateFlow ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids come from the ClickCallback fields: 1 username, 2 email, 3 phone, 4 reset
        // password, 5 logout, 6 sign out, which calls onClickWithdrawal, and 7 event terms. Each
        // case reads mViewModel at click time and ignores the click when it is null; an unknown id
        // does nothing.
        switch (sourceId) {
            case 7:
            {
                MyInfoViewModel viewModel = this.mViewModel;


                if (viewModel != null) {

                    viewModel.onClickEventTerms();
                }
                break;
            }
            case 5:
            {
                MyInfoViewModel viewModel = this.mViewModel;


                if (viewModel != null) {

                    viewModel.onClickLogout();
                }
                break;
            }
            case 3:
            {
                MyInfoViewModel viewModel = this.mViewModel;


                if (viewModel != null) {

                    viewModel.onClickPhone();
                }
                break;
            }
            case 1:
            {
                MyInfoViewModel viewModel = this.mViewModel;


                if (viewModel != null) {

                    viewModel.onClickUserName();
                }
                break;
            }
            case 6:
            {
                MyInfoViewModel viewModel = this.mViewModel;


                if (viewModel != null) {

                    viewModel.onClickWithdrawal();
                }
                break;
            }
            case 4:
            {
                MyInfoViewModel viewModel = this.mViewModel;


                if (viewModel != null) {

                    viewModel.onClickResetPassword();
                }
                break;
            }
            case 2:
            {
                MyInfoViewModel viewModel = this.mViewModel;


                if (viewModel != null) {

                    viewModel.onClickEmail();
                }
                break;
            }
        }
    }
}
