/*
 * Keeps a detail view of a child's name, phone digits, photo, date, status, in and out times and
 * memo in step with a SimpleAttdChildDetailViewModel. Setters and state-flow change callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Seven flows of the view model are observed
 * through numbered slots 0-6, which onFieldChange maps back to dirty bits, while the child model
 * and the request manager drive the name, phone and profile image. Clicks on four views reach
 * _internalCallbackOnClick through ClickCallback ids 1-4, and memo edits flow back into the view
 * model's description flow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel;

import app.binding.GlideBindingAdaptersKt;
import util.ImageOptions;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SimpleAttdChildDetailBinding2 extends SimpleAttdChildDetailBinding implements ClickCallbackOwner {
    /**
     * Maps layout view IDs to slots 14-27 of the array filled by mapBindings; the private
     * constructor reads views out of those slots, so a slot number here and the index cast there
     * must match.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.layout_child_info, 14);
        sViewIdMap.put(R.id.sv_content, 15);
        sViewIdMap.put(R.id.layout_sv_content, 16);
        sViewIdMap.put(R.id.tv_date_title, 17);
        sViewIdMap.put(R.id.tv_status_title, 18);
        sViewIdMap.put(R.id.iv_status, 19);
        sViewIdMap.put(R.id.tv_in_time_title, 20);
        sViewIdMap.put(R.id.iv_in_time, 21);
        sViewIdMap.put(R.id.tv_out_time_title, 22);
        sViewIdMap.put(R.id.iv_out_time, 23);
        sViewIdMap.put(R.id.layout_memo, 24);
        sViewIdMap.put(R.id.tv_memo_title, 25);
        sViewIdMap.put(R.id.view_scroll_dummy, 26);
        sViewIdMap.put(R.id.view_gradient, 27);
    }

    public final ConstraintLayout layoutRoot;
    // dirty bits: 0x1-0x40 view model flows, 0x80 request manager, 0x200 view model,
    // 0x400 full rebind, 0x800/0x1000 save button disabled/enabled
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ClickCallback mCallbackLayoutRoot;
    public final ClickCallback mCallbackInTime;
    public final ClickCallback mCallbackOutTime;
    public final ClickCallback mCallbackSave;

    public SimpleAttdChildDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 28 is the size of the bindings array, slots 0-27, which covers every index the private
        // constructor reads.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewIdMap));
    }

    private SimpleAttdChildDetailBinding2(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view actually found at that slot, or construction fails with a
        // ClassCastException; the order follows the superclass constructor's parameters, not slot
        // order.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatEditText) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[21],
                (androidx.appcompat.widget.AppCompatImageView) bindings[23],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[16],
                (android.widget.ScrollView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (android.view.View) bindings[27],
                (android.view.View) bindings[26]
        );

        // Clears the tag on each bound view, and on the root layout in slot 0, once mapBindings
        // has located them.
        this.btnSave.setTag(null);
        this.etMemo.setTag(null);
        this.ivProfile.setTag(null);
        this.layoutInTime.setTag(null);
        this.layoutOutTime.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // layoutRoot comes from slot 5 and is kept as a field of this class rather than passed to
        // the superclass; it receives click callback 1.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.layoutRoot.setTag(null);

        this.tvChildName.setTag(null);
        this.tvDate.setTag(null);
        this.tvInTime.setTag(null);
        this.tvOutTime.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTextCnt.setTag(null);

        setRootTag(root);
        // listeners
        mCallbackLayoutRoot = new ClickCallback(this, 1);
        mCallbackInTime = new ClickCallback(this, 2);
        mCallbackOutTime = new ClickCallback(this, 3);
        mCallbackSave = new ClickCallback(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x400 alone is enough because every block mask in
            // executeBindings includes it, so the next pass refreshes every view and attaches the
            // listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings takes the bits, and again after any
            // setter or flow change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a generic variable id to the typed setter: 17 goes to setRequestManager, 7 to
        // setImageOption and 21 to setViewModel. Any other id returns false, reporting that it is
        // not a variable of this binding.
        if (17 == variableId) {
            setRequestManager((RequestManager) variable);
        } else if (7 == variableId) {
            setImageOption((ImageOptions) variable);
        } else if (21 == variableId) {
            setViewModel((SimpleAttdChildDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setRequestManager(RequestManager RequestManager) {
        this.mRequestManager = RequestManager;
        synchronized (this) {
            // 0x80 feeds only the 0x680 mask, so just the profile image block reruns. For example,
            // a new request manager alone skips the 0x600 block and leaves the name and phone text
            // untouched.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setImageOption(ImageOptions ImageOption) {
        this.mImageOption = ImageOption;
    }

    @Override
    public void setViewModel(SimpleAttdChildDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x200 is in every flow mask from 0x601 to 0x640 and in 0x680 and 0x600. A new view
            // model therefore re-reads all seven flows, re-registers each slot on the new flows
            // and rewrites every data-bound view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration in
        // executeBindings, and each handler sets bit 1 << slot; for example, slot 2 (sfDate) sets
        // 0x4. Returning true makes the base class request a rebind, while unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfInTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelSfDescriptionCnt((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelSfDate((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSfOutTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelSfDescription((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeViewModelSfSaveBtnEnable((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 6 :
                return onChangeViewModelSfStatus((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSfInTime(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfInTime, int fieldId) {
        // Only fieldId 0 counts as a value change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfDescriptionCnt(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfDescriptionCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfDate(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfOutTime(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfOutTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfDescription(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfSaveBtnEnable(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfSaveBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfStatus(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and zeroes them under the lock, so a flow change arriving
            // while views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works with one view model and one
        // request manager even if a setter runs meanwhile.
        RequestManager requestManager = this.mRequestManager;
        kotlinx.coroutines.flow.MutableStateFlow sfInTime = null;
        kotlinx.coroutines.flow.MutableStateFlow sfDescriptionCnt = null;
        kotlinx.coroutines.flow.MutableStateFlow sfDate = null;
        java.lang.String viewModelChildModelPhoneLastDigits = null;
        java.lang.String viewModelChildModelName = null;
        kotlinx.coroutines.flow.MutableStateFlow sfOutTime = null;
        boolean sfSaveBtnEnableUnbox = false;
        java.lang.String viewModelSfStatusGetValue = null;
        SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
        float sfSaveBtnEnableViewBindingGetBuildSdkInt11SfSaveBtnEnableGetValueBooleanTrue105 = 0;
        com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus viewModelChildModel = null;
        com.talsaro.data.model.common.ImageInfo viewModelChildModelPicture = null;
        java.lang.String viewModelSfInTimeGetValue = null;
        java.lang.String viewModelSfDateGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow sfStatus = null;
        kotlinx.coroutines.flow.MutableStateFlow sfSaveBtnEnable = null;
        java.lang.String viewModelChildModelPictureGetThumbnailUrl = null;
        java.lang.String viewModelSfDescriptionCntGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow sfDescription = null;
        java.lang.String viewModelSfDescriptionGetValue = null;
        java.lang.String viewModelSfOutTimeGetValue = null;

        // 0x6ff covers every bit that needs a value read: the seven flow bits, the request manager
        // bit, the view model bit and the full-rebind bit.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Each flow block runs on its own bit, on a new view model (0x200) or on a full rebind
            // (0x400). With a null view model, the flow and its value stay null and the text view
            // is given null.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.sfInTime
                    sfInTime = ((viewModel != null) ? viewModel.getSfInTime() : null);
                    // Re-points slot 0 at the current flow, so a change to this flow comes back
                    // through onFieldChange with localFieldId 0 and a new view model's flow
                    // replaces the old one.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sfInTime);


                    // read viewModel.sfInTime.getValue()
                    viewModelSfInTimeGetValue = ((sfInTime != null) ? (java.lang.String) sfInTime.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.sfDescriptionCnt
                    sfDescriptionCnt = ((viewModel != null) ? viewModel.getSfDescriptionCnt() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sfDescriptionCnt);


                    // read viewModel.sfDescriptionCnt.getValue()
                    viewModelSfDescriptionCntGetValue = ((sfDescriptionCnt != null) ? (java.lang.String) sfDescriptionCnt.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.sfDate
                    sfDate = ((viewModel != null) ? viewModel.getSfDate() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sfDate);


                    // read viewModel.sfDate.getValue()
                    viewModelSfDateGetValue = ((sfDate != null) ? (java.lang.String) sfDate.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.sfOutTime
                    sfOutTime = ((viewModel != null) ? viewModel.getSfOutTime() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sfOutTime);


                    // read viewModel.sfOutTime.getValue()
                    viewModelSfOutTimeGetValue = ((sfOutTime != null) ? (java.lang.String) sfOutTime.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.sfDescription
                    sfDescription = ((viewModel != null) ? viewModel.getSfDescription() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, sfDescription);


                    // read viewModel.sfDescription.getValue()
                    viewModelSfDescriptionGetValue = ((sfDescription != null) ? (java.lang.String) sfDescription.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.sfSaveBtnEnable
                    sfSaveBtnEnable = ((viewModel != null) ? viewModel.getSfSaveBtnEnable() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, sfSaveBtnEnable);


                    // read viewModel.sfSaveBtnEnable.getValue()
                    sfSaveBtnEnableUnbox = androidx.databinding.ViewDataBinding.safeUnbox(((sfSaveBtnEnable != null) ? (java.lang.Boolean) sfSaveBtnEnable.getValue() : null));
                if((dirtyFlags & 0x620L) != 0) {
                    if(sfSaveBtnEnableUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.sfSaveBtnEnable.getValue() ? 1.0f : 0.54f
                    sfSaveBtnEnableViewBindingGetBuildSdkInt11SfSaveBtnEnableGetValueBooleanTrue105 = (sfSaveBtnEnableUnbox) ? (1.0f) : (0.54f);
            }

            // The child model is not a flow and has no bit of its own; it is re-read only when the
            // request manager or view model changes, or on a full rebind.
            if ((dirtyFlags & 0x680L) != 0) {

                        // read viewModel.childModel
                        viewModelChildModel = ((viewModel != null) ? viewModel.getChildModel() : null);

                // Name and phone are limited to 0x600 because a request-manager change alone
                // (0x80) cannot alter them; the picture URL below is still read in the 0x80 case.
                if ((dirtyFlags & 0x600L) != 0) {

                        // read viewModel.childModel.name
                        viewModelChildModelName = ((viewModelChildModel != null) ? viewModelChildModel.getName() : null);


                        // read viewModel.childModel.phoneLastDigits
                        viewModelChildModelPhoneLastDigits = ((viewModelChildModel != null) ? viewModelChildModel.getPhoneLastDigits() : null);
                }


                    // read viewModel.childModel.picture
                    viewModelChildModelPicture = ((viewModelChildModel != null) ? viewModelChildModel.getPicture() : null);


                    // read viewModel.childModel.picture.thumbnailUrl
                    viewModelChildModelPictureGetThumbnailUrl = ((viewModelChildModelPicture != null) ? viewModelChildModelPicture.getThumbnailUrl() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.sfStatus
                    sfStatus = ((viewModel != null) ? viewModel.getSfStatus() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, sfStatus);


                    // read viewModel.sfStatus.getValue()
                    viewModelSfStatusGetValue = ((sfStatus != null) ? (java.lang.String) sfStatus.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
                // api target 1

                this.btnSave.setOnClickListener(mCallbackSave);
            // Installs etMemoandroidTextAttrChanged as the after-change hook, so each edit runs
            // its onChange and writes the text into sfDescription; the null arguments leave the
            // other text hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemo, null, null, null, etMemoandroidTextAttrChanged);
                // Click listeners do not depend on any data, so they are attached only in the
                // full-rebind pass.
                this.layoutInTime.setOnClickListener(mCallbackInTime);
                this.layoutOutTime.setOnClickListener(mCallbackOutTime);
                this.layoutRoot.setOnClickListener(mCallbackLayoutRoot);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // api target 11

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnSave.setAlpha(sfSaveBtnEnableViewBindingGetBuildSdkInt11SfSaveBtnEnableGetValueBooleanTrue105);
            }
            this.btnSave.setEnabled(sfSaveBtnEnableUnbox);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, viewModelSfDescriptionGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                // api target 1

            GlideBindingAdaptersKt.setGlideImage(this.ivProfile, requestManager, 4, viewModelChildModelPictureGetThumbnailUrl);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, viewModelChildModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelChildModelPhoneLastDigits);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelSfDateGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTime, viewModelSfInTimeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTime, viewModelSfOutTimeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelSfStatusGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextCnt, viewModelSfDescriptionCntGetValue);
        }
    }
    // text change listener of etMemo
    public final MemoTextAttrChangedListener etMemoandroidTextAttrChanged = new MemoTextAttrChangedListener(this);
    // Copies etMemo's text into viewModel.sfDescription (the memo's two-way binding).
    public static final class MemoTextAttrChangedListener implements androidx.databinding.InverseBindingListener {
        /**
         * The owning binding, read at each edit, so onChange always uses its current etMemo text
         * and its current view model.
         */
        private final SimpleAttdChildDetailBinding2 binding;
        public MemoTextAttrChangedListener(SimpleAttdChildDetailBinding2 binding) {
            this.binding = binding;
        }
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.etMemo);
            SimpleAttdChildDetailViewModel viewModel = binding.mViewModel;
            // Edits made while no view model or no description flow is set are dropped, and the
            // text stays only in the view.
            if (viewModel != null && viewModel.getSfDescription() != null) {
                viewModel.getSfDescription().setValue(text);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor: 1 for layoutRoot, 2
        // for layoutInTime, 3 for layoutOutTime and 4 for btnSave.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local; a click made while none is set does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showBottomSheetDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The in-time layout passes 0 and the out-time layout passes 1, so both share
                    // one picker call and the view model tells them apart by this argument.
                    viewModel.showTimePickerDialog(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTimePickerDialog(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The save button reaches the view model only through verifyTimeSet and does
                    // no saving in this class.
                    viewModel.verifyTimeSet();
                }
                break;
            }
        }
    }
}
