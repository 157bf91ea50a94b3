/*
 * Binds a terms-agreement layout to a JoinConditionAgreeViewModel. Eleven MutableStateFlow
 * properties of the model drive the selected state or visibility of text and arrow views, and
 * sixteen ClickCallback listeners route taps back to model methods. Pending work is tracked as
 * bits in mDirtyFlags: invalidateAll, setViewModel and the per-flow change handlers set bits.
 * executeBindings then takes and clears the mask, re-reads and re-registers only the flows whose
 * bits are set, and pushes their values into the views. Listeners are attached only when the
 * full-rebind bit 0x1000 is processed, which first happens at construction; taps come back through
 * _internalCallbackOnClick keyed by each callback's id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

/**
 * Each ClickCallback is built with this binding as its owner and a numeric id, and
 * _internalCallbackOnClick switches on that id to reach the view model.
 */
public final class LayoutConditionTermsAgreeBinding extends ConditionTermsAgreeBinding implements ClickCallbackOwner {

    /**
     * Lists views that have an id but no binding expression. mapBindings places view_divider at
     * index 18 of the bindings array, and the constructor casts that slot to View as the last
     * superclass argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_divider, 18);
    }

    /**
     * Pending-work bit mask: 0x1 to 0x400 are the eleven flows, 0x800 a new view model and 0x1000
     * a full rebind, as listed in the mapping at the end of the class. It starts at -1 until the
     * constructor's invalidateAll sets 0x1000, and every read and write of it in this class is
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Each listener pairs this binding with a fixed id from 1 to 16, assigned in the constructor;
     * that id selects the branch in _internalCallbackOnClick.
     */
    @NonNull
    public final ClickCallback serviceDescriptionListener;
    @NonNull
    public final ClickCallback marketingArrowListener;
    @NonNull
    public final ClickCallback marketingDescriptionListener;
    @NonNull
    public final ClickCallback ageDescriptionListener;
    @NonNull
    public final ClickCallback importantArrowListener;
    @NonNull
    public final ClickCallback personalArrowListener;
    @NonNull
    public final ClickCallback serviceArrowListener;
    @NonNull
    public final ClickCallback privacyDescriptionListener;
    @NonNull
    public final ClickCallback locationDescriptionListener;
    @NonNull
    public final ClickCallback personalDescriptionListener;
    @NonNull
    public final ClickCallback privacyArrowListener;
    @NonNull
    public final ClickCallback locationArrowListener;
    @NonNull
    public final ClickCallback privacy3rdArrowListener;
    @NonNull
    public final ClickCallback allClickListener;
    @NonNull
    public final ClickCallback privacy3rdDescriptionListener;
    @NonNull
    public final ClickCallback importantDescriptionListener;

    public LayoutConditionTermsAgreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 19 views, indices 0 to 18, into one array. Index 0 is the root ConstraintLayout
        // and index 18 is view_divider from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private LayoutConditionTermsAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position. The indexes must
        // line up with the slots mapBindings filled, or views would be bound to the wrong fields
        // or fail the cast.
        super(bindingComponent, root,
        (ImageView) bindings[10]
                ,(ImageView) bindings[8]
                ,(ImageView) bindings[16]
                ,(ImageView) bindings[6]
                ,(ImageView) bindings[14]
                ,(ImageView) bindings[12]
                ,(ImageView) bindings[4]
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
                ,(TextView) bindings[9]
                ,(TextView) bindings[7]
                ,(TextView) bindings[15]
                ,(TextView) bindings[17]
                ,(TextView) bindings[5]
                ,(TextView) bindings[13]
                ,(TextView) bindings[11]
                ,(TextView) bindings[3]
                ,(View) bindings[18]
        );
        // Clears the tags by which mapBindings located each bound view, including the root
        // ConstraintLayout at index 0.
        this.ivImportantArrow.setTag(null);
        this.ivLocationArrow.setTag(null);
        this.ivMarketingArrow.setTag(null);
        this.ivPersonalArrow.setTag(null);
        this.ivPrivacy3rdArrow.setTag(null);
        this.ivPrivacyArrow.setTag(null);
        this.ivServiceArrow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvAgeDescription.setTag(null);
        this.tvAllClick.setTag(null);
        this.tvImportantDescription.setTag(null);
        this.tvLocationDescription.setTag(null);
        this.tvMarketingDescription.setTag(null);
        this.tvMarketingDetailDescription.setTag(null);
        this.tvPersonalDescription.setTag(null);
        this.tvPrivacy3rdDescription.setTag(null);
        this.tvPrivacyDescription.setTag(null);
        this.tvServiceDescription.setTag(null);
        // Marks the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        this.serviceDescriptionListener = new ClickCallback(this, 3);
        this.marketingArrowListener = new ClickCallback(this, 16);
        this.marketingDescriptionListener = new ClickCallback(this, 15);
        this.ageDescriptionListener = new ClickCallback(this, 2);
        this.importantArrowListener = new ClickCallback(this, 10);
        this.personalArrowListener = new ClickCallback(this, 6);
        this.serviceArrowListener = new ClickCallback(this, 4);
        this.privacyDescriptionListener = new ClickCallback(this, 11);
        this.locationDescriptionListener = new ClickCallback(this, 7);
        this.personalDescriptionListener = new ClickCallback(this, 5);
        this.privacyArrowListener = new ClickCallback(this, 12);
        this.locationArrowListener = new ClickCallback(this, 8);
        this.privacy3rdArrowListener = new ClickCallback(this, 14);
        this.allClickListener = new ClickCallback(this, 1);
        this.privacy3rdDescriptionListener = new ClickCallback(this, 13);
        this.importantDescriptionListener = new ClickCallback(this, 9);
        // Sets the mask to 0x1000 and requests the first rebind. Because 0x1000 is in every mask
        // that executeBindings tests, the first pass both attaches all listeners and reads every
        // flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any other pending bits. Nothing is lost,
                // because 0x1000 alone already makes every section of executeBindings run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1000 left by the constructor before
            // the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts, for the view model. Any other id
        // changes nothing and returns false, so the caller can tell the variable was not handled.
        if (21 == variableId) {
            // A value of another type under id 21 throws ClassCastException at this cast.
            setViewModel((JoinConditionAgreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JoinConditionAgreeViewModel ViewModel) {
        // Bit 0x800 is part of every flow mask (0x1801 to 0x1a00 and 0x1c00). A new model
        // therefore makes the next executeBindings re-read and re-register all eleven flows from
        // it, and a null model turns every flow value into false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Reports the change under the same id 21 that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each flow was registered under in executeBindings, from 0 for
        // personalInfoToThirdAgreement to 10 for isJapanSelected. An unknown slot returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonalInfoToThirdAgreement((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelExpandMarketingDescription((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelAllAgreement((MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelPersonalAgreement((MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelAgeAgreement((MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeViewModelMarketingAgreement((MutableStateFlow) object, fieldId);
            case 6 :
                return onChangeViewModelPersonalInfoToThirdOptionalAgreement((MutableStateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelUsingServiceAgreement((MutableStateFlow) object, fieldId);
            case 8 :
                return onChangeViewModelLocationAgreement((MutableStateFlow) object, fieldId);
            case 9 :
                return onChangeViewModelImportantAgreement((MutableStateFlow) object, fieldId);
            case 10 :
                return onChangeViewModelIsJapanSelected((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit for its own slot, 1 shifted left by the slot number, which is 0x1
     * for slot 0. It returns true to report the change; any fieldId other than 0 is ignored and
     * returns false.
     */
    private boolean onChangeViewModelPersonalInfoToThirdAgreement(MutableStateFlow ViewModelPersonalInfoToThirdAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which only the marketing arrow's selected state and the marketing detail
     * text's visibility depend on.
     */
    private boolean onChangeViewModelExpandMarketingDescription(MutableStateFlow ViewModelExpandMarketingDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which feeds the selected state of tvAllClick.
     */
    private boolean onChangeViewModelAllAgreement(MutableStateFlow ViewModelAllAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalAgreement(MutableStateFlow ViewModelPersonalAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeAgreement(MutableStateFlow ViewModelAgeAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which feeds the selected state of tvMarketingDescription.
     */
    private boolean onChangeViewModelMarketingAgreement(MutableStateFlow ViewModelMarketingAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which feeds the selected state of tvPrivacy3rdDescription.
     */
    private boolean onChangeViewModelPersonalInfoToThirdOptionalAgreement(MutableStateFlow ViewModelPersonalInfoToThirdOptionalAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsingServiceAgreement(MutableStateFlow ViewModelUsingServiceAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationAgreement(MutableStateFlow ViewModelLocationAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImportantAgreement(MutableStateFlow ViewModelImportantAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, part of the 0x1c00 mask that controls the visibility of eleven arrows
     * and descriptions in executeBindings.
     */
    private boolean onChangeViewModelIsJapanSelected(MutableStateFlow ViewModelIsJapanSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the mask in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each false default is read only by the view update guarded by the same mask as the block
        // that sets it. A skipped block's default therefore never reaches a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInfoToThirdAgreement = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExpandMarketingDescription = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllAgreement = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalAgreement = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgeAgreement = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingAgreement = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInfoToThirdOptionalAgreement = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUsingServiceAgreement = false;
        MutableStateFlow ViewModelUsingServiceAgreement = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLocationAgreement = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImportantAgreement = false;
        // Read once, so every section of this pass works from the same model.
        JoinConditionAgreeViewModel ViewModel = viewModel;
        MutableStateFlow ViewModelPersonalInfoToThirdAgreement = null;
        MutableStateFlow ViewModelExpandMarketingDescription = null;
        MutableStateFlow ViewModelAllAgreement = null;
        MutableStateFlow ViewModelPersonalAgreement = null;
        MutableStateFlow ViewModelAgeAgreement = null;
        MutableStateFlow ViewModelMarketingAgreement = null;
        MutableStateFlow ViewModelPersonalInfoToThirdOptionalAgreement = null;
        MutableStateFlow ViewModelLocationAgreement = null;
        MutableStateFlow ViewModelImportantAgreement = null;
        MutableStateFlow ViewModelIsJapanSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected = false;

        // 0x1fff covers all thirteen flags. When none is set, no flow is read, and every view
        // section below skips as well, since their masks are subsets of it.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The mask is the flow's own bit plus 0x800 for a new model and 0x1000 for a full
            // rebind, here 0x1 + 0x800 + 0x1000 = 0x1801. Each flow block below follows the same
            // pattern with its own bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // With no model the flow stays null, and safeUnbox then turns the missing
                    // value into false.
                    if (ViewModel != null) {
                        // read ViewModel.personalInfoToThirdAgreement
                        ViewModelPersonalInfoToThirdAgreement = ViewModel.isPersonalInfoToThirdAgreement();
                    }
                    // Registers the flow just read under slot 0, so its later emissions reach
                    // onFieldChange with localFieldId 0 and mark 0x1 dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelPersonalInfoToThirdAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInfoToThirdAgreement = ViewDataBinding.safeUnbox(ViewModelPersonalInfoToThirdAgreement != null ? (Boolean) ViewModelPersonalInfoToThirdAgreement.getValue() : null);
            }
            // expandMarketingDescription is registered under slot 1 and read as false when the
            // model, the flow or its value is null.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.expandMarketingDescription
                        ViewModelExpandMarketingDescription = ViewModel.isExpandMarketingDescription();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelExpandMarketingDescription);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExpandMarketingDescription = ViewDataBinding.safeUnbox(ViewModelExpandMarketingDescription != null ? (Boolean) ViewModelExpandMarketingDescription.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.allAgreement
                        ViewModelAllAgreement = ViewModel.isAllAgreement();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelAllAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAllAgreement = ViewDataBinding.safeUnbox(ViewModelAllAgreement != null ? (Boolean) ViewModelAllAgreement.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.personalAgreement
                        ViewModelPersonalAgreement = ViewModel.isPersonalAgreement();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelPersonalAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalAgreement = ViewDataBinding.safeUnbox(ViewModelPersonalAgreement != null ? (Boolean) ViewModelPersonalAgreement.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.ageAgreement
                        ViewModelAgeAgreement = ViewModel.isAgeAgreement();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelAgeAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgeAgreement = ViewDataBinding.safeUnbox(ViewModelAgeAgreement != null ? (Boolean) ViewModelAgeAgreement.getValue() : null);
            }
            // marketingAgreement is registered under slot 5 and feeds tvMarketingDescription.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.marketingAgreement
                        ViewModelMarketingAgreement = ViewModel.isMarketingAgreement();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, ViewModelMarketingAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingAgreement = ViewDataBinding.safeUnbox(ViewModelMarketingAgreement != null ? (Boolean) ViewModelMarketingAgreement.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.personalInfoToThirdOptionalAgreement
                        ViewModelPersonalInfoToThirdOptionalAgreement = ViewModel.isPersonalInfoToThirdOptionalAgreement();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, ViewModelPersonalInfoToThirdOptionalAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInfoToThirdOptionalAgreement = ViewDataBinding.safeUnbox(ViewModelPersonalInfoToThirdOptionalAgreement != null ? (Boolean) ViewModelPersonalInfoToThirdOptionalAgreement.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usingServiceAgreement
                        ViewModelUsingServiceAgreement = ViewModel.isUsingServiceAgreement();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, ViewModelUsingServiceAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUsingServiceAgreement = ViewDataBinding.safeUnbox(ViewModelUsingServiceAgreement != null ? (Boolean) ViewModelUsingServiceAgreement.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.locationAgreement
                        ViewModelLocationAgreement = ViewModel.isLocationAgreement();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, ViewModelLocationAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLocationAgreement = ViewDataBinding.safeUnbox(ViewModelLocationAgreement != null ? (Boolean) ViewModelLocationAgreement.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.importantAgreement
                        ViewModelImportantAgreement = ViewModel.isImportantAgreement();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, ViewModelImportantAgreement);


                    //noinspection unchecked
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImportantAgreement = ViewDataBinding.safeUnbox(ViewModelImportantAgreement != null ? (Boolean) ViewModelImportantAgreement.getValue() : null);
            }
            // isJapanSelected is the only flow whose value is inverted before use, and the views
            // below receive the inverse. For example, true gives them false, while false, a null
            // value or no model gives them true.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isJapanSelected
                        ViewModelIsJapanSelected = ViewModel.isJapanSelected();
                    }
                    // Registers isJapanSelected under slot 10, matching case 10 in onFieldChange,
                    // which sets 0x400.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, ViewModelIsJapanSelected);


                        // read ViewModel.isJapanSelected.value
                        //noinspection unchecked
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelected = ViewDataBinding.safeUnbox(ViewModelIsJapanSelected != null ? (Boolean) ViewModelIsJapanSelected.getValue() : null);
                    // read !ViewModel.isJapanSelected.value
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelected));
            }
        }
        // Only these eleven views depend on isJapanSelected. ivPersonalArrow, ivServiceArrow,
        // tvAllClick, tvPersonalDescription and tvServiceDescription are never passed to
        // setVisibleIf here.
        if ((dirtyFlags & 0x1c00L) != 0) {

            // All eleven calls receive the same inverted value, so the group always changes
            // together.
            BindingAdaptersKt.setVisibleIf(this.ivImportantArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.ivLocationArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.ivMarketingArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.ivPrivacy3rdArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.ivPrivacyArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.tvAgeDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.tvImportantDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.tvLocationDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.tvMarketingDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.tvPrivacy3rdDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
            BindingAdaptersKt.setVisibleIf(this.tvPrivacyDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJapanSelectedInvViewModelIsJapanSelected);
        }
        // Only the full-rebind bit attaches listeners, so this happens at the first bind and after
        // invalidateAll but not on flow changes. The listener fields are final, so reattaching
        // sets the same instances again.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivImportantArrow.setOnClickListener(this.importantArrowListener);
            this.ivLocationArrow.setOnClickListener(this.locationArrowListener);
            this.ivMarketingArrow.setOnClickListener(this.marketingArrowListener);
            this.ivPersonalArrow.setOnClickListener(this.personalArrowListener);
            this.ivPrivacy3rdArrow.setOnClickListener(this.privacy3rdArrowListener);
            this.ivPrivacyArrow.setOnClickListener(this.privacyArrowListener);
            this.ivServiceArrow.setOnClickListener(this.serviceArrowListener);
            this.tvAgeDescription.setOnClickListener(this.ageDescriptionListener);
            this.tvAllClick.setOnClickListener(this.allClickListener);
            this.tvImportantDescription.setOnClickListener(this.importantDescriptionListener);
            this.tvLocationDescription.setOnClickListener(this.locationDescriptionListener);
            this.tvMarketingDescription.setOnClickListener(this.marketingDescriptionListener);
            this.tvPersonalDescription.setOnClickListener(this.personalDescriptionListener);
            this.tvPrivacy3rdDescription.setOnClickListener(this.privacy3rdDescriptionListener);
            this.tvPrivacyDescription.setOnClickListener(this.privacyDescriptionListener);
            this.tvServiceDescription.setOnClickListener(this.serviceDescriptionListener);
        }
        // expandMarketingDescription drives two views: the marketing arrow's selected state and
        // whether the detail text is shown.
        if ((dirtyFlags & 0x1802L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.ivMarketingArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelExpandMarketingDescription);
            BindingAdaptersKt.setVisibleIf(this.tvMarketingDetailDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelExpandMarketingDescription);
        }
        // Each remaining block copies one agreement flow into one view's selected state, guarded
        // by that flow's mask; here ageAgreement, 0x1810, goes to tvAgeDescription.
        if ((dirtyFlags & 0x1810L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvAgeDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelAgeAgreement);
        }
        // allAgreement, 0x1804, sets the selected state of tvAllClick.
        if ((dirtyFlags & 0x1804L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvAllClick, androidxDatabindingViewDataBindingSafeUnboxViewModelAllAgreement);
        }
        // importantAgreement, 0x1a00, goes to tvImportantDescription.
        if ((dirtyFlags & 0x1a00L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvImportantDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelImportantAgreement);
        }
        // locationAgreement, 0x1900, goes to tvLocationDescription.
        if ((dirtyFlags & 0x1900L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvLocationDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelLocationAgreement);
        }
        // marketingAgreement, 0x1820, goes to tvMarketingDescription, the same view whose tap
        // calls clickMarketingAgree in case 15.
        if ((dirtyFlags & 0x1820L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvMarketingDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingAgreement);
        }
        // personalAgreement, 0x1808, goes to tvPersonalDescription.
        if ((dirtyFlags & 0x1808L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvPersonalDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalAgreement);
        }
        // personalInfoToThirdOptionalAgreement, 0x1840, goes to tvPrivacy3rdDescription, whose
        // tap, case 13, calls clickPersonalInfoToThirdOptionalAgree.
        if ((dirtyFlags & 0x1840L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvPrivacy3rdDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInfoToThirdOptionalAgreement);
        }
        // personalInfoToThirdAgreement, 0x1801, goes to tvPrivacyDescription, whose tap, case 11,
        // calls clickPersonalInfoToThirdAgree.
        if ((dirtyFlags & 0x1801L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvPrivacyDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInfoToThirdAgreement);
        }
        // usingServiceAgreement, 0x1880, goes to tvServiceDescription.
        if ((dirtyFlags & 0x1880L) != 0) {

            BindingAdaptersKt.onSelectedSet(this.tvServiceDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelUsingServiceAgreement);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickCallback was built with. Id 1 is the all-agree text and
        // id 2 the age text. Odd ids 3–15 are description texts that agree, and even ids 4–14 are
        // arrows that open links. Id 16, the marketing arrow, expands the description instead of
        // opening a link.
        switch(sourceId) {
            // Every case copies the field into a local and calls nothing when no model is set, so
            // a tap before setViewModel has no effect; the case labels are out of numeric order,
            // which does not change dispatch.
            case 1: {
                // viewModel.clickAllAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    // Reached from allClickListener, attached to tvAllClick.
                    viewModel.clickAllAgree();
                }
                break;
            }
            // Id 10 comes from importantArrowListener on ivImportantArrow.
            case 10: {
                // viewModel.clickImportantLink()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickImportantLink();
                }
                break;
            }
            // Id 11 comes from privacyDescriptionListener on tvPrivacyDescription, the view whose
            // selected state follows personalInfoToThirdAgreement.
            case 11: {
                // viewModel.clickPersonalInfoToThirdAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickPersonalInfoToThirdAgree();
                }
                break;
            }
            // Id 12 comes from privacyArrowListener on ivPrivacyArrow.
            case 12: {
                // viewModel.clickPersonalInfoToThirdLink()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickPersonalInfoToThirdLink();
                }
                break;
            }
            // Id 13 comes from privacy3rdDescriptionListener on tvPrivacy3rdDescription.
            case 13: {
                // viewModel.clickPersonalInfoToThirdOptionalAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickPersonalInfoToThirdOptionalAgree();
                }
                break;
            }
            // Id 14 comes from privacy3rdArrowListener on ivPrivacy3rdArrow.
            case 14: {
                // viewModel.clickPersonalInfoToThirdOptionalLink()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickPersonalInfoToThirdOptionalLink();
                }
                break;
            }
            // Id 15 comes from marketingDescriptionListener on tvMarketingDescription.
            case 15: {
                // viewModel.clickMarketingAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickMarketingAgree();
                }
                break;
            }
            // Id 16 comes from marketingArrowListener on ivMarketingArrow. Any change to
            // expandMarketingDescription returns through slot 1 and updates the arrow and the
            // detail text.
            case 16: {
                // viewModel.showMarketingDescription()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.showMarketingDescription();
                }
                break;
            }
            // Id 2 comes from ageDescriptionListener on tvAgeDescription, whose selected state
            // follows ageAgreement.
            case 2: {
                // viewModel.clickAgeAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickAgeAgree();
                }
                break;
            }
            // Id 3 comes from serviceDescriptionListener on tvServiceDescription.
            case 3: {
                // viewModel.clickUsingServiceAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickUsingServiceAgree();
                }
                break;
            }
            // Id 4 comes from serviceArrowListener on ivServiceArrow.
            case 4: {
                // viewModel.clickUsingServiceLink()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickUsingServiceLink();
                }
                break;
            }
            // Id 5 comes from personalDescriptionListener on tvPersonalDescription.
            case 5: {
                // viewModel.clickPersonalAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickPersonalAgree();
                }
                break;
            }
            // Id 6 comes from personalArrowListener on ivPersonalArrow.
            case 6: {
                // viewModel.clickPersonalLink()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickPersonalLink();
                }
                break;
            }
            // Id 7 comes from locationDescriptionListener on tvLocationDescription.
            case 7: {
                // viewModel.clickLocationAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickLocationAgree();
                }
                break;
            }
            // Id 8 comes from locationArrowListener on ivLocationArrow.
            case 8: {
                // viewModel.clickLocationLink()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickLocationLink();
                }
                break;
            }
            // Id 9 comes from importantDescriptionListener on tvImportantDescription. Any id
            // outside 1 to 16 matches no case and does nothing.
            case 9: {
                // viewModel.clickImportantAgree()
                JoinConditionAgreeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.clickImportantAgree();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personalInfoToThirdAgreement
        flag 1 (0x2L): viewModel.expandMarketingDescription
        flag 2 (0x4L): viewModel.allAgreement
        flag 3 (0x8L): viewModel.personalAgreement
        flag 4 (0x10L): viewModel.ageAgreement
        flag 5 (0x20L): viewModel.marketingAgreement
        flag 6 (0x40L): viewModel.personalInfoToThirdOptionalAgreement
        flag 7 (0x80L): viewModel.usingServiceAgreement
        flag 8 (0x100L): viewModel.locationAgreement
        flag 9 (0x200L): viewModel.importantAgreement
        flag 10 (0x400L): viewModel.isJapanSelected
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
