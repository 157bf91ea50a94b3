/*
 * Binds the attendance-adjustment form layout to a RollbookAttendanceAdjustViewModel. Eight of the
 * view model's MutableStateFlow properties feed the date, estimated-time, absence, memo,
 * character-count and signature texts and the tardy and absence radio states. Six click callbacks
 * route taps back to view-model methods. Setting the view model, or an emission from a registered
 * flow, sets bits in the shared mDirtyFlags under a lock and requests a rebind. executeBindings
 * then snapshots and clears those bits and refreshes only the views whose bits are set. Each flow
 * is registered under a local field id from 0 to 7, and onFieldChange maps that same id back to
 * its dirty bit, so the two numberings must stay in step.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallbackOwner;

/**
 * The views are handed to the superclass constructor. This class adds the dirty-bit bookkeeping,
 * the expressions that fill the views, and the click dispatch by source id.
 */
public final class ActivityAttendanceAdjustFormBinding extends AttendanceAdjustFormBinding implements ClickCallbackOwner {

  /**
   * Maps layout view ids to slots 13–25 of the bindings array that mapBindings fills. These views
   * get no expression below. Slots 0–12 hold the views that executeBindings writes to or attaches
   * listeners to.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.included_toolbar, 13);
    sViewsWithIds.put(ViewIds.sv_content, 14);
    sViewsWithIds.put(ViewIds.layout_sv_content, 15);
    sViewsWithIds.put(ViewIds.tv_date_title, 16);
    sViewsWithIds.put(ViewIds.tv_attendance_adjustment_type, 17);
    sViewsWithIds.put(ViewIds.rg_attendance_status, 18);
    sViewsWithIds.put(ViewIds.tv_tardy_title, 19);
    sViewsWithIds.put(ViewIds.tv_absence_title, 20);
    sViewsWithIds.put(ViewIds.layout_memo, 21);
    sViewsWithIds.put(ViewIds.tv_memo_title, 22);
    sViewsWithIds.put(ViewIds.tv_signature_confirm_label, 23);
    sViewsWithIds.put(ViewIds.view_scroll_dummy, 24);
    sViewsWithIds.put(ViewIds.view_gradient, 25);
  }
  // listeners
  public final MemoTextInverseBindingListener mInputMemoandroidTextAttrChanged = new MemoTextInverseBindingListener(this);
  /**
   * Each callback's int argument is the sourceId switched on in _internalCallbackOnClick. It does
   * not match the digits in the field name: for example, mCallback4 carries 2.
   */
  public final ClickCallback mCallback4;
  public final ClickCallback mCallback12;
  public final ClickCallback mCallback5;
  public final ClickCallback mCallback3;
  public final ClickCallback mCallback13;
  public final ClickCallback mCallback11;

  public ActivityAttendanceAdjustFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the bindings array length, one slot for each index 0–25 used by the casts in the
    // private constructor. mapBindings walks the root once to fill the slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }
  private ActivityAttendanceAdjustFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are positional and must follow the superclass constructor's parameter order. A
    // slot whose view has a different type throws ClassCastException here. Slot 13 is the included
    // toolbar: it is wrapped by ToolbarBinding.bind when present and passed as null when the slot
    // is empty.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , bindings[13] != null ? ToolbarBinding.bind((android.view.View) bindings[13]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioGroup) bindings[18]
        , (android.widget.ScrollView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[24]
        );
    // Clears the tag each bound view carried so that mapBindings could find it. The root layout,
    // slot 0, is cleared the same way before setRootTag tags the root for this binding.
    this.btnApplication.setTag(null);
    this.btnSignature.setTag(null);
    this.clAttendanceAdjustFormRequestReason.setTag(null);
    this.clAttendanceAdjustFormRequestSchedule.setTag(null);
    this.etMemo.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.rbAbsence.setTag(null);
    this.rbTardy.setTag(null);
    this.tvAbsence.setTag(null);
    this.tvDate.setTag(null);
    this.tvEstimatedTime.setTag(null);
    this.tvSignatureAndDate.setTag(null);
    this.tvTextCnt.setTag(null);
    // Associates this binding with the root view so that it can be looked up from the root later.
    setRootTag(root);
    // listeners
    mCallback4 = new ClickCallback(this, 2);
    mCallback12 = new ClickCallback(this, 5);
    mCallback5 = new ClickCallback(this, 4);
    mCallback3 = new ClickCallback(this, 1);
    mCallback13 = new ClickCallback(this, 6);
    mCallback11 = new ClickCallback(this, 3);
    // Replaces the all-ones initial flags with 0x400 alone. That bit is part of every mask in
    // executeBindings, so the first pass attaches the listeners and reads all eight flows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any pending flow and view-model bits are replaced by the
        // full-refresh bit, and every mask that tests them also contains 0x400.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any dirty bit is set. The read holds the same lock that every writer of
    // mDirtyFlags uses.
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
    // Variable id 21 is the view model and id 2 is the adjust-state type. Any other id leaves
    // state untouched and returns false, telling the caller the variable was not handled. A value
    // of the wrong type for its id fails in the cast with ClassCastException.
    if (21 == variableId) {
      setViewModel((RollbookAttendanceAdjustViewModel) variable);
    }
    else if (2 == variableId) {
      setAdjustStateType((com.talsaro.common.enums.AdjustStateType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RollbookAttendanceAdjustViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x200 is part of every flow mask from 0x601 to 0x680. A new view model therefore makes
      // the next pass re-read and re-register all eight flows from it. With null, every flow
      // reference and value becomes null, and both booleans unbox to false.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setAdjustStateType(@Nullable com.talsaro.common.enums.AdjustStateType AdjustStateType) {
    this.mAdjustStateType = AdjustStateType;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot each flow was registered under in executeBindings: 0 for estimated
    // time through 7 for tardy. object is that flow. Unknown ids return false, so no rebind is
    // scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSfEstimatedTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelSfDescriptionCnt((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 2 :
        return onChangeViewModelSfSignAndDate((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 3 :
        return onChangeViewModelSfDate((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 4 :
        return onChangeViewModelSfDescription((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 5 :
        return onChangeViewModelRbAbsence((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 6 :
        return onChangeViewModelSfAbsence((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 7 :
        return onChangeViewModelRbTardy((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSfEstimatedTime(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfEstimatedTime, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets the flow's bit. Returning true tells the
    // base class to schedule a rebind. Bit 0x1 later refreshes only tvEstimatedTime.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSfDescriptionCnt(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfDescriptionCnt, int fieldId) {
    // Slot 1 sets bit 0x2, which refreshes only tvTextCnt.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSfSignAndDate(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfSignAndDate, int fieldId) {
    // Slot 2 sets bit 0x4, which refreshes only tvSignatureAndDate.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSfDate(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfDate, int fieldId) {
    // Slot 3 sets bit 0x8, which refreshes only tvDate.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSfDescription(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfDescription, int fieldId) {
    // Slot 4 sets bit 0x10, which rewrites the etMemo text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRbAbsence(kotlinx.coroutines.flow.MutableStateFlow ViewModelRbAbsence, int fieldId) {
    // Slot 5 sets bit 0x20, which re-checks or unchecks rbAbsence.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSfAbsence(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfAbsence, int fieldId) {
    // Slot 6 sets bit 0x40, which refreshes only tvAbsence.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRbTardy(kotlinx.coroutines.flow.MutableStateFlow ViewModelRbTardy, int fieldId) {
    // Slot 7 sets bit 0x80, which drives rbTardy's checked state and both request sections'
    // visibility.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A change that arrives mid-pass sets fresh
    // bits and causes another pass instead of being wiped by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAbsenceGetValue = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelRbTardy = null;
    java.lang.String viewModelDescriptionCntGetValue = null;
    java.lang.Boolean viewModelRbAbsenceGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRbAbsenceGetValue = false;
    SpannableString viewModelSignAndDateGetValue = null;
    java.lang.String viewModelEstimatedTimeGetValue = null;
    // Reads mViewModel once into a local, so the whole pass works on a single instance even if
    // setViewModel runs meanwhile.
    RollbookAttendanceAdjustViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRbTardyGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelRbTardyGetValue = false;
    kotlinx.coroutines.flow.MutableStateFlow viewModelRbAbsence = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelAbsence = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelDescription = null;
    java.lang.Boolean viewModelRbTardyGetValue = null;
    java.lang.String viewModelDescriptionGetValue = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelEstimatedTime = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelSignAndDate = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelDescriptionCnt = null;
    java.lang.String viewModelDateGetValue = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelDate = null;

    // 0x6ff is the union of flags 0–7, the view-model bit 0x200 and the full-refresh bit 0x400.
    if ((dirtyFlags & 0x6ffL) != 0) {


        // Each mask pairs one flow bit with 0x200 and 0x400. Example: after only sfDate emits,
        // dirtyFlags is 0x8. 0x8 & 0x608 is nonzero but 0x8 & 0x601 is zero, so only the date flow
        // is re-read and only tvDate is set below.
        if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sfEstimatedTime
                    viewModelEstimatedTime = viewModel.getSfEstimatedTime();
                }
            // Registering under slot 0 makes later emissions of this flow reach onFieldChange with
            // localFieldId 0, which sets 0x1. This call runs on every pass that re-reads the flow
            // reference, so the observed flow follows the current view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEstimatedTime);


                // The cast below requires a MutableStateFlow whose value is a String. Anything else
                // throws ClassCastException.
                if (viewModelEstimatedTime != null) {
                    // read viewModel.sfEstimatedTime.getValue()
                    viewModelEstimatedTimeGetValue = (java.lang.String) viewModelEstimatedTime.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sfDescriptionCnt
                    viewModelDescriptionCnt = viewModel.getSfDescriptionCnt();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDescriptionCnt);


                if (viewModelDescriptionCnt != null) {
                    // read viewModel.sfDescriptionCnt.getValue()
                    viewModelDescriptionCntGetValue = (java.lang.String) viewModelDescriptionCnt.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sfSignAndDate
                    viewModelSignAndDate = viewModel.getSfSignAndDate();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSignAndDate);


                if (viewModelSignAndDate != null) {
                    // read viewModel.sfSignAndDate.getValue()
                    viewModelSignAndDateGetValue = (SpannableString) viewModelSignAndDate.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sfDate
                    viewModelDate = viewModel.getSfDate();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.sfDate.getValue()
                    viewModelDateGetValue = (java.lang.String) viewModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sfDescription
                    viewModelDescription = viewModel.getSfDescription();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.sfDescription.getValue()
                    viewModelDescriptionGetValue = (java.lang.String) viewModelDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rbAbsence
                    viewModelRbAbsence = viewModel.getRbAbsence();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelRbAbsence);


                if (viewModelRbAbsence != null) {
                    // read viewModel.rbAbsence.getValue()
                    viewModelRbAbsenceGetValue = (java.lang.Boolean) viewModelRbAbsence.getValue();
                }
            // safeUnbox turns a null Boolean, for example when no view model is set, into false,
            // so rbAbsence is unchecked rather than the pass throwing.
            androidxDatabindingViewDataBindingSafeUnboxViewModelRbAbsenceGetValue = ViewDataBinding.safeUnbox(viewModelRbAbsenceGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sfAbsence
                    viewModelAbsence = viewModel.getSfAbsence();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelAbsence);


                if (viewModelAbsence != null) {
                    // read viewModel.sfAbsence.getValue()
                    viewModelAbsenceGetValue = (java.lang.String) viewModelAbsence.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rbTardy
                    viewModelRbTardy = viewModel.getRbTardy();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelRbTardy);


                if (viewModelRbTardy != null) {
                    // read viewModel.rbTardy.getValue()
                    viewModelRbTardyGetValue = (java.lang.Boolean) viewModelRbTardy.getValue();
                }
            androidxDatabindingViewDataBindingSafeUnboxViewModelRbTardyGetValue = ViewDataBinding.safeUnbox(viewModelRbTardyGetValue);
            // The negated tardy value drives the reason section. Example: rbTardy holds true, so
            // the schedule section is visible, the reason section hidden, and rbTardy checked. If
            // it holds false or null, the unboxed value is false and its negation true, so the
            // reason section shows instead.
            androidxDatabindingViewDataBindingSafeUnboxNotViewModelRbTardyGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelRbTardyGetValue));
        }
    }
    // Only the full-refresh bit attaches listeners, so they are set once after construction and
    // not on every data change. A later setViewModel needs no reattachment because each callback
    // reads mViewModel at click time.
    if ((dirtyFlags & 0x400L) != 0) {

            this.btnApplication.setOnClickListener(mCallback13);
            this.btnSignature.setOnClickListener(mCallback12);
            // Registers mInputMemoandroidTextAttrChanged as etMemo's attribute-changed listener,
            // so it hears each text change. The before, on and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInputMemoandroidTextAttrChanged);
            this.rbAbsence.setOnClickListener(mCallback4);
            this.rbTardy.setOnClickListener(mCallback3);
            this.tvAbsence.setOnClickListener(mCallback5);
            this.tvEstimatedTime.setOnClickListener(mCallback11);
    }
        if ((dirtyFlags & 0x680L) != 0) {

            // Both visibilities and rbTardy's checked state use values computed in the 0x680 block
            // above, which runs under the same mask, so none is read stale.
            BindingAdaptersKt.setVisibleIf(this.clAttendanceAdjustFormRequestReason, androidxDatabindingViewDataBindingSafeUnboxNotViewModelRbTardyGetValue);
            BindingAdaptersKt.setVisibleIf(this.clAttendanceAdjustFormRequestSchedule, androidxDatabindingViewDataBindingSafeUnboxViewModelRbTardyGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTardy, androidxDatabindingViewDataBindingSafeUnboxViewModelRbTardyGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // When the text really changes, the watcher attached in the 0x400 block is notified as
            // well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAbsence, androidxDatabindingViewDataBindingSafeUnboxViewModelRbAbsenceGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbsence, viewModelAbsenceGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatedTime, viewModelEstimatedTimeGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The SpannableString is passed as it is, so any spans the view model put on it are
            // displayed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureAndDate, viewModelSignAndDateGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The count is shown exactly as the String the flow holds; no length is computed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextCnt, viewModelDescriptionCntGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every branch copies mViewModel to a local, checks it and calls through that local. A
        // click while no view model is set does nothing, and a concurrent setViewModel cannot null
        // the reference between the check and the call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onRadioButtonClicked(com.talsaro.common.enums.AdjustStateType.ABSENCE)
                com.talsaro.common.enums.AdjustStateType callbackArg_1 = com.talsaro.common.enums.AdjustStateType.ABSENCE;
                // viewModel
                RollbookAttendanceAdjustViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Case 2 is rbAbsence and case 1 is rbTardy. Both call onRadioButtonClicked
                    // and differ only in the state they pass.
                    viewModel.onRadioButtonClicked(callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RollbookAttendanceAdjustViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 5 comes from btnSignature.
                    viewModel.openDrawSign();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onRadioButtonClicked(com.talsaro.common.enums.AdjustStateType.TARDY)
                com.talsaro.common.enums.AdjustStateType callbackArg_1 = com.talsaro.common.enums.AdjustStateType.TARDY;
                // viewModel
                RollbookAttendanceAdjustViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRadioButtonClicked(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RollbookAttendanceAdjustViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 4 comes from tvAbsence.
                    viewModel.showAbsenceReasonDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RollbookAttendanceAdjustViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 6 comes from btnApplication.
                    viewModel.verifyAttendanceAdjustForm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RollbookAttendanceAdjustViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 3 comes from tvEstimatedTime.
                    viewModel.showTimePickerDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sfEstimatedTime
        flag 1 (0x2L): viewModel.sfDescriptionCnt
        flag 2 (0x4L): viewModel.sfSignAndDate
        flag 3 (0x8L): viewModel.sfDate
        flag 4 (0x10L): viewModel.sfDescription
        flag 5 (0x20L): viewModel.rbAbsence
        flag 6 (0x40L): viewModel.sfAbsence
        flag 7 (0x80L): viewModel.rbTardy
        flag 8 (0x100L): adjustStateType
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
