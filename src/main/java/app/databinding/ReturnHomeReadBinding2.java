/*
 * Keeps the views of one screen in step with a ReturnHomeReadViewModel whose eighteen displayed
 * values are MutableStateFlow fields, and sends three kinds of click back to that view model. The
 * constructor locates every view once, clears their tags, builds three ClickCallback objects and
 * marks the binding invalid. Changes arrive by three routes: setViewModel sets bit 18 of
 * dirtyFlags, a flow emission reaches onFieldChange and sets the bit equal to that flow's
 * registration index, and invalidateAll sets bit 19. executeBindings later takes and clears those
 * bits under the object lock, re-reads and re-registers only the flows whose bits are set, then
 * writes their values into the views under the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdaptersKt;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implementing ClickCallbackOwner is what lets each ClickCallback built in the constructor route a
 * click back into _internalCallbackOnClick with its own source id.
 */
public final class ReturnHomeReadBinding2 extends ReturnHomeReadBinding implements ClickCallbackOwner {

    /**
     * Gives array slots 20 to 33 to views that carry no binding expression but are still exposed
     * as fields, so mapBindings can place them by id. Slots 0 to 19 hold the views mapBindings
     * finds by their binding tags, with slot 0 as the root FrameLayout. Fourteen ids starting at
     * 20 make 34 slots in all, which is why the constructor passes 34 to mapBindings. A new id
     * added here needs a slot number that is not already taken and must stay below that count.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        // Built once per class load and shared by every instance, since the mapping depends only
        // on the layout and not on any one binding.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.scrollview, 20);
        viewIdToIndex.put(R.id.img_kid_photo, 21);
        viewIdToIndex.put(R.id.header_separator, 22);
        viewIdToIndex.put(R.id.layout_return_date, 23);
        viewIdToIndex.put(R.id.layout_return_time, 24);
        viewIdToIndex.put(R.id.layout_return_method, 25);
        viewIdToIndex.put(R.id.tv_way_to_return, 26);
        viewIdToIndex.put(R.id.layout_guardian, 27);
        viewIdToIndex.put(R.id.sep_receiver_phone_number, 28);
        viewIdToIndex.put(R.id.tv_emergency_title, 29);
        viewIdToIndex.put(R.id.sep_emergency_phone_number, 30);
        viewIdToIndex.put(R.id.tv_return_request2, 31);
        viewIdToIndex.put(R.id.layout_request, 32);
        viewIdToIndex.put(R.id.img_photo, 33);
    }

    /**
     * Bit set of pending work, one bit per flag listed at the end of the class: bits 0 to 17 are
     * the eighteen flows, bit 18 is the view model reference and bit 19 is a full refresh.
     * Starting at -1 (all bits set) means hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 0x80000. Every read or write of it happens
     * inside synchronized(this), because flow emissions and setViewModel may touch it from threads
     * other than the one running executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Source id 1. It is attached to btnReceiverPhoneNumber in executeBindings and ends in
     * onClickCallReceiverPhone.
     */
    public final ClickCallback receiverCallListener;
    /**
     * Source id 2. It is attached to btnEmergencyPhoneNumber and ends in
     * onClickCallEmergencyPhone.
     */
    public final ClickCallback emergencyCallListener;
    /**
     * Source id 3. It is attached to tvConfirm only when bit 19 is set, and ends in
     * apiReturnReply.
     */
    public final ClickCallback confirmClickListener;
    /**
     * Slot 0 of the mapped array. Kept here rather than passed to the parent constructor, and its
     * tag is cleared like the other bound views.
     */
    public final FrameLayout rootLayout;

    /**
     * Public entry point: walks the inflated tree once and hands the filled view array to the
     * private constructor, so the tree is never searched again afterwards.
     */
    public ReturnHomeReadBinding2(DataBindingComponent bindingComponent, View root) {
        // 34 is the slot count covering tagged slots 0 to 19 plus the id slots 20 to 33. The null
        // argument means the layout has no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIdToIndex));
    }

