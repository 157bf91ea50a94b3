/*
 * Drives a unique-key screen from a CenterUniqueKeyViewModel that exposes four MutableStateFlow
 * values: the key text, a hide flag, a registered flag and a confirm-enabled flag. setViewModel
 * sets bit 0x10. Each flow is observed in its own local field slot, so an emission sets that
 * flow's bit through onFieldChange. executeBindings then re-reads only the flows whose own bit,
 * 0x10 or 0x20 is set. The registered flag switches the screen between an entry state and a
 * registered state, the hide flag hides the whole root, and two click callbacks forward button
 * taps to the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;
import com.dradalia.talsaro.widget.ScrollableTextInputLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class CenterUniqueKeyBindingImpl extends CenterUniqueKeyBinding implements ClickCallbackOwner {

    /**
     * Slots 9 to 15 are found by view id. The lower slots come from layout tags, which the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 9);
        sViewsWithIds.put(ViewIds.scroll_view, 10);
        sViewsWithIds.put(ViewIds.layout_uniqueKey_top, 11);
        sViewsWithIds.put(ViewIds.contentStartGuideLine, 12);
        sViewsWithIds.put(ViewIds.contentEndGuideLine, 13);
        sViewsWithIds.put(ViewIds.uniqueKeyInputLabel, 14);
        sViewsWithIds.put(ViewIds.layoutUniqueKeyInput, 15);
    }
    /**
     * Created once per binding. It is attached to edtUniqueKey as the after-text-changed handler
     * during a full invalidation pass.
     */
    public final UniqueKeyInverseListener textWatcher;
    public final ConstraintLayout rootLayout;
    // click callback that calls vm.onClickDelete()
    public final ClickCallback callback2;
    // click callback that calls vm.onClickBtn()
    public final ClickCallback callback1;
    // dirty flag
    public long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): vm.getTxtUniqueKey()
        flag 1 (0x2L): vm.isHidingLayout()
        flag 2 (0x4L): vm.isRegistered()
        flag 3 (0x8L): vm.isConfirmEnabled()
        flag 4 (0x10L): vm
        flag 5 (0x20L): all
    flag mapping end*/

    public CenterUniqueKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private CenterUniqueKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include is bound as its own ToolbarBinding from its view; if that view is
        // absent the field is null instead of an exception being thrown.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (Guideline) bindings[13]
            , (Guideline) bindings[12]
            , (CancelAvailableEditText) bindings[6]
            , bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null
            , (ConstraintLayout) bindings[5]
            , (ScrollableTextInputLayout) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (ScrollView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        // Receives this binding so the listener can reach it. It takes effect only after the first
        // pass with bit 0x20 installs it.
        this.textWatcher = new UniqueKeyInverseListener(this);
        this.btnConfirm.setTag(null);
        this.btnDelete.setTag(null);
        this.centerUniqueKeyDesc.setTag(null);
        this.centerUniqueKeyGuide.setTag(null);
        this.centerUniqueKeyTitle.setTag(null);
        this.edtUniqueKey.setTag(null);
        this.layoutUniqueKeyBottom.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtUniqueKey.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on.
        // Swapping them would send the confirm button's tap to onClickDelete.
        this.callback2 = new ClickCallback(this, 2);
        this.callback1 = new ClickCallback(this, 1);
        // Sets 0x20. That pass reads all four flows and also installs the click listeners and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38 and
                // 0x20), so this one bit refreshes every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, the same id setViewModel reports.
        if (21 == variableId) {
            setViewModel((CenterUniqueKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CenterUniqueKeyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four flow masks. A new view model therefore makes the next pass
            // re-read every flow and point each observed slot at the new model's flows.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the second argument of the updateStateFlowRegistration calls: 0 key
        // text, 1 hide flag, 2 registered flag, 3 confirm flag. Returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtUniqueKey((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeVmIsHidingLayout((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeVmIsRegistered((MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeVmIsConfirmEnabled((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtUniqueKey(MutableStateFlow TxtUniqueKey, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Any other id returns false
        // and causes no rebind; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHidingLayout(MutableStateFlow VmIsHidingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRegistered(MutableStateFlow VmIsRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConfirmEnabled(MutableStateFlow VmIsConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags under the lock means emissions that arrive during this pass
        // set their bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean vmIsConfirmEnabledGetValueJavaLangObjectNull = null;
        java.lang.String txtUniqueKeyGetValue = null;
        // Despite its name this holds VISIBLE when registered and GONE otherwise. It drives
        // btnDelete and txtUniqueKey.
        int vmIsRegisteredJavaLangObjectNullViewGONE0Viewgone = 0;
        Boolean vmIsRegisteredGetValueJavaLangObjectNull = null;
        boolean vmIsConfirmEnabledJavaLangObjectNull = false;
        // Chosen by the registered flag and looked up through the description view's own
        // Resources; the title string below is chosen the same way through the title view.
        java.lang.String centerUniqueKeyDescAndroidStringRegisteredUniqueKeyContentCenterUniqueKeyDescAndroidStringEnterUniqueKeyContent = null;
        boolean vmIsRegisteredGetValueJavaLangObjectNull1 = false;
        CenterUniqueKeyViewModel vm = viewModel;
        // Holds GONE when registered and VISIBLE otherwise. It drives btnConfirm,
        // centerUniqueKeyGuide and layoutUniqueKeyBottom.
        int vmIsRegisteredJavaLangObjectNullViewVISIBLE0Viewinvisible = 0;
        Boolean vmIsHidingLayoutGetValueJavaLangObjectNull = null;
        boolean vmIsHidingLayoutGetValueJavaLangObjectNull1 = false;
        java.lang.String centerUniqueKeyTitleAndroidStringRegisteredUniqueKeyTitleCenterUniqueKeyTitleAndroidStringEnterUniqueKeyTitle = null;
        MutableStateFlow txtUniqueKey = null;
        MutableStateFlow vmIsHidingLayout = null;
        int vmIsHidingLayoutJavaLangObjectNullViewGONEViewVISIBLE1 = 0;
        MutableStateFlow vmIsRegistered = null;
        MutableStateFlow vmIsConfirmEnabled = null;

        // 0x3f covers bits 0 to 5, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the key-text bit plus the view-model and full-invalidation bits. Example: an
            // emission on the key flow sets only 0x1, so this block and the two key setText calls
            // run while the visibility and enabled updates are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.getTxtUniqueKey()
                        txtUniqueKey = vm.getTxtUniqueKey();
                    }
                    // Also runs when vm is null; the call then receives null and the key text
                    // stays null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, txtUniqueKey);


                    if (txtUniqueKey != null) {
                        // read vm.getTxtUniqueKey().getValue()
                        txtUniqueKeyGetValue = (String) txtUniqueKey.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isHidingLayout()
                        vmIsHidingLayout = vm.isHidingLayout();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsHidingLayout);


                    // A null flow or a null value unboxes to false, so the root stays VISIBLE
                    // unless the flow holds true.
                    if (vmIsHidingLayout != null) {
                        // read vm.isHidingLayout().getValue()
                        vmIsHidingLayoutGetValueJavaLangObjectNull = (Boolean) vmIsHidingLayout.getValue();
                    }


                    if((dirtyFlags & 0x32L) != 0) {
                        if(safeUnbox(vmIsHidingLayoutGetValueJavaLangObjectNull)) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(vm.isHidingLayout().getValue())
                        vmIsHidingLayoutGetValueJavaLangObjectNull1 = safeUnbox(vmIsHidingLayoutGetValueJavaLangObjectNull);


                        // read safeUnbox(vm.isHidingLayout().getValue()) ? View.GONE : View.VISIBLE
                        vmIsHidingLayoutJavaLangObjectNullViewGONEViewVISIBLE1 = ((vmIsHidingLayoutGetValueJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null or false registered value gives the entry state: confirm button, guide and
            // bottom layout visible, delete button and key text gone, and the enter title and
            // description strings. true gives the opposite visibilities and the registered
            // strings.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isRegistered()
                        vmIsRegistered = vm.isRegistered();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsRegistered);


                    if (vmIsRegistered != null) {
                        // read vm.isRegistered().getValue()
                        vmIsRegisteredGetValueJavaLangObjectNull = (Boolean) vmIsRegistered.getValue();
                    }


                    if((dirtyFlags & 0x34L) != 0) {
                        if(safeUnbox(vmIsRegisteredGetValueJavaLangObjectNull)) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read safeUnbox(vm.isRegistered().getValue())
                        vmIsRegisteredGetValueJavaLangObjectNull1 = safeUnbox(vmIsRegisteredGetValueJavaLangObjectNull);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(vmIsRegisteredGetValueJavaLangObjectNull1) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(vm.isRegistered().getValue()) ? View.VISIBLE : View.GONE
                        vmIsRegisteredJavaLangObjectNullViewGONE0Viewgone = ((vmIsRegisteredGetValueJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) ;


                        // read safeUnbox(vm.isRegistered().getValue()) ? View.GONE : View.VISIBLE
                        vmIsRegisteredJavaLangObjectNullViewVISIBLE0Viewinvisible = ((vmIsRegisteredGetValueJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read centerUniqueKeyDesc.getResources()
                    Resources centerUniqueKeyDescAndroidResources = centerUniqueKeyDesc.getResources();
                    // read safeUnbox(vm.isRegistered().getValue())?Resources.getString():Resources.getString()
                    centerUniqueKeyDescAndroidStringRegisteredUniqueKeyContentCenterUniqueKeyDescAndroidStringEnterUniqueKeyContent = ((vmIsRegisteredGetValueJavaLangObjectNull1) ? (centerUniqueKeyDescAndroidResources.getString(StringResourceIds.registered_unique_key_content)) : (centerUniqueKeyDescAndroidResources.getString(StringResourceIds.enter_unique_key_content)));
                    // read centerUniqueKeyTitle.getResources()
                    Resources centerUniqueKeyTitleAndroidResources = centerUniqueKeyTitle.getResources();
                    // read safeUnbox(vm.isRegistered().getValue())?Resources.getString():Resources.getString()
                    centerUniqueKeyTitleAndroidStringRegisteredUniqueKeyTitleCenterUniqueKeyTitleAndroidStringEnterUniqueKeyTitle = ((vmIsRegisteredGetValueJavaLangObjectNull1) ? (centerUniqueKeyTitleAndroidResources.getString(StringResourceIds.registered_unique_key_title)) : (centerUniqueKeyTitleAndroidResources.getString(StringResourceIds.enter_unique_key_title)));
            }
            // A missing flow or a null value unboxes to false and leaves the confirm button
            // disabled.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.isConfirmEnabled()
                        vmIsConfirmEnabled = vm.isConfirmEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsConfirmEnabled);


                    if (vmIsConfirmEnabled != null) {
                        // read vm.isConfirmEnabled().getValue()
                        vmIsConfirmEnabledGetValueJavaLangObjectNull = (Boolean) vmIsConfirmEnabled.getValue();
                    }


                        // read safeUnbox(vm.isConfirmEnabled().getValue())
                        vmIsConfirmEnabledJavaLangObjectNull = safeUnbox(vmIsConfirmEnabledGetValueJavaLangObjectNull);
            }
        }
        // The enabled state is touched only by confirm-flag, view-model or full passes.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnConfirm.setEnabled(vmIsConfirmEnabledJavaLangObjectNull);
        }
        // Listeners and the text watcher are attached only in full passes. setViewModel does not
        // need to re-attach them, because the callbacks read viewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConfirm.setOnClickListener(callback1);
            this.btnDelete.setOnClickListener(callback2);
            TextViewBindingAdapter.setTextWatcher(this.edtUniqueKey, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        // The registered flag sets all five visibilities and both strings in one pass, so the two
        // states never mix on screen.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnConfirm.setVisibility(vmIsRegisteredJavaLangObjectNullViewVISIBLE0Viewinvisible);
            this.btnDelete.setVisibility(vmIsRegisteredJavaLangObjectNullViewGONE0Viewgone);
            TextViewBindingAdapter.setText(this.centerUniqueKeyDesc, centerUniqueKeyDescAndroidStringRegisteredUniqueKeyContentCenterUniqueKeyDescAndroidStringEnterUniqueKeyContent);
            this.centerUniqueKeyGuide.setVisibility(vmIsRegisteredJavaLangObjectNullViewVISIBLE0Viewinvisible);
            TextViewBindingAdapter.setText(this.centerUniqueKeyTitle, centerUniqueKeyTitleAndroidStringRegisteredUniqueKeyTitleCenterUniqueKeyTitleAndroidStringEnterUniqueKeyTitle);
            this.layoutUniqueKeyBottom.setVisibility(vmIsRegisteredJavaLangObjectNullViewVISIBLE0Viewinvisible);
            this.txtUniqueKey.setVisibility(vmIsRegisteredJavaLangObjectNullViewGONE0Viewgone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The edit field and the read-only key text both show the flow value.
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // echoing typed text back does not reset the edit field.
            TextViewBindingAdapter.setText(this.edtUniqueKey, txtUniqueKeyGetValue);
            TextViewBindingAdapter.setText(this.txtUniqueKey, txtUniqueKeyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Hiding the root takes every child with it, whatever the other flags say.
            this.rootLayout.setVisibility(vmIsHidingLayoutJavaLangObjectNullViewGONEViewVISIBLE1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the ClickCallback that received the tap.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                CenterUniqueKeyViewModel vm = viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, the delete tap is dropped.
                if (vmJavaLangObjectNull) {

                    vm.onClickDelete();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                CenterUniqueKeyViewModel vm = viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, the confirm tap is dropped.
                if (vmJavaLangObjectNull) {

                    vm.onClickBtn();
                }
                break;
            }
        }
    }
}
