/*
 * Binds a day-by-day attendance detail layout to its view model. Twenty MutableStateFlow
 * properties each drive the visibility, enabled state or text of part of the layout. The
 * previous-day arrow, the next-day arrow and pull-to-refresh send user actions back to the model.
 * Pending work is kept as bits in mDirtyFlags. onFieldChange sets a bit when a registered flow
 * emits, setViewModel sets one when the model is replaced, and invalidateAll sets one for a full
 * pass. executeBindings takes and clears that mask, re-reads and re-registers only the flows whose
 * bits are set, then pushes the values into the views under the same masks. The listeners are
 * attached only on a full pass, and the handlers read mViewModel when an event arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel;

import app.binding.BindingAdaptersKt;
import callback.RefreshCallback;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

/**
 * Implements both callback owner interfaces so that the three callback objects built in the
 * constructor, each given this binding, can route clicks to _internalCallbackOnClick and refreshes
 * to _internalCallbackOnRefresh.
 */
public final class RollBookDetailBindingImpl extends ActivityRollbookAttendanceDetailBinding implements RefreshCallbackOwner, ClickCallbackOwner {

    /**
     * Maps the ids of views that carry no binding expression to fixed slots 20 through 47 of the
     * bindings array. Slots 0 through 19 hold the views that do carry bindings, which mapBindings
     * locates by their tags. Each slot number must agree with the matching cast in the private
     * constructor. For example, ViewIds.included_toolbar goes to slot 20, which the constructor
     * wraps with ToolbarBinding.bind.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 20);
        sViewsWithIds.put(ViewIds.layoutDate, 21);
        sViewsWithIds.put(ViewIds.navigation_top_guideline, 22);
        sViewsWithIds.put(ViewIds.navigation_bottom_guideline, 23);
        sViewsWithIds.put(ViewIds.scroll_view, 24);
        sViewsWithIds.put(ViewIds.tv_db_title, 25);
        sViewsWithIds.put(ViewIds.tv_db_all_label, 26);
        sViewsWithIds.put(ViewIds.layout_inner_dash_board, 27);
        sViewsWithIds.put(ViewIds.layout_db_attendance, 28);
        sViewsWithIds.put(ViewIds.tv_db_attendance_label, 29);
        sViewsWithIds.put(ViewIds.v_sep_1, 30);
        sViewsWithIds.put(ViewIds.layout_db_in_out, 31);
        sViewsWithIds.put(ViewIds.v_sep_2, 32);
        sViewsWithIds.put(ViewIds.layout_db_fake, 33);
        sViewsWithIds.put(ViewIds.v_sep_3, 34);
        sViewsWithIds.put(ViewIds.layout_db_unlink, 35);
        sViewsWithIds.put(ViewIds.tv_db_unlink_label, 36);
        sViewsWithIds.put(ViewIds.tv_attendance, 37);
        sViewsWithIds.put(ViewIds.tv_attendance_sign_all, 38);
        sViewsWithIds.put(ViewIds.iv_attendance_sign_all, 39);
        sViewsWithIds.put(ViewIds.lblAllSign, 40);
        sViewsWithIds.put(ViewIds.fltRequestTimeTextView, 41);
        sViewsWithIds.put(ViewIds.fltRequestTime, 42);
        sViewsWithIds.put(ViewIds.fltParentSignTextView, 43);
        sViewsWithIds.put(ViewIds.fltParentSign, 44);
        sViewsWithIds.put(ViewIds.fltClose, 45);
        sViewsWithIds.put(ViewIds.layoutGuide, 46);
        // Slot 47 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 48 entries.
        sViewsWithIds.put(ViewIds.lblCreateRollbook, 47);
    }
    /**
     * Attached to imgPrev; its source id 1 is the case in _internalCallbackOnClick that calls
     * onClickPreviousDay.
     */
    public final ClickCallback mCallback5;
    /**
     * Attached to imgNext; its source id 2 is the case in _internalCallbackOnClick that calls
     * onClickNextDay.
     */
    public final ClickCallback mCallback6;
    /**
     * Attached to swipeRefresh as its refresh listener with source id 3;
     * _internalCallbackOnRefresh does not look at the id, since this is the only refresh source.
     */
    public final RefreshCallback mCallback7;