    /**
     * Receives the filled array and casts each slot to the view type the parent expects. If a slot
     * holds a view of another class, the cast throws ClassCastException here, at construction, and
     * not later during binding.
     */
    private ReturnHomeReadBinding2(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Argument order must match the parent constructor's parameter order exactly, because the
        // slot numbers are not in field order. For example, the first two arguments are slots 13
        // and 7, and the third is slot 22 from viewIdToIndex.
        super(bindingComponent, root, (ImageButton) objs[13], (ImageButton) objs[7], (View) objs[22], (ImageView) objs[21],
                (ImageView) objs[33], (LinearLayout) objs[9], (ConstraintLayout) objs[12], (View) objs[18],
                (LinearLayout) objs[27], (ConstraintLayout) objs[6], (RelativeLayout) objs[32], (LinearLayout) objs[23],
                (LinearLayout) objs[25], (LinearLayout) objs[24], (ScrollView) objs[20], (View) objs[11], (View) objs[30],
                (View) objs[28], (TextView) objs[2], (TextView) objs[19], (TextView) objs[10], (TextView) objs[14],
                (TextView) objs[29], (TextView) objs[5], (TextView) objs[1], (TextView) objs[8], (TextView) objs[16],
                (TextView) objs[17], (TextView) objs[3], (TextView) objs[15], (TextView) objs[31], (TextView) objs[4],
                (TextView) objs[26]);

        // Each bound view had a tag only so mapBindings could find it. Clearing it once the view
        // is stored in a field leaves the view's tag free for other use.
        btnEmergencyPhoneNumber.setTag(null);

        btnReceiverPhoneNumber.setTag(null);

        layoutEmergency.setTag(null);

        layoutEmergencyPhoneNumber.setTag(null);

        layoutEmpty.setTag(null);

        layoutReceiverNumber.setTag(null);

        // The root is cast here and not in the super call, which shows it is owned by this
        // subclass and not by the parent's field list.
        rootLayout = (FrameLayout) objs[0];

        rootLayout.setTag(null);

        sepEmergencyCall.setTag(null);

        tvClass.setTag(null);

        tvConfirm.setTag(null);

        tvEmergencyCall.setTag(null);

        tvEmergencyPhoneNumber.setTag(null);

        tvHandoverTxt.setTag(null);

        tvKidName.setTag(null);

        tvReceiverPhoneNumber.setTag(null);

        tvRequestDate.setTag(null);

        tvRequestName.setTag(null);

        tvReturnDate.setTag(null);

        tvReturnRequest.setTag(null);

        tvReturnTime.setTag(null);

        // Links the root view back to this binding so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);

        // The int is the source id that _internalCallbackOnClick switches on. Ids 1, 2 and 3 must
        // each stay unique, and each must have a matching case there, or the click is silently
        // dropped.
        receiverCallListener = new ClickCallback(this, 1);

        emergencyCallListener = new ClickCallback(this, 2);

        confirmClickListener = new ClickCallback(this, 3);

        // Runs last, after every field and callback exists. executeBindings reads all of them, and
        // a rebind scheduled earlier could reach null listeners.
        invalidateAll();

    }

