/*
 * Binds a screen showing a QR code to a SimpleAttdSettingViewModel through four MutableStateFlows:
 * the remaining-time text, the QR bitmap, the time colour and an expired flag. Each flow, the view
 * model itself and a full invalidation own one bit of mDirtyFlags. setViewModel and the onChange
 * handlers set these bits under the lock. executeBindings takes a snapshot of the bits and clears
 * them, re-reads only the flows whose masks match, and re-registers those flows so later emissions
 * return through onFieldChange. It then updates only the affected views. A click on the refresh
 * button reaches _internalCallbackOnClick through mCallback1.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.widget.textview.IndentTextView;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivitySimpleAttdSettingBinding extends SimpleAttdSettingBinding implements ClickCallbackOwner {

    /**
     * Slots 5 to 16 hold views that are only reached by id. Slots 1 to 4 are the bound views and
     * slot 0 is the root, which gives the 17 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Click listener for the refresh button. The 1 is the sourceId handed back to
     * _internalCallbackOnClick.
     */
    public final ClickCallback mCallback1;

    public ActivitySimpleAttdSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivitySimpleAttdSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for the first view parameter. The toolbar include is bound only if its view
        // was found in slot 5.
        super(bindingComponent, root, null
            , (AppCompatTextView) bindings[4]
            , bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (LinearLayoutCompat) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (IndentTextView) bindings[13]
            , (IndentTextView) bindings[14]
            , (IndentTextView) bindings[15]
            , (IndentTextView) bindings[16]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (IndentTextView) bindings[10]
            , (IndentTextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then links this
        // binding to the root view.
        this.ibQrRefresh.setTag(null);
        this.ivQrCode.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.tvExpiredQrCode.setTag(null);
        this.tvRemainTime.setTag(null);
        setRootTag(root);
        // Created in the constructor body so the callback can refer to this binding. It must exist
        // before the first bind, because that bind installs it on the button.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5, not every flag. Every read mask in executeBindings includes
                // 0x20, so the next pass re-reads all four flows. It is also the only bit that
                // installs the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id for viewModel, the same id that notifyPropertyChanged reports. Any
        // other id is rejected with false.
        if (21 == variableId) {
            setViewModel((SimpleAttdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SimpleAttdSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in the masks of all four flows, so a new view model makes each flow
            // be fetched from it again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each flow was registered under in executeBindings: 0 is the
        // remaining time, 1 the QR code, 2 the time colour and 3 the expired flag.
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
        // fieldId 0 means the whole flow value changed. Only then is the bit set and true
        // returned, which makes the binding schedule a rebind.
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
            // Takes the snapshot and clears the flags under the lock. A flag set while the views
            // are being updated then survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSfRemainTimeGet = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfRemainTime = null;
        Bitmap viewModelSfQrCodeGet = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfQrCode = null;
        int viewModelSfTimeColorGet = 0;
        Integer ViewModelSfTimeColorGetViewModelSfTimeColorValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfTimeColor = null;
        SimpleAttdSettingViewModel viewModel = mViewModel;
        boolean viewModelSfExpiredQrCodeGet = false;
        Boolean ViewModelSfExpiredQrCodeGetViewModelSfExpiredQrCodeValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfExpiredQrCode = null;

        // 0x3f covers all six flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flags 0, 4 and 5, so the remaining time is re-read when its flow emits, the
            // view model changes, or everything is invalidated. For example, if only the QR flow
            // emits, dirtyFlags is 0x2, 0x2 & 0x31 is 0, and both this block and the text update
            // are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sfRemainTime
                        viewModelSfRemainTime = viewModel.getSfRemainTime();
                    }
                    // Called even when the flow is null, so that slot 0 always tracks the current
                    // flow. A null view model or flow leaves the text null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfRemainTime);


                    if (viewModelSfRemainTime != null) {
                        // read viewModel.sfRemainTime.value
                        viewModelSfRemainTimeGet = (String) viewModelSfRemainTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sfQrCode
                        viewModelSfQrCode = viewModel.getSfQrCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfQrCode);


                    if (viewModelSfQrCode != null) {
                        // read viewModel.sfQrCode.value
                        viewModelSfQrCodeGet = (Bitmap) viewModelSfQrCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sfTimeColor
                        viewModelSfTimeColor = viewModel.getSfTimeColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfTimeColor);


                    // A null flow or value reaches safeUnbox as null and becomes 0, so
                    // tvRemainTime is then given colour 0.
                    if (viewModelSfTimeColor != null) {
                        // read viewModel.sfTimeColor.value
                        ViewModelSfTimeColorGetViewModelSfTimeColorValue = (Integer) viewModelSfTimeColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sfTimeColor.value)
                    viewModelSfTimeColorGet = ViewDataBinding.safeUnbox(ViewModelSfTimeColorGetViewModelSfTimeColorValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sfExpiredQrCode
                        viewModelSfExpiredQrCode = viewModel.getSfExpiredQrCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfExpiredQrCode);


                    // As with the colour, a null flow or value unboxes to false before it reaches
                    // setVisibleIf.
                    if (viewModelSfExpiredQrCode != null) {
                        // read viewModel.sfExpiredQrCode.value
                        ViewModelSfExpiredQrCodeGetViewModelSfExpiredQrCodeValue = (Boolean) viewModelSfExpiredQrCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sfExpiredQrCode.value)
                    viewModelSfExpiredQrCodeGet = ViewDataBinding.safeUnbox(ViewModelSfExpiredQrCodeGetViewModelSfExpiredQrCodeValue);
            }
        }
        // Only a full invalidation installs the listener, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ibQrRefresh.setOnClickListener(mCallback1);
        }
        // Each view update uses the same mask as the read of its value, so a view is touched only
        // when its source was re-read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdaptersKt.setImgBitmap(this.ivQrCode, viewModelSfQrCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvExpiredQrCode, viewModelSfExpiredQrCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemainTime, viewModelSfRemainTimeGet);
        }
        // The text and the colour of tvRemainTime have separate masks, so a colour change alone
        // does not set the text again.
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvRemainTime.setTextColor(viewModelSfTimeColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SimpleAttdSettingViewModel viewModel = mViewModel;



        // mViewModel is copied into a local first. With no view model set, the click does nothing;
        // otherwise it calls getCenterToken on the view model.
        if (viewModel != null) {



            viewModel.getCenterToken();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sfRemainTime
        flag 1 (0x2L): viewModel.sfQrCode
        flag 2 (0x4L): viewModel.sfTimeColor
        flag 3 (0x8L): viewModel.sfExpiredQrCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag mapping end*/
}
