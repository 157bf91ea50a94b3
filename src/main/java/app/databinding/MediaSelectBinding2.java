/*
 * Keeps the media selection screen's views in step with a MediaSelectViewModel. The selected-count
 * string flow supplies the text of tvSelectedCount, and the negated video-mode flow decides the
 * visibility of btnPhotoEdit and btnQuality. Changes are recorded as bits in mDirtyFlags by
 * invalidateAll, setViewModel and onFieldChange, and each of these also asks the base class for a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-registers
 * the affected flows and reads their current values. It then updates only the views whose bit
 * masks are hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.presentation.mediaselect.MediaSelectViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MediaSelectBinding2 extends MediaSelectBinding {


    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, so the
     * first pass refreshes both expressions.
     */
    public long mDirtyFlags = -1L;

    public MediaSelectBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's views into a 17-slot array. Slots 4 to 16 are placed through the
        // id table sViewIds, and slots 0 to 3 have no entry there.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17 /* numBindings */, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewIds));
    }


    private MediaSelectBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot index of each cast decides which field of the base class it feeds. Slot 4 holds
        // the included title bar, which is wrapped in its own binding, or passed as null when that
        // slot is empty.
        super(dataBindingComponent, view
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , bindings[4] != null ? ItemActivityPhotoTitlebarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.media3.ui.PlayerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            );

        // Clears the tags of the four views that receive expressions once mapping has used them.
        // It then tags the root with this binding and schedules the first full bind.
        this.btnPhotoEdit.setTag(null);
        this.btnQuality.setTag(null);
        this.layoutRootView.setTag(null);
        this.tvSelectedCount.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    /**
     * Maps view ids to slot indexes in the bindings array. An id added here must also be cast at
     * the matching index in the constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.dradalia.talsaro.ViewIds.included_title_bar, 4);
        sViewIds.put(com.dradalia.talsaro.ViewIds.rv_media_grid, 5);
        sViewIds.put(com.dradalia.talsaro.ViewIds.v_sep, 6);
        sViewIds.put(com.dradalia.talsaro.ViewIds.layout_bottom, 7);
        sViewIds.put(com.dradalia.talsaro.ViewIds.tv_photo_date, 8);
        sViewIds.put(com.dradalia.talsaro.ViewIds.layout_full, 9);
        sViewIds.put(com.dradalia.talsaro.ViewIds.layout_detail_image, 10);
        sViewIds.put(com.dradalia.talsaro.ViewIds.detail_view_pager, 11);
        sViewIds.put(com.dradalia.talsaro.ViewIds.iv_unselect, 12);
        sViewIds.put(com.dradalia.talsaro.ViewIds.tv_selected_image_index, 13);
        sViewIds.put(com.dradalia.talsaro.ViewIds.layout_detail_video, 14);
        sViewIds.put(com.dradalia.talsaro.ViewIds.btn_check_box, 15);
        sViewIds.put(com.dradalia.talsaro.ViewIds.preview_exo_player, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because bit 0x8 lies in both masks 0xd and 0xe used by
            // executeBindings, so any other pending bits are already covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set, that is, between a change and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((MediaSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both masks 0xd and 0xe, so a new or null view model makes the
            // next pass re-read both flows and re-register against them.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable 21 changed before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateStateFlowRegistration in
        // executeBindings: 0 for the count string flow and 1 for the video mode flow. Only fieldId
        // 0 sets a bit and returns true to signal that a rebind is needed. Other field ids and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                MutableStateFlow viewModelSelectedCountString = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableStateFlow viewModelVideoMode = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCountString
        flag 1 (0x2L): viewModel.videoMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a change arriving while the views are
            // being updated sets a fresh bit and leads to another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountStringStr = null;
        MutableStateFlow viewModelSelectedCountString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoModeBoolean1Viewmodel = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoModeBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoMode = false;
        MutableStateFlow viewModelVideoMode = null;
        com.dradalia.talsaro.presentation.mediaselect.MediaSelectViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is bits 0x1, 0x4 and 0x8. For example, a video mode emission alone sets
            // 0x2, and 0x2 & 0xd is 0, so the count text is neither read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCountString
                    viewModelSelectedCountString = viewModel.getSelectedCountString();
                }
                // Re-registers slot 0 against the current flow, which is null when no view model
                // is set. Later emissions of that flow then reach case 0 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedCountString);

                if (viewModelSelectedCountString != null) {
                    // read viewModel.selectedCountString.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountStringStr = ((MutableStateFlow<java.lang.String>) viewModelSelectedCountString).getValue();
                }
            }
            // Mask 0xe is bits 0x2, 0x4 and 0x8, the counterpart of the text branch for the video
            // mode flow, registered under slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoMode
                    viewModelVideoMode = viewModel.isVideoMode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVideoMode);

                // A null flow or null value leaves the Boolean null, which safeUnbox turns into
                // false. After negation, setVisibleIf receives true outside video mode and also
                // when no view model is set.
                if (viewModelVideoMode != null) {
                    // read viewModel.videoMode.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoModeBoolean = ((MutableStateFlow<java.lang.Boolean>) viewModelVideoMode).getValue();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVideoModeBoolean1Viewmodel = !ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoModeBoolean);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoMode.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelVideoMode = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoModeBoolean1Viewmodel);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Both buttons receive the same negated video mode value.
            app.binding.BindingAdaptersKt.setVisibleIf(this.btnPhotoEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelVideoMode);
            app.binding.BindingAdaptersKt.setVisibleIf(this.btnQuality, androidxDatabindingViewDataBindingSafeUnboxViewModelVideoMode);
        }
        // A null string, from a missing view model or flow, is passed on to setText unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCount, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountStringStr);
        }
    }
}