    /**
     * Requests a complete refresh by setting only bit 19 and not every bit. Every read mask in
     * executeBindings includes 0x80000, so this one bit still causes every flow to be re-read. For
     * example, 0x80000 & 0xc0002 = 0x80000, which is nonzero, so returnDate is fetched again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so any bits already pending are replaced. That is
            // harmless because bit 19 alone covers every block.
            dirtyFlags = 0x80000L;
        }

        // Only schedules the pass. The views change later, when executeBindings runs.
        requestRebind();

    }

    /**
     * Reports pending work whenever any bit is set. Because dirtyFlags starts at -1 and is cleared
     * only inside executeBindings, this stays true from construction until the first binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    /**
     * Generic setter used by the binding framework. Only variable id 21 is accepted; that is the
     * same id setViewModel passes to notifyPropertyChanged. Any other id returns false, so the
     * caller can tell the variable does not belong to this layout. A value of the wrong type for
     * id 21 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ReturnHomeReadViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model first and then sets bit 18 (0x40000). Every read mask in
     * executeBindings contains bit 18, so the next pass fetches all eighteen flows from the new
     * object and moves each listener registration over to them. A null argument is accepted; the
     * next pass then shows null text and passes false or 0 to every adapter.
     */
    @Override
    public void setViewModel(ReturnHomeReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 is set inside the lock so a concurrent executeBindings cannot snapshot and
            // clear the flags between the field write and the bit write.
            dirtyFlags |= 0x40000L;
        }
        // Tells observers of property 21 that the view model reference changed, before the rebind
        // is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when a flow registered in executeBindings emits. localFieldId is the index that was
     * passed to updateStateFlowRegistration (0 to 17), and each case marks the dirtyFlags bit of
     * the same number. Returning true reports a real change; any id outside 0 to 17 returns false
     * and leaves the flags unchanged. Adding a new flow needs a new case here, a new bit and a
     * matching read and write block in executeBindings, all using one number.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTvConfirmVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelGetReturnDate((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelGetEmergencyPhoneNumber((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelGetReturnTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelGetReturnRequestMessage((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeViewModelGetRequestName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 6 :
                return onChangeViewModelGetEmergencyNameVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelGetReceiverName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 8 :
                return onChangeViewModelGetEmergencyPhoneNumberEnable((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 9 :
                return onChangeViewModelGetEmergencyVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 10 :
                return onChangeViewModelGetEmergencyName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 11 :
                return onChangeViewModelGetRequestDate((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 12 :
                return onChangeViewModelGetChildName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 13 :
                return onChangeViewModelGetEmergencyCallBackground((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 14 :
                return onChangeViewModelGetClassName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 15 :
                return onChangeViewModelGetReceiverPhoneNumber((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 16 :
                return onChangeViewModelGetReceiverCallBackground((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 17 :
                return onChangeViewModelGetReceiverPhoneNumberEnable((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 (0x1) when the watched value itself changed, shown by fieldId 0. Any other
     * fieldId is ignored and returns false. The seventeen handlers below follow the same pattern,
     * each setting the bit equal to its localFieldId: for example, localFieldId 13 sets 1 << 13 =
     * 0x2000.
     */
    private boolean onChangeViewModelGetTvConfirmVisible(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetTvConfirmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) later reselects the returnDate block through mask 0xc0002.
     */
    private boolean onChangeViewModelGetReturnDate(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetReturnDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives only the tvEmergencyPhoneNumber text.
     */
    private boolean onChangeViewModelGetEmergencyPhoneNumber(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetEmergencyPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetReturnTime(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetReturnTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetReturnRequestMessage(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetReturnRequestMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRequestName(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetRequestName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) controls two views at once, sepEmergencyCall and tvEmergencyCall, which share
     * one visibility value.
     */
    private boolean onChangeViewModelGetEmergencyNameVisible(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetEmergencyNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetReceiverName(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) feeds both the click enable of btnEmergencyPhoneNumber and the visibility of
     * layoutEmergencyPhoneNumber.
     */
    private boolean onChangeViewModelGetEmergencyPhoneNumberEnable(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetEmergencyPhoneNumberEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEmergencyVisible(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetEmergencyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEmergencyName(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetEmergencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRequestDate(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetRequestDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetChildName(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetChildName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) carries an Integer, not a String or Boolean. It is written through
     * setBackgroundResource.
     */
    private boolean onChangeViewModelGetEmergencyCallBackground(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetEmergencyCallBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetClassName(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetReceiverPhoneNumber(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetReceiverPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) also carries an Integer, but this one goes to setImageResource on
     * btnReceiverPhoneNumber.
     */
    private boolean onChangeViewModelGetReceiverCallBackground(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetReceiverCallBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) is the highest flow bit. Its masks are 0xe0000, because 0x20000 | 0xc0000 =
     * 0xe0000.
     */
    private boolean onChangeViewModelGetReceiverPhoneNumberEnable(kotlinx.coroutines.flow.MutableStateFlow ViewModelGetReceiverPhoneNumberEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each binding pass in two phases. First it reads the selected flows into locals, then it
     * writes those locals into views. Both phases test the same mask for each value, so a view is
     * written only in a pass where its value was read. If a write mask differed from its read
     * mask, the write would see the initial null, false or 0 instead of real data. Bits 18 and 19
     * appear in every mask, so a new view model or a full invalidation refreshes everything.
     */
    @Override
    public final void executeBindings() {
        // The local shadows the field on purpose; every later test in this method uses the
        // snapshot.
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A flow that emits while this pass
        // is running sets a fresh bit on the cleared field, so that emission is handled by a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetTvConfirmVisible = null;
        java.lang.Boolean viewModelGetTvConfirmVisibleGetValue = null;
        boolean viewModelVisibleBooleanFalseViewVISIBLEViewGONE = false;
        java.lang.String viewModelGetReturnDateGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetReturnDate = null;
        java.lang.String viewModelGetEmergencyPhoneNumberGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetEmergencyPhoneNumber = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetReturnTime = null;
        java.lang.String viewModelGetReturnTimeGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetReturnRequestMessage = null;
        java.lang.String viewModelGetReturnRequestMessageGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetRequestName = null;
        java.lang.String viewModelGetRequestNameGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetEmergencyNameVisible = null;
        java.lang.Boolean viewModelGetEmergencyNameVisibleGetValue = null;
        boolean viewModelTvEmergencyCallEmergencyNameVisibleVISIBLEViewGONE = false;
        java.lang.String viewModelGetReceiverNameGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetReceiverName = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetEmergencyPhoneNumberEnable = null;
        java.lang.Boolean viewModelGetEmergencyPhoneNumberEnableGetValue = null;
        boolean viewModelVisibleBooleanFalseViewVISIBLEViewGONE1 = false;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetEmergencyVisible = null;
        java.lang.Boolean viewModelGetEmergencyVisibleGetValue = null;
        boolean viewModelEmergencyCallVisibleBooleanFalseViewVISIBLEViewGONE = false;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetEmergencyName = null;
        java.lang.String viewModelGetEmergencyNameGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetRequestDate = null;
        java.lang.String viewModelGetRequestDateGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetChildName = null;
        java.lang.String viewModelGetChildNameGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetEmergencyCallBackground = null;
        java.lang.Integer viewModelGetEmergencyCallBackgroundGetValue = null;
        int viewModelBackgroundCallDisableBackgroundGrey300BackgroundPink400WhiteCardView = 0;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetClassName = null;
        java.lang.String viewModelGetClassNameGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetReceiverPhoneNumber = null;
        java.lang.String viewModelGetReceiverPhoneNumberGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetReceiverCallBackground = null;
        java.lang.Integer viewModelGetReceiverCallBackgroundGetValue = null;
        int viewModelBackgroundCallDisableBackgroundGrey300BackgroundPink400WhiteCardView1 = 0;
        kotlinx.coroutines.flow.MutableStateFlow viewModelGetReceiverPhoneNumberEnable = null;
        java.lang.Boolean viewModelGetReceiverPhoneNumberEnableGetValue = null;
        boolean viewModelVisibleBooleanFalseViewVISIBLEViewGONE2 = false;
        // Read once, so every flow in this pass comes from the same view model even if
        // setViewModel runs at the same time.
        ReturnHomeReadViewModel viewModel = this.mViewModel;

        // 0xfffff covers bits 0 to 19, so with no bit set the whole read phase is skipped and only
        // the write tests, which would also fail, are evaluated.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Mask 0xc0001 is bit 0 plus bits 18 and 19. The block therefore runs for a
            // tvConfirmVisible emission, a new view model or a full invalidation. Each later read
            // block uses its own bit in the same way.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tvConfirmVisible
                        viewModelGetTvConfirmVisible = viewModel.getTvConfirmVisible();
                    }
                    // Registers a listener on this flow under index 0, which is the localFieldId
                    // that onFieldChange later receives. When the view model is null this passes
                    // null, and the registration under that index is dropped.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetTvConfirmVisible);


                    // A null flow leaves the Boolean local null, so it reaches safeUnbox below as
                    // null.
                    if (viewModelGetTvConfirmVisible != null) {
                        // read viewModel.tvConfirmVisible.getValue()
                        viewModelGetTvConfirmVisibleGetValue = (java.lang.Boolean) viewModelGetTvConfirmVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. With no view model, or a flow
                    // holding null, layoutEmpty and tvConfirm therefore receive false from
                    // setVisibleIf.
                    viewModelVisibleBooleanFalseViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetTvConfirmVisibleGetValue);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnDate
                        viewModelGetReturnDate = viewModel.getReturnDate();
                    }
                    // Index 1 must equal the bit tested at 0xc0002 and case 1 in onFieldChange.
                    // Otherwise emissions from returnDate would refresh the wrong view.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelGetReturnDate);


                    if (viewModelGetReturnDate != null) {
                        // read viewModel.returnDate.getValue()
                        viewModelGetReturnDateGetValue = (java.lang.String) viewModelGetReturnDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyPhoneNumber
                        viewModelGetEmergencyPhoneNumber = viewModel.getEmergencyPhoneNumber();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelGetEmergencyPhoneNumber);


                    if (viewModelGetEmergencyPhoneNumber != null) {
                        // read viewModel.emergencyPhoneNumber.getValue()
                        viewModelGetEmergencyPhoneNumberGetValue = (java.lang.String) viewModelGetEmergencyPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnTime
                        viewModelGetReturnTime = viewModel.getReturnTime();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelGetReturnTime);


                    if (viewModelGetReturnTime != null) {
                        // read viewModel.returnTime.getValue()
                        viewModelGetReturnTimeGetValue = (java.lang.String) viewModelGetReturnTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnRequestMessage
                        viewModelGetReturnRequestMessage = viewModel.getReturnRequestMessage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelGetReturnRequestMessage);


                    if (viewModelGetReturnRequestMessage != null) {
                        // read viewModel.returnRequestMessage.getValue()
                        viewModelGetReturnRequestMessageGetValue = (java.lang.String) viewModelGetReturnRequestMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestName
                        viewModelGetRequestName = viewModel.getRequestName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelGetRequestName);


                    if (viewModelGetRequestName != null) {
                        // read viewModel.requestName.getValue()
                        viewModelGetRequestNameGetValue = (java.lang.String) viewModelGetRequestName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyNameVisible
                        viewModelGetEmergencyNameVisible = viewModel.getEmergencyNameVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelGetEmergencyNameVisible);


                    if (viewModelGetEmergencyNameVisible != null) {
                        // read viewModel.emergencyNameVisible.getValue()
                        viewModelGetEmergencyNameVisibleGetValue = (java.lang.Boolean) viewModelGetEmergencyNameVisible.getValue();
                    }


                    // One unboxed value is shared by the write block for mask 0xc0040, which
                    // applies it to both the separator and the text.
                    viewModelTvEmergencyCallEmergencyNameVisibleVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetEmergencyNameVisibleGetValue);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverName
                        viewModelGetReceiverName = viewModel.getReceiverName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelGetReceiverName);


                    if (viewModelGetReceiverName != null) {
                        // read viewModel.receiverName.getValue()
                        viewModelGetReceiverNameGetValue = (java.lang.String) viewModelGetReceiverName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyPhoneNumberEnable
                        viewModelGetEmergencyPhoneNumberEnable = viewModel.getEmergencyPhoneNumberEnable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelGetEmergencyPhoneNumberEnable);


                    if (viewModelGetEmergencyPhoneNumberEnable != null) {
                        // read viewModel.emergencyPhoneNumberEnable.getValue()
                        viewModelGetEmergencyPhoneNumberEnableGetValue = (java.lang.Boolean) viewModelGetEmergencyPhoneNumberEnable.getValue();
                    }


                    // One unboxed value serves two purposes: it is the clickable flag for
                    // btnEmergencyPhoneNumber and the visibility of layoutEmergencyPhoneNumber.
                    viewModelVisibleBooleanFalseViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetEmergencyPhoneNumberEnableGetValue);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyVisible
                        viewModelGetEmergencyVisible = viewModel.getEmergencyVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelGetEmergencyVisible);


                    if (viewModelGetEmergencyVisible != null) {
                        // read viewModel.emergencyVisible.getValue()
                        viewModelGetEmergencyVisibleGetValue = (java.lang.Boolean) viewModelGetEmergencyVisible.getValue();
                    }


                    viewModelEmergencyCallVisibleBooleanFalseViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetEmergencyVisibleGetValue);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyName
                        viewModelGetEmergencyName = viewModel.getEmergencyName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelGetEmergencyName);


                    if (viewModelGetEmergencyName != null) {
                        // read viewModel.emergencyName.getValue()
                        viewModelGetEmergencyNameGetValue = (java.lang.String) viewModelGetEmergencyName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestDate
                        viewModelGetRequestDate = viewModel.getRequestDate();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelGetRequestDate);


                    if (viewModelGetRequestDate != null) {
                        // read viewModel.requestDate.getValue()
                        viewModelGetRequestDateGetValue = (java.lang.String) viewModelGetRequestDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childName
                        viewModelGetChildName = viewModel.getChildName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelGetChildName);


                    if (viewModelGetChildName != null) {
                        // read viewModel.childName.getValue()
                        viewModelGetChildNameGetValue = (java.lang.String) viewModelGetChildName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyCallBackground
                        viewModelGetEmergencyCallBackground = viewModel.getEmergencyCallBackground();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelGetEmergencyCallBackground);


                    if (viewModelGetEmergencyCallBackground != null) {
                        // read viewModel.emergencyCallBackground.getValue()
                        viewModelGetEmergencyCallBackgroundGetValue = (java.lang.Integer) viewModelGetEmergencyCallBackground.getValue();
                    }


                    // safeUnbox yields 0 for a null Integer, so with no view model
                    // setBackgroundResource is called with 0.
                    viewModelBackgroundCallDisableBackgroundGrey300BackgroundPink400WhiteCardView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetEmergencyCallBackgroundGetValue);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelGetClassName = viewModel.getClassName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelGetClassName);


                    if (viewModelGetClassName != null) {
                        // read viewModel.className.getValue()
                        viewModelGetClassNameGetValue = (java.lang.String) viewModelGetClassName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverPhoneNumber
                        viewModelGetReceiverPhoneNumber = viewModel.getReceiverPhoneNumber();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelGetReceiverPhoneNumber);


                    if (viewModelGetReceiverPhoneNumber != null) {
                        // read viewModel.receiverPhoneNumber.getValue()
                        viewModelGetReceiverPhoneNumberGetValue = (java.lang.String) viewModelGetReceiverPhoneNumber.getValue();
                    }
            }
            // Mask 0xd0000 is bit 16 (0x10000) plus 0xc0000. Bit 16 alone sets the high nibble to
            // 1, which is why this mask does not read 0xc....
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverCallBackground
                        viewModelGetReceiverCallBackground = viewModel.getReceiverCallBackground();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelGetReceiverCallBackground);


                    if (viewModelGetReceiverCallBackground != null) {
                        // read viewModel.receiverCallBackground.getValue()
                        viewModelGetReceiverCallBackgroundGetValue = (java.lang.Integer) viewModelGetReceiverCallBackground.getValue();
                    }


                    // The same unboxing rule applies: null becomes 0 before it is passed to
                    // setImageResource.
                    viewModelBackgroundCallDisableBackgroundGrey300BackgroundPink400WhiteCardView1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetReceiverCallBackgroundGetValue);
            }
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverPhoneNumberEnable
                        viewModelGetReceiverPhoneNumberEnable = viewModel.getReceiverPhoneNumberEnable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelGetReceiverPhoneNumberEnable);


                    if (viewModelGetReceiverPhoneNumberEnable != null) {
                        // read viewModel.receiverPhoneNumberEnable.getValue()
                        viewModelGetReceiverPhoneNumberEnableGetValue = (java.lang.Boolean) viewModelGetReceiverPhoneNumberEnable.getValue();
                    }


                    // Like the emergency pair, this one Boolean gates both the receiver button's
                    // clickable flag and layoutReceiverNumber's visibility.
                    viewModelVisibleBooleanFalseViewVISIBLEViewGONE2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetReceiverPhoneNumberEnableGetValue);
            }
        }

        // The write phase starts here. Each test repeats the read mask of the value it uses, so
        // this block can only see a value read earlier in this same pass.
        if ((dirtyFlags & 0xc2000L) != 0) {

            BindingAdaptersKt.setBackgroundResource(this.btnEmergencyPhoneNumber, viewModelBackgroundCallDisableBackgroundGrey300BackgroundPink400WhiteCardView);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // setOnClick attaches the listener and also sets the view's clickable flag from the
            // Boolean. When emergencyPhoneNumberEnable is false, the button keeps the listener but
            // is not clickable.
            ViewBindingAdapter.setOnClick(this.btnEmergencyPhoneNumber, emergencyCallListener, viewModelVisibleBooleanFalseViewVISIBLEViewGONE1);
            BindingAdaptersKt.setVisibleIf(this.layoutEmergencyPhoneNumber, viewModelVisibleBooleanFalseViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // The receiver button takes its Integer through setImageResource, while the emergency
            // button at mask 0xc2000 uses setBackgroundResource. Keep this in mind before unifying
            // the two.
            BindingAdaptersKt.setImageResource(this.btnReceiverPhoneNumber, viewModelBackgroundCallDisableBackgroundGrey300BackgroundPink400WhiteCardView1);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Shares the value with the next line, so turning the receiver number on or off
            // changes the button's clickability and the layout's visibility together.
            ViewBindingAdapter.setOnClick(this.btnReceiverPhoneNumber, receiverCallListener, viewModelVisibleBooleanFalseViewVISIBLEViewGONE2);
            BindingAdaptersKt.setVisibleIf(this.layoutReceiverNumber, viewModelVisibleBooleanFalseViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutEmergency, viewModelEmergencyCallVisibleBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // layoutEmpty and tvConfirm always receive the same visibility value, because both
            // come from tvConfirmVisible.
            BindingAdaptersKt.setVisibleIf(this.layoutEmpty, viewModelVisibleBooleanFalseViewVISIBLEViewGONE);
            BindingAdaptersKt.setVisibleIf(this.tvConfirm, viewModelVisibleBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.sepEmergencyCall, viewModelTvEmergencyCallEmergencyNameVisibleVISIBLEViewGONE);
            BindingAdaptersKt.setVisibleIf(this.tvEmergencyCall, viewModelTvEmergencyCallEmergencyNameVisibleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, viewModelGetClassNameGetValue);
        }
        // Tested against bit 19 alone. The confirm listener is therefore attached only on a full
        // invalidation, which the constructor performs, and not when only setViewModel (bit 18) or
        // a flow emission triggers the pass. The listener never needs replacing because it reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.tvConfirm.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmergencyCall, viewModelGetEmergencyNameGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmergencyPhoneNumber, viewModelGetEmergencyPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The receiver name is written into tvHandoverTxt and not into a field named after the
            // receiver, so the naming does not line up here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandoverTxt, viewModelGetReceiverNameGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKidName, viewModelGetChildNameGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverPhoneNumber, viewModelGetReceiverPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDate, viewModelGetRequestDateGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestName, viewModelGetRequestNameGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnDate, viewModelGetReturnDateGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The flow returnRequestMessage fills tvReturnRequest. It is the last text that
            // depends on bit 4 (0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnRequest, viewModelGetReturnRequestMessageGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnTime, viewModelGetReturnTimeGetValue);
        }
    }

    /**
     * Receives every click from the three ClickCallback objects and dispatches by the id each was
     * built with. The view model is read at click time, so a later setViewModel takes effect
     * without any listener being attached again. While the view model is null, every click does
     * nothing. An id other than 1, 2 or 3 falls through the switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 3 comes from tvConfirm and calls apiReturnReply.
            case 3: {
                ReturnHomeReadViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.apiReturnReply();
                }
                break;
            }
            // Source id 1 comes from btnReceiverPhoneNumber. It only arrives while
            // receiverPhoneNumberEnable made that button clickable.
            case 1: {
                ReturnHomeReadViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCallReceiverPhone();
                }
                break;
            }
            // Source id 2 comes from btnEmergencyPhoneNumber and is gated the same way by
            // emergencyPhoneNumberEnable.
            case 2: {
                ReturnHomeReadViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCallEmergencyPhone();
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.tvConfirmVisible
        // flag 1 (0x2L): viewModel.returnDate
        // flag 2 (0x4L): viewModel.emergencyPhoneNumber
        // flag 3 (0x8L): viewModel.returnTime
        // flag 4 (0x10L): viewModel.returnRequestMessage
        // flag 5 (0x20L): viewModel.requestName
        // flag 6 (0x40L): viewModel.emergencyNameVisible
        // flag 7 (0x80L): viewModel.receiverName
        // flag 8 (0x100L): viewModel.emergencyPhoneNumberEnable
        // flag 9 (0x200L): viewModel.emergencyVisible
        // flag 10 (0x400L): viewModel.emergencyName
        // flag 11 (0x800L): viewModel.requestDate
        // flag 12 (0x1000L): viewModel.childName
        // flag 13 (0x2000L): viewModel.emergencyCallBackground
        // flag 14 (0x4000L): viewModel.className
        // flag 15 (0x8000L): viewModel.receiverPhoneNumber
        // flag 16 (0x10000L): viewModel.receiverCallBackground
        // flag 17 (0x20000L): viewModel.receiverPhoneNumberEnable
        // flag 18 (0x40000L): viewModel
        // flag 19 (0x80000L): null
}