    /**
     * mapBindings walks the view tree under root and fills a 48-entry array, using sViewsWithIds
     * for ids and the binding tags for slots 0 to 19. The private constructor then casts each
     * entry to its field type.
     */
    public RollBookDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    /**
     * The bindings array is passed to the superclass slot by slot, in the order of its field
     * parameters. If a slot holds a view of another type, the cast throws ClassCastException here.
     * The toolbar include is optional: when slot 20 is empty, null is passed in place of a
     * ToolbarBinding.
     */
    private RollBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[45]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , bindings[20] != null ? ToolbarBinding.bind((View) bindings[20]) : null
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
        );
        // The tags were needed only so mapBindings could find these views; once each view is held
        // in a field, its tag is reset to null.
        this.fltAlarm.setTag(null);
        this.groupDbUnlink.setTag(null);
        this.imgNext.setTag(null);
        this.imgPrev.setTag(null);
        this.layoutCreate.setTag(null);
        this.layoutDashboard.setTag(null);
        this.layoutFloatingWrite.setTag(null);
        this.layoutNoAttendance.setTag(null);
        this.layoutUnIdentifiedSign.setTag(null);
        this.lblDate.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.recyclerview.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvDbAll.setTag(null);
        this.tvDbAttendance.setTag(null);
        this.tvDbFake.setTag(null);
        this.tvDbFakeLabel.setTag(null);
        this.tvDbInOut.setTag(null);
        this.tvDbInOutLabel.setTag(null);
        this.tvDbUnlink.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 1);
        mCallback6 = new ClickCallback(this, 2);
        mCallback7 = new RefreshCallback(this, 3);
        // Must come after the three callbacks are created, because the pass it schedules carries
        // bit 0x200000, and only that bit attaches the callbacks to imgNext, imgPrev and
        // swipeRefresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending per-flow bits are dropped. No update is lost,
        // because 0x200000 is part of every mask tested in executeBindings, so every flow is
        // re-read and every view is written again.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules a binding pass. Bits gathered before it runs are handled together in one
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including straight after construction, since
        // invalidateAll leaves 0x200000 set until executeBindings clears it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 21 is accepted, and it is stored as the view model. Any other id
        // returns false and changes nothing. An object of another type passed under id 21 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((RollBookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RollBookDetailViewModel viewModel) {
        // Every per-flow mask in executeBindings includes 0x100000, so this bit makes the next
        // pass fetch all twenty flows from the new model and move each registration slot onto
        // them. A null model is accepted: that pass then gives every slot null and binds false or
        // null into every view.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding that variable 21 changed, then schedules the pass
        // that applies the new model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvDbUnlinkCount((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutCreateVisible((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelFltAlarmVisible((MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutFloatingWriteVisible((MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelTvDbFakeAttendanceCount((MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeViewModelIvNextVisible((MutableStateFlow) object, fieldId);
            case 6 :
                return onChangeViewModelTvDbInOutCount((MutableStateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelSwipeEnabled((MutableStateFlow) object, fieldId);
            case 8 :
                return onChangeViewModelUseAdjustment((MutableStateFlow) object, fieldId);
            case 9 :
                return onChangeViewModelElectronicLayoutVisible((MutableStateFlow) object, fieldId);
            case 10 :
                return onChangeViewModelIvNextEnabled((MutableStateFlow) object, fieldId);
            case 11 :
                return onChangeViewModelSwipeLoading((MutableStateFlow) object, fieldId);
            case 12 :
                return onChangeViewModelIsEmptyItem((MutableStateFlow) object, fieldId);
            case 13 :
                return onChangeViewModelIvPrevEnabled((MutableStateFlow) object, fieldId);
            case 14 :
                return onChangeViewModelTvDbAttendanceCount((MutableStateFlow) object, fieldId);
            case 15 :
                return onChangeViewModelIvPrevVisible((MutableStateFlow) object, fieldId);
            case 16 :
                return onChangeViewModelDisplayDate((MutableStateFlow) object, fieldId);
            case 17 :
                return onChangeViewModelTvDbAllCount((MutableStateFlow) object, fieldId);
            case 18 :
                return onChangeViewModelLayoutUnidentifiedSignVisible((MutableStateFlow) object, fieldId);
            case 19 :
                return onChangeViewModelLayoutDashBoardVisible((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler has this shape. Only fieldId 0, the id that stands for a change of
     * the whole object, sets the bit and returns true. Any other fieldId returns false, so no pass
     * is requested for it.
     */
    private boolean onChangeViewModelTvDbUnlinkCount(MutableStateFlow viewModelTvDbUnlinkCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutCreateVisible(MutableStateFlow viewModelLayoutCreateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFltAlarmVisible(MutableStateFlow viewModelFltAlarmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutFloatingWriteVisible(MutableStateFlow viewModelLayoutFloatingWriteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvDbFakeAttendanceCount(MutableStateFlow viewModelTvDbFakeAttendanceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvNextVisible(MutableStateFlow viewModelIvNextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvDbInOutCount(MutableStateFlow viewModelTvDbInOutCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeEnabled(MutableStateFlow viewModelSwipeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds two outputs at once: executeBindings picks both the tvDbFakeLabel text and
     * the tvDbInOutLabel text from this one flow.
     */
    private boolean onChangeViewModelUseAdjustment(MutableStateFlow viewModelUseAdjustment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElectronicLayoutVisible(MutableStateFlow viewModelElectronicLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvNextEnabled(MutableStateFlow viewModelIvNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(MutableStateFlow viewModelSwipeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds two views with opposite visibility: the empty-state layout and the list.
     */
    private boolean onChangeViewModelIsEmptyItem(MutableStateFlow viewModelIsEmptyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvPrevEnabled(MutableStateFlow viewModelIvPrevEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvDbAttendanceCount(MutableStateFlow viewModelTvDbAttendanceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvPrevVisible(MutableStateFlow viewModelIvPrevVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDate(MutableStateFlow viewModelDisplayDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other text flows, this one holds an Integer that is formatted through a string
     * resource rather than set on its view directly.
     */
    private boolean onChangeViewModelTvDbAllCount(MutableStateFlow viewModelTvDbAllCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutUnidentifiedSignVisible(MutableStateFlow viewModelLayoutUnidentifiedSignVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutDashBoardVisible(MutableStateFlow viewModelLayoutDashBoardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A flow that emits while this pass runs
        // therefore sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against one model. A
        // replacement made during the pass sets 0x100000 again and is applied by the next pass.
        RollBookDetailViewModel viewModel = mViewModel;
        // These defaults are used for any value that this pass does not recompute. Each view is
        // written under the same mask that computes its value, so a default never reaches a view
        // that is not due for an update.
        String viewModelTvDbUnlinkCountValue = null;
        boolean viewModelLayoutCreateVisibleValue = false;
        boolean viewModelFltAlarmVisibleValue = false;
        boolean viewModelLayoutFloatingWriteVisibleValue = false;
        String viewModelTvDbFakeAttendanceCountValue = null;
        boolean viewModelIvNextVisibleValue = false;
        String viewModelTvDbInOutCountValue = null;
        boolean viewModelSwipeEnabledValue = false;
        String tvDbFakeLabelText = null;
        String tvDbInOutLabelText = null;
        boolean viewModelElectronicLayoutVisibleValue = false;
        boolean viewModelIvNextEnabledValue = false;
        boolean viewModelSwipeLoadingValue = false;
        boolean viewModelIsEmptyItemValue = false;
        boolean viewModelIsNotEmptyItem = false;
        boolean viewModelIvPrevEnabledValue = false;
        String viewModelTvDbAttendanceCountValue = null;
        boolean viewModelIvPrevVisibleValue = false;
        String viewModelDisplayDateValue = null;
        String tvDbAllText = null;
        boolean viewModelLayoutUnidentifiedSignVisibleValue = false;
        boolean viewModelLayoutDashBoardVisibleValue = false;

        // 0x3fffff covers bits 0 through 21, every bit this binding uses. Each nested test pairs
        // one flow's bit with 0x100000 (new model) and 0x200000 (full pass). Example: if only
        // tvDbAllCount emitted, dirtyFlags is 0x20000, so of all the blocks only the one tested
        // with 0x320000 runs.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            if ((dirtyFlags & 0x300001L) != 0) {
                MutableStateFlow viewModelTvDbUnlinkCount = null;
                if (viewModel != null) {
                    viewModelTvDbUnlinkCount = viewModel.getTvDbUnlinkCount();
                }
                // Puts this flow into registration slot 0 in place of whatever flow the slot held
                // before. With no model the slot is given null, so nothing is observed there until
                // a model arrives.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTvDbUnlinkCount);
                // With no flow, the text stays null and null is what tvDbUnlink receives.
                if (viewModelTvDbUnlinkCount != null) {
                    viewModelTvDbUnlinkCountValue = (String) viewModelTvDbUnlinkCount.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                MutableStateFlow viewModelLayoutCreateVisible = null;
                if (viewModel != null) {
                    viewModelLayoutCreateVisible = viewModel.getLayoutCreateVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLayoutCreateVisible);
                // safeUnbox turns a null Boolean into false. With no model, or a flow holding
                // null, the create layout is treated as not visible.
                viewModelLayoutCreateVisibleValue = ViewDataBinding.safeUnbox(viewModelLayoutCreateVisible != null
                        ? (Boolean) viewModelLayoutCreateVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                MutableStateFlow viewModelFltAlarmVisible = null;
                if (viewModel != null) {
                    viewModelFltAlarmVisible = viewModel.getFltAlarmVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFltAlarmVisible);
                viewModelFltAlarmVisibleValue = ViewDataBinding.safeUnbox(viewModelFltAlarmVisible != null
                        ? (Boolean) viewModelFltAlarmVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                MutableStateFlow viewModelLayoutFloatingWriteVisible = null;
                if (viewModel != null) {
                    viewModelLayoutFloatingWriteVisible = viewModel.getLayoutFloatingWriteVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLayoutFloatingWriteVisible);
                viewModelLayoutFloatingWriteVisibleValue = ViewDataBinding.safeUnbox(viewModelLayoutFloatingWriteVisible != null
                        ? (Boolean) viewModelLayoutFloatingWriteVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                MutableStateFlow viewModelTvDbFakeAttendanceCount = null;
                if (viewModel != null) {
                    viewModelTvDbFakeAttendanceCount = viewModel.getTvDbFakeAttendanceCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTvDbFakeAttendanceCount);
                if (viewModelTvDbFakeAttendanceCount != null) {
                    viewModelTvDbFakeAttendanceCountValue = (String) viewModelTvDbFakeAttendanceCount.getValue();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                MutableStateFlow viewModelIvNextVisible = null;
                if (viewModel != null) {
                    viewModelIvNextVisible = viewModel.getIvNextVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIvNextVisible);
                viewModelIvNextVisibleValue = ViewDataBinding.safeUnbox(viewModelIvNextVisible != null
                        ? (Boolean) viewModelIvNextVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                MutableStateFlow viewModelTvDbInOutCount = null;
                if (viewModel != null) {
                    viewModelTvDbInOutCount = viewModel.getTvDbInOutCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelTvDbInOutCount);
                if (viewModelTvDbInOutCount != null) {
                    viewModelTvDbInOutCountValue = (String) viewModelTvDbInOutCount.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                MutableStateFlow viewModelSwipeEnabled = null;
                if (viewModel != null) {
                    viewModelSwipeEnabled = viewModel.getSwipeEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelSwipeEnabled);
                viewModelSwipeEnabledValue = ViewDataBinding.safeUnbox(viewModelSwipeEnabled != null
                        ? (Boolean) viewModelSwipeEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                MutableStateFlow viewModelUseAdjustment = null;
                if (viewModel != null) {
                    viewModelUseAdjustment = viewModel.getUseAdjustment();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelUseAdjustment);
                boolean viewModelUseAdjustmentValue = ViewDataBinding.safeUnbox(viewModelUseAdjustment != null
                        ? (Boolean) viewModelUseAdjustment.getValue() : null);
            if ((dirtyFlags & 0x300100L) != 0) {
                // these bits lie above the checked range and are not read afterwards
                if (viewModelUseAdjustmentValue) {
                        dirtyFlags |= 0x2800000L;
                }
                else {
                        dirtyFlags |= 0x1400000L;
                }
            }
                // When useAdjustment is true, the fake-attendance label uses
                // rollbook_status_absence and the in/out label uses rollbook_status_tardy. When it
                // is false, or there is no model, they use rollbook_dashboard_fake_attend_absent
                // and rollbook_dashboard_in_out. The resources are looked up through each label's
                // own view.
                tvDbFakeLabelText = tvDbFakeLabel.getResources().getString(viewModelUseAdjustmentValue
                        ? StringResourceIds.rollbook_status_absence : StringResourceIds.rollbook_dashboard_fake_attend_absent);
                tvDbInOutLabelText = tvDbInOutLabel.getResources().getString(viewModelUseAdjustmentValue
                        ? StringResourceIds.rollbook_status_tardy : StringResourceIds.rollbook_dashboard_in_out);
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                MutableStateFlow viewModelElectronicLayoutVisible = null;
                if (viewModel != null) {
                    viewModelElectronicLayoutVisible = viewModel.getElectronicLayoutVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelElectronicLayoutVisible);
                viewModelElectronicLayoutVisibleValue = ViewDataBinding.safeUnbox(viewModelElectronicLayoutVisible != null
                        ? (Boolean) viewModelElectronicLayoutVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                MutableStateFlow viewModelIvNextEnabled = null;
                if (viewModel != null) {
                    viewModelIvNextEnabled = viewModel.getIvNextEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIvNextEnabled);
                viewModelIvNextEnabledValue = ViewDataBinding.safeUnbox(viewModelIvNextEnabled != null
                        ? (Boolean) viewModelIvNextEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                MutableStateFlow viewModelSwipeLoading = null;
                if (viewModel != null) {
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelSwipeLoading);
                viewModelSwipeLoadingValue = ViewDataBinding.safeUnbox(viewModelSwipeLoading != null
                        ? (Boolean) viewModelSwipeLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                MutableStateFlow viewModelIsEmptyItem = null;
                if (viewModel != null) {
                    viewModelIsEmptyItem = viewModel.isEmptyItem();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelIsEmptyItem);
                viewModelIsEmptyItemValue = ViewDataBinding.safeUnbox(viewModelIsEmptyItem != null
                        ? (Boolean) viewModelIsEmptyItem.getValue() : null);
                // The not-empty flag is always the negation of the empty flag, so exactly one of
                // layoutNoAttendance and recyclerview is made visible. With no model the empty
                // flag unboxes to false, so the list is the one shown.
                viewModelIsNotEmptyItem = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsEmptyItemValue));
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                MutableStateFlow viewModelIvPrevEnabled = null;
                if (viewModel != null) {
                    viewModelIvPrevEnabled = viewModel.getIvPrevEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelIvPrevEnabled);
                viewModelIvPrevEnabledValue = ViewDataBinding.safeUnbox(viewModelIvPrevEnabled != null
                        ? (Boolean) viewModelIvPrevEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                MutableStateFlow viewModelTvDbAttendanceCount = null;
                if (viewModel != null) {
                    viewModelTvDbAttendanceCount = viewModel.getTvDbAttendanceCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelTvDbAttendanceCount);
                if (viewModelTvDbAttendanceCount != null) {
                    viewModelTvDbAttendanceCountValue = (String) viewModelTvDbAttendanceCount.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                MutableStateFlow viewModelIvPrevVisible = null;
                if (viewModel != null) {
                    viewModelIvPrevVisible = viewModel.getIvPrevVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelIvPrevVisible);
                viewModelIvPrevVisibleValue = ViewDataBinding.safeUnbox(viewModelIvPrevVisible != null
                        ? (Boolean) viewModelIvPrevVisible.getValue() : null);
            }
            // The date text is shown exactly as the flow holds it. A missing model or a null value
            // passes null to lblDate.
            if ((dirtyFlags & 0x310000L) != 0) {
                MutableStateFlow viewModelDisplayDate = null;
                if (viewModel != null) {
                    viewModelDisplayDate = viewModel.getDisplayDate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelDisplayDate);
                if (viewModelDisplayDate != null) {
                    viewModelDisplayDateValue = (String) viewModelDisplayDate.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                MutableStateFlow viewModelTvDbAllCount = null;
                if (viewModel != null) {
                    viewModelTvDbAllCount = viewModel.getTvDbAllCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelTvDbAllCount);
                Integer viewModelTvDbAllCountValue = viewModelTvDbAllCount != null
                        ? (Integer) viewModelTvDbAllCount.getValue() : null;
                // The count stays a boxed Integer and is given to rollbook_dashboard_all_count as
                // a format argument. With no model, or a flow holding null, null is the argument
                // passed to the format.
                tvDbAllText = tvDbAll.getResources().getString(StringResourceIds.rollbook_dashboard_all_count, viewModelTvDbAllCountValue);
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                MutableStateFlow viewModelLayoutUnidentifiedSignVisible = null;
                if (viewModel != null) {
                    viewModelLayoutUnidentifiedSignVisible = viewModel.getLayoutUnidentifiedSignVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, viewModelLayoutUnidentifiedSignVisible);
                viewModelLayoutUnidentifiedSignVisibleValue = ViewDataBinding.safeUnbox(viewModelLayoutUnidentifiedSignVisible != null
                        ? (Boolean) viewModelLayoutUnidentifiedSignVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                MutableStateFlow viewModelLayoutDashBoardVisible = null;
                if (viewModel != null) {
                    viewModelLayoutDashBoardVisible = viewModel.getLayoutDashBoardVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, viewModelLayoutDashBoardVisible);
                viewModelLayoutDashBoardVisibleValue = ViewDataBinding.safeUnbox(viewModelLayoutDashBoardVisible != null
                        ? (Boolean) viewModelLayoutDashBoardVisible.getValue() : null);
            }
        }
        // From here on, values computed above are applied to the views. Each write is guarded by
        // the mask that guarded its computation, so views whose inputs did not change keep their
        // current state.
        if ((dirtyFlags & 0x300004L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.fltAlarm, viewModelFltAlarmVisibleValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.groupDbUnlink, viewModelElectronicLayoutVisibleValue);
        }
        // The enabled state and the visibility of each arrow come from separate flows with
        // separate bits, so either can change without the other being rewritten.
        if ((dirtyFlags & 0x300400L) != 0) {
            this.imgNext.setEnabled(viewModelIvNextEnabledValue);
        }
        // Only a pass carrying 0x200000 attaches the listeners. setViewModel does not need to
        // attach them again, because the handlers read mViewModel at event time rather than
        // capturing a model here.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.imgNext.setOnClickListener(mCallback6);
            this.imgPrev.setOnClickListener(mCallback5);
            this.swipeRefresh.setOnRefreshListener(mCallback7);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.imgNext, viewModelIvNextVisibleValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.imgPrev.setEnabled(viewModelIvPrevEnabledValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.imgPrev, viewModelIvPrevVisibleValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutCreate, viewModelLayoutCreateVisibleValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutDashboard, viewModelLayoutDashBoardVisibleValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutFloatingWrite, viewModelLayoutFloatingWriteVisibleValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // Uses the empty flag and its negation computed together under bit 0x1000.
            BindingAdaptersKt.setVisibleIf(this.layoutNoAttendance, viewModelIsEmptyItemValue);
            BindingAdaptersKt.setVisibleIf(this.recyclerview, viewModelIsNotEmptyItem);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutUnIdentifiedSign, viewModelLayoutUnidentifiedSignVisibleValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            TextViewBindingAdapter.setText(this.lblDate, viewModelDisplayDateValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // swipeEnabled decides whether the pull gesture is accepted, and swipeLoading decides
            // whether the refresh indicator shows. They come from separate bits and are applied
            // independently.
            this.swipeRefresh.setEnabled(viewModelSwipeEnabledValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelSwipeLoadingValue);
        }
        // Receives the formatted count string built from the tvDbAllCount flow.
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDbAll, tvDbAllText);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDbAttendance, viewModelTvDbAttendanceCountValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.tvDbFake, viewModelTvDbFakeAttendanceCountValue);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // Both labels share bit 0x100, so a change of useAdjustment always rewrites the two of
            // them together.
            TextViewBindingAdapter.setText(this.tvDbFakeLabel, tvDbFakeLabelText);
            TextViewBindingAdapter.setText(this.tvDbInOutLabel, tvDbInOutLabelText);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(this.tvDbInOut, viewModelTvDbInOutCountValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(this.tvDbUnlink, viewModelTvDbUnlinkCountValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RollBookDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNextDay();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPreviousDay();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        RollBookDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.swipeRefresh();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvDbUnlinkCount
        flag 1 (0x2L): viewModel.layoutCreateVisible
        flag 2 (0x4L): viewModel.fltAlarmVisible
        flag 3 (0x8L): viewModel.layoutFloatingWriteVisible
        flag 4 (0x10L): viewModel.tvDbFakeAttendanceCount
        flag 5 (0x20L): viewModel.ivNextVisible
        flag 6 (0x40L): viewModel.tvDbInOutCount
        flag 7 (0x80L): viewModel.swipeEnabled
        flag 8 (0x100L): viewModel.useAdjustment
        flag 9 (0x200L): viewModel.electronicLayoutVisible
        flag 10 (0x400L): viewModel.ivNextEnabled
        flag 11 (0x800L): viewModel.swipeLoading
        flag 12 (0x1000L): viewModel.isEmptyItem
        flag 13 (0x2000L): viewModel.ivPrevEnabled
        flag 14 (0x4000L): viewModel.tvDbAttendanceCount
        flag 15 (0x8000L): viewModel.ivPrevVisible
        flag 16 (0x10000L): viewModel.displayDate
        flag 17 (0x20000L): viewModel.tvDbAllCount
        flag 18 (0x40000L): viewModel.layoutUnidentifiedSignVisible
        flag 19 (0x80000L): viewModel.layoutDashBoardVisible
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): set by invalidateAll
    flag mapping end*/
}
