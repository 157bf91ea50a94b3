/*
 * Binds the rollbook attendance screen layout to an AttendanceAdjustFormViewModel, holding 81 view
 * slots that are filled once at construction, of which only four are updated afterwards. The
 * public constructor builds the slot array through mapBindings and viewIdToIndex, and the private
 * constructor hands the typed views to the parent class and creates two click callbacks. Changes
 * arrive as bits in dirtyFlags: 0x1 when the visibility flow emits, 0x2 when setViewModel runs,
 * and 0x4 from invalidateAll. executeBindings takes and clears those bits, then reads only the
 * view-model values whose bits are set and pushes them into the layout and the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;

import com.dradalia.talsaro.rollbook.qr.AttendanceAdjustFormViewModel;
import callback.ClickCallbackOwner;

public final class ActivityRollbookAttendanceBinding extends RollbookAttendanceBinding implements ClickCallbackOwner {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns. Slots 5 to 80
     * come from this table, while slots 0 to 4 (the root and the four views the bindings update)
     * are not listed here and are located by mapBindings without it.
     */
    @NonNull
    public static final SparseIntArray viewIdToIndex;

    @Nullable
    public final ClickCallback applyClickListener;

    @Nullable
    public final ClickCallback cancelClickListener;
    /**
     * Pending-change bits. The value starts at -1, so every bit is set until the constructor's
     * invalidateAll replaces it with 0x4. Every read and write of this field outside
     * executeBindings' local copy locks on this.
     */
    public long dirtyFlags = -1L;

    static {
        // Filled once when the class loads, before any instance can pass it to mapBindings.
        viewIdToIndex = new SparseIntArray();

        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.included_toolbar, 5);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.banner_container, 6);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblDate, 7);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutStatus, 8);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutStatusButton, 9);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.imgStatus, 10);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblStatus, 11);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.imgLayoutStatusButtonArrow, 12);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutAllowAbsent, 13);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutBtnAllowAbsent, 14);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblBtnAllowAbsent, 15);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.imgLayoutAllowAbsentArrow, 16);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutTimeAttendance, 17);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblTimeAttendance, 18);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutBtnAttendance, 19);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.btnAttendance, 20);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.btnAttendanceDetail, 21);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.imgBtnAttendanceArrow, 22);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutTimeReturn, 23);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblTimeReturn, 24);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutBtnReturn, 25);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.btnReturn, 26);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.btnReturnDetail, 27);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.imgBtnReturnArrow, 28);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutEtc, 29);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblEtc, 30);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.edtEtc, 31);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutSign, 32);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.content_top_guideline, 33);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.sign_title_text_view, 34);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.signature_here_text_view, 35);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.signature_here_arrow_image_view, 36);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.signature_here_group, 37);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutSigned, 38);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.imgPhoto, 39);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblRequestName, 40);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.sign_bottom_barrier, 41);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.sign_bottom_divider_view, 42);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblSignHint, 43);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layoutNoticeMessage, 44);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.lblNoticeMessage, 45);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_attendance_adjust_form_title, 46);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_request_content_title, 47);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_request_content, 48);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_apply_title, 49);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_apply_content, 50);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_memo_title, 51);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_memo_content, 52);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layout_attendance_adjust_form_signature, 53);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_sign_title, 54);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_sign_name, 55);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.iv_signed, 56);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_application_status_title, 57);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_application_status_tag, 58);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layout_approved_info, 59);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_approve_title, 60);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_approve_name, 61);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_approve_date, 62);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.link_information_constraint_layout, 63);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.link_information_start_guide_line, 64);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.link_information_end_guide_line, 65);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.link_information_text_view, 66);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layout_date_of_birth, 67);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.birth_day_title_text_view, 68);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.birth_day_description_text_view, 69);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layout_parent_name, 70);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.parent_name_title_text_view, 71);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.parent_name_description_text_view, 72);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layout_linked_child_info, 73);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.linked_child_name_title_text_view, 74);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.linked_child_description_text_view, 75);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_linked_child_setting, 76);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.layout_tag_child_info, 77);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tag_number_title_text_view, 78);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tag_number_description_text_view, 79);
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tv_child_tag_setting, 80);
    }

    public ActivityRollbookAttendanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 81 is the slot count, one more than the highest index in viewIdToIndex (80). No
        // IncludedLayouts table is passed, so the toolbar at slot 5 comes back as a plain View and
        // is wrapped by hand in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, null, viewIdToIndex));
    }

    private ActivityRollbookAttendanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                              @NonNull Object[] views) {
        // Each slot is cast to the view type the parent constructor expects, so moving or retyping
        // a view in the layout means updating both viewIdToIndex and these casts. Slot 5 is
        // wrapped with ToolbarBinding.bind only when it is present; otherwise the toolbar binding
        // is null.
        super(bindingComponent, root, (com.dradalia.talsaro.ads.views.container.DefaultBannerContainer) views[6],
                (androidx.appcompat.widget.AppCompatTextView) views[69], (androidx.appcompat.widget.AppCompatTextView) views[68], (androidx.appcompat.widget.AppCompatTextView) views[3],
                (android.widget.TextView) views[20], (android.widget.TextView) views[21], (android.widget.TextView) views[26], (android.widget.TextView) views[27],
                (androidx.constraintlayout.widget.Guideline) views[33], (android.widget.EditText) views[31], (androidx.appcompat.widget.AppCompatImageView) views[22], (androidx.appcompat.widget.AppCompatImageView) views[28],
                (androidx.appcompat.widget.AppCompatImageView) views[16], (androidx.appcompat.widget.AppCompatImageView) views[12], (android.widget.ImageView) views[39], (android.widget.ImageView) views[10],
                views[5] != null ? ToolbarBinding.bind((View) views[5]) : null, (android.widget.ImageView) views[56], (android.widget.LinearLayout) views[13], (androidx.constraintlayout.widget.ConstraintLayout) views[59],
                (android.widget.LinearLayout) views[1], (androidx.constraintlayout.widget.ConstraintLayout) views[53], (android.widget.LinearLayout) views[14], (android.widget.LinearLayout) views[19],
                (android.widget.LinearLayout) views[25], (android.widget.LinearLayout) views[67], (android.widget.LinearLayout) views[29], (android.widget.LinearLayout) views[73],
                (android.widget.LinearLayout) views[44], (android.widget.LinearLayout) views[70], (androidx.constraintlayout.widget.ConstraintLayout) views[32], (android.widget.LinearLayout) views[38],
                (android.widget.LinearLayout) views[8], (android.widget.LinearLayout) views[9], (android.widget.LinearLayout) views[77], (android.widget.LinearLayout) views[17],
                (android.widget.LinearLayout) views[23], (android.widget.TextView) views[15], (android.widget.TextView) views[7], (android.widget.TextView) views[30],
                (android.widget.TextView) views[45], (android.widget.TextView) views[40], (android.widget.TextView) views[43], (android.widget.TextView) views[11],
                (android.widget.TextView) views[18], (android.widget.TextView) views[24], (androidx.constraintlayout.widget.ConstraintLayout) views[63],
                (androidx.constraintlayout.widget.Guideline) views[65], (androidx.constraintlayout.widget.Guideline) views[64], (androidx.appcompat.widget.AppCompatTextView) views[66], (androidx.appcompat.widget.AppCompatTextView) views[75],
                (androidx.appcompat.widget.AppCompatTextView) views[74], (androidx.appcompat.widget.AppCompatTextView) views[72], (androidx.appcompat.widget.AppCompatTextView) views[71],
                (androidx.constraintlayout.widget.Barrier) views[41], (android.view.View) views[42], (android.widget.TextView) views[34], (androidx.appcompat.widget.AppCompatImageView) views[36], (androidx.constraintlayout.widget.Group) views[37],
                (android.widget.TextView) views[35], (androidx.appcompat.widget.AppCompatTextView) views[79], (androidx.appcompat.widget.AppCompatTextView) views[78], (android.widget.TextView) views[4], (android.widget.TextView) views[58]
                , (android.widget.TextView) views[57], (android.widget.TextView) views[50], (android.widget.TextView) views[49], (android.widget.TextView) views[62], (android.widget.TextView) views[61], (android.widget.TextView) views[60],
                (android.widget.TextView) views[2], (android.widget.TextView) views[46], (android.widget.TextView) views[80], (android.widget.TextView) views[76], (android.widget.TextView) views[52], (android.widget.TextView) views[51],
                (android.widget.TextView) views[48], (android.widget.TextView) views[47], (android.widget.TextView) views[55], (android.widget.TextView) views[54]);
        // Clears the tags on the five slots that mapBindings located without the ID table, before
        // setRootTag attaches this binding to the root view.
        this.btnApplication.setTag(null);
        this.layoutAttendanceAdjustForm.setTag(null);
        ((android.widget.LinearLayout) views[0]).setTag(null);
        this.tvAdjustInfoForParent.setTag(null);
        this.tvAttendanceAdjustFormCancel.setTag(null);
        setRootTag(root);
        // Source IDs 1 and 2 are the values _internalCallbackOnClick switches on. The callbacks
        // are created here but only attached to views in executeBindings, when bit 0x4 is set.
        this.cancelClickListener = new ClickCallback(this, 1);
        this.applyClickListener = new ClickCallback(this, 2);
        // Replaces the -1 start value with 0x4 and schedules the first executeBindings. That pass
        // attaches both listeners and reads the view model if one has been set by then.
        invalidateAll();
    }

    /**
     * Entry point for both ClickCallback objects: ID 1 (the cancel text view) asks the view model
     * for the delete-confirmation dialog, and ID 2 (the apply button) applies the form. The view
     * model is read at click time, so a click while mViewModel is null does nothing, and unknown
     * IDs fall through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                AttendanceAdjustFormViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.showDeleteAttendanceAdjustFormConfirmDialog();
                }
                break;
            }
            case 2: {
                AttendanceAdjustFormViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.applyAttendanceAdjustForm();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Taking the flags and zeroing them inside one lock means a change that lands while this
        // pass runs sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the view model or flow is null: the form layout and the parent-only
        // info view get false, and the cancel text is set to null.
        boolean layoutAttendanceAdjustFormVisibilityIsVisibleAdjustFormLayout = false;
        java.lang.String tvAttendanceAdjustFormCancelTextStringParent = null;
        kotlinx.coroutines.flow.MutableStateFlow isVisibleAdjustFormLayoutFlow = null;
        AttendanceAdjustFormViewModel viewModel = this.mViewModel;
        boolean viewModelIsParent = false;

        // Bit 0x1 alone (a flow emission) enters this block but skips the isParent branch. For
        // example, dirtyFlags 0x1 recomputes only the form visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only a new view model (0x2) or invalidateAll (0x4) rereads isParent and the button
            // text. A flow emission leaves both as they were last applied.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isParent
                    viewModelIsParent = viewModel.isParent();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsParent) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // parents cancel the form, others delete it
                tvAttendanceAdjustFormCancelTextStringParent = tvAttendanceAdjustFormCancel.getResources().getString(viewModelIsParent ? com.dradalia.talsaro.StringResourceIds.attendance_adjust_form_cancel : com.dradalia.talsaro.StringResourceIds.attendance_adjust_form_delete);
            }

            // The flow is fetched on every pass through the outer block, including flow-only
            // passes, so the registration below always follows the current view model.
            if (viewModel != null) {
                // read viewModel.isVisibleAdjustFormLayout
                isVisibleAdjustFormLayoutFlow = viewModel.isVisibleAdjustFormLayout();
            }
            // Subscribes local field 0 to this flow so its emissions reach onFieldChange. With a
            // null flow, the previous registration is dropped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isVisibleAdjustFormLayoutFlow);


            // safeUnbox turns a null Boolean into false, so a flow holding null leaves the form
            // layout's value at false.
            if (isVisibleAdjustFormLayoutFlow != null) {
                // read viewModel.isVisibleAdjustFormLayout.getValue()
                layoutAttendanceAdjustFormVisibilityIsVisibleAdjustFormLayout = androidx.databinding.ViewDataBinding.safeUnbox(((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) isVisibleAdjustFormLayoutFlow).getValue());
            }
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after a full invalidation, not on view-model changes. They need no rebinding because
        // each callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnApplication.setOnClickListener(applyClickListener);
            this.tvAttendanceAdjustFormCancel.setOnClickListener(cancelClickListener);
        }
        // Runs for any of the three bits. For example, a flow emitting true sets 0x1, passes 0x7,
        // and hands true to setVisibleIf for the form layout.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutAttendanceAdjustForm, layoutAttendanceAdjustFormVisibilityIsVisibleAdjustFormLayout);
        }
        // Guarded by the same 0x6 mask as the isParent read above, so during a flow-only pass
        // these two views are never written with the false and null defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvAdjustInfoForParent, viewModelIsParent);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendanceAdjustFormCancel, tvAttendanceAdjustFormCancelTextStringParent);
        }
    }

    /**
     * Reports pending work while any dirty bit is set, including the -1 start value.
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

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any bits pending at that moment are replaced by 0x4. Because
        // 0x4 passes both the 0x7 and 0x6 masks, every value is still recomputed.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * 21 is the variable ID this binding accepts for its view model. Any other ID returns false
     * without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((AttendanceAdjustFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttendanceAdjustFormViewModel viewModel) {
        // The field is written before the bit is set, so the next executeBindings sees the new
        // model. Bit 0x2 makes that pass reread isParent, the button text and the visibility flow.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Local field 0 is the visibility flow registered in executeBindings. A true result tells the
     * base class to schedule a rebind, and other local IDs return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleAdjustFormLayout((kotlinx.coroutines.flow.MutableStateFlow)object, fieldId);
        }
        return false;
    }
    /**
     * Only field ID 0 marks bit 0x1 and returns true. Any other field ID returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModelIsVisibleAdjustFormLayout(
            kotlinx.coroutines.flow.MutableStateFlow isVisibleAdjustFormLayout, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
