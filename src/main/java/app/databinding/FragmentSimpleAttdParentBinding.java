/*
 * Binds the parent-side attendance screen to a view model exposing eleven MutableStateFlow values
 * (child name, class name, date, counts, times, image URL and visibility switches), plus a Glide
 * RequestManager for the profile image. A setter call or an emission from a registered flow sets a
 * bit in mDirtyFlags and leads to a rebind. executeBindings snapshots and clears those bits,
 * re-reads and re-registers only the flows whose bits are set, then pushes text, visibility and
 * image updates to the matching views. Every update mask includes 0x2000 (new view model) and
 * 0x4000 (full invalidation), so either one refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdaptersKt;
import app.binding.GlideBindingAdaptersKt;
import util.ImageOptions;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentSimpleAttdParentBinding extends SimpleAttdParentBinding  {

    /**
     * Maps the IDs of views that are only looked up, not bound to expressions, to slots 13 to 19
     * of the 20-slot array filled by mapBindings. Slot 0 is cast to the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_profile, 13);
        sViewsWithIds.put(ViewIds.layout_date, 14);
        sViewsWithIds.put(ViewIds.millis, 15);
        sViewsWithIds.put(ViewIds.layout_attd_info, 16);
        sViewsWithIds.put(ViewIds.layout_days, 17);
        sViewsWithIds.put(ViewIds.viewpager, 18);
        sViewsWithIds.put(ViewIds.view_divider, 19);
    }

    public FragmentSimpleAttdParentBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 20 entries, which the private constructor casts to the
        // types the parent constructor expects. An entry of another type fails with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentSimpleAttdParentBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
            ) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (LinearLayoutCompat) bindings[8]
            , (TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (View) bindings[19]
            , (ViewPager2) bindings[18]
            );
        // Tags on the bound views and the root are cleared first. Then setRootTag attaches this
        // binding to root, and invalidateAll schedules the first full binding.
        this.ivProfile.setTag(null);
        this.layoutGroup.setTag(null);
        this.layoutTimes.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvAbsence.setTag(null);
        this.tvAbsenceCnt.setTag(null);
        this.tvAttdCnt.setTag(null);
        this.tvAttendanceTime.setTag(null);
        this.tvChildName.setTag(null);
        this.tvClassName.setTag(null);
        this.tvDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNotInformation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4000, which every update mask in executeBindings includes, so the
                // next pass re-reads every flow and refreshes every view. It replaces any bits
                // already pending rather than ORing into them.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The read is done under the same lock the setters use, so
        // it sees their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot a flow was registered under in executeBindings (0 for
     * sfVisibleGroupLayout up to 10 for sfIsAbsence), and it maps to bit 1 << localFieldId. Only
     * fieldId 0 counts as a change, and true reports that a rebind is needed. For example, a new
     * sfChildName value arrives as slot 8 and sets 0x100, so the next pass updates only
     * tvChildName.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed state flow marks its own dirty bit
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            // No flow is registered under slot 11 or above, so those slots report no change.
            default:
                return false;
        }
    }

    @Override
    public void setImageOption(@Nullable ImageOptions ImageOption) {
        this.imageOption = ImageOption;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable ID to the typed setter, which casts the value, so a value of the
        // wrong type throws ClassCastException. An unknown ID returns false, which tells callers
        // this layout has no such variable.
        boolean variableSet = true;
        // 17: requestManager, 7: imageOption, 21: viewModel
        switch(variableId) {
                case 17 :
                setRequestManager((com.bumptech.glide.RequestManager) variable);
                break;
                case 7 :
                setImageOption((ImageOptions) variable);
                break;
                case 21 :
                setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setRequestManager(@Nullable com.bumptech.glide.RequestManager RequestManager) {
        // Bit 0x800 appears only in the image mask 0x6840, so a new RequestManager reloads the
        // profile image and nothing else. notifyPropertyChanged informs property listeners, and
        // requestRebind schedules executeBindings.
        this.requestManager = RequestManager;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel ViewModel) {
        // Bit 0x2000 is in every mask, so a new view model re-reads all eleven flows. Each
        // registration slot is then switched from the old model's flow to the new one.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means bits set while this pass runs
        // survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works with one view model and
        // one RequestManager even if a setter runs meanwhile.
        com.bumptech.glide.RequestManager requestManager = this.requestManager;
        SimpleAttdParentViewModel viewModel = this.viewModel;
        // image url, requestManager, viewModel or full invalidation
        long imageDirtyFlags = dirtyFlags & 0x6840L;
        java.lang.String viewModelSfImageUrlGetValue;
        boolean viewModelSfVisibleGroupLayoutGetValue;
        java.lang.String viewModelSfClassNameGetValue;
        boolean viewModelSfClassNameGetValueNotEmpty;
        java.lang.String viewModelSfAbsenceCountGetValue;
        java.lang.String viewModelSfAttdCountGetValue;
        java.lang.String viewModelSfClassEndTimeGetValue;
        boolean viewModelSfVisibleAttdTimeInfoGetValue;
        boolean viewModelSfVisibleAttdTimeInfoGetValueInverse;
        java.lang.String viewModelSfAttendanceTimeGetValue;
        java.lang.String viewModelSfChildNameGetValue;
        java.lang.String viewModelSfSelectedDateGetValue;
        boolean viewModelSfIsAbsenceGetValue;
        boolean viewModelSfIsAbsenceGetValueInverse;

        // 0x6fff covers the flow bits 0 to 10, 0x800, 0x2000 and 0x4000. When none of these is
        // set, every value keeps its default.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // Each flow block runs when its own bit, 0x2000 or 0x4000 is set. It fetches the flow
            // from the current view model, re-registers it under the same slot onFieldChange
            // decodes, and reads its current value.
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableStateFlow<java.lang.Boolean> viewModelSfVisibleGroupLayout = null;
                if (viewModel != null) {
                    // read viewModel.sfVisibleGroupLayout
                    viewModelSfVisibleGroupLayout = viewModel.getSfVisibleGroupLayout();
                }
                // Registers this binding on the current flow under slot 0, replacing whatever flow
                // held that slot before. With a null view model the slot is given null, so it no
                // longer follows the old flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfVisibleGroupLayout);
                // safeUnbox turns a null flow or a null value into false, so setVisibleIf receives
                // false when there is no view model.
                viewModelSfVisibleGroupLayoutGetValue = ViewDataBinding.safeUnbox(viewModelSfVisibleGroupLayout != null
                        ? viewModelSfVisibleGroupLayout.getValue() : null);
            } else {
                viewModelSfVisibleGroupLayoutGetValue = false;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSfClassName = null;
                if (viewModel != null) {
                    // read viewModel.sfClassName
                    viewModelSfClassName = viewModel.getSfClassName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfClassName);
                // A null name makes the isEmpty test below false, so NotEmpty becomes true. For
                // example, a flow holding null passes true to setVisibleIf, while "" passes false.
                if (viewModelSfClassName != null) {
                    viewModelSfClassNameGetValue = viewModelSfClassName.getValue();
                } else {
                    viewModelSfClassNameGetValue = null;
                }
                // read !viewModel.sfClassName.getValue().isEmpty()
                viewModelSfClassNameGetValueNotEmpty = !(viewModelSfClassNameGetValue != null
                        ? viewModelSfClassNameGetValue.isEmpty() : false);
            } else {
                // These defaults are never applied, because the tvClassName update below is
                // guarded by the same 0x6002 mask.
                viewModelSfClassNameGetValue = null;
                viewModelSfClassNameGetValueNotEmpty = false;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSfAbsenceCount = null;
                if (viewModel != null) {
                    // read viewModel.sfAbsenceCount
                    viewModelSfAbsenceCount = viewModel.getSfAbsenceCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfAbsenceCount);
                if (viewModelSfAbsenceCount != null) {
                    viewModelSfAbsenceCountGetValue = viewModelSfAbsenceCount.getValue();
                } else {
                    viewModelSfAbsenceCountGetValue = null;
                }
            } else {
                viewModelSfAbsenceCountGetValue = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSfAttdCount = null;
                if (viewModel != null) {
                    // read viewModel.sfAttdCount
                    viewModelSfAttdCount = viewModel.getSfAttdCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfAttdCount);
                if (viewModelSfAttdCount != null) {
                    viewModelSfAttdCountGetValue = viewModelSfAttdCount.getValue();
                } else {
                    viewModelSfAttdCountGetValue = null;
                }
            } else {
                viewModelSfAttdCountGetValue = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSfClassEndTime = null;
                if (viewModel != null) {
                    // read viewModel.sfClassEndTime
                    viewModelSfClassEndTime = viewModel.getSfClassEndTime();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSfClassEndTime);
                if (viewModelSfClassEndTime != null) {
                    viewModelSfClassEndTimeGetValue = viewModelSfClassEndTime.getValue();
                } else {
                    viewModelSfClassEndTimeGetValue = null;
                }
            } else {
                viewModelSfClassEndTimeGetValue = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                MutableStateFlow<java.lang.Boolean> viewModelSfVisibleAttdTimeInfo = null;
                if (viewModel != null) {
                    // read viewModel.sfVisibleAttdTimeInfo
                    viewModelSfVisibleAttdTimeInfo = viewModel.getSfVisibleAttdTimeInfo();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSfVisibleAttdTimeInfo);
                viewModelSfVisibleAttdTimeInfoGetValue = ViewDataBinding.safeUnbox(viewModelSfVisibleAttdTimeInfo != null
                        ? viewModelSfVisibleAttdTimeInfo.getValue() : null);
                // The inverse drives tvNotInformation, so whenever this flow is read, exactly one
                // of layoutTimes and tvNotInformation receives true. A null value gives false to
                // layoutTimes and true to tvNotInformation.
                viewModelSfVisibleAttdTimeInfoGetValueInverse = ViewDataBinding.safeUnbox(!viewModelSfVisibleAttdTimeInfoGetValue);
            } else {
                viewModelSfVisibleAttdTimeInfoGetValue = false;
                viewModelSfVisibleAttdTimeInfoGetValueInverse = false;
            }
            // Also entered when only 0x800 is set, so the URL flow is re-read and re-registered
            // when a new RequestManager arrives.
            if (imageDirtyFlags != 0) {
                MutableStateFlow<java.lang.String> viewModelSfImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.sfImageUrl
                    viewModelSfImageUrl = viewModel.getSfImageUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSfImageUrl);
                if (viewModelSfImageUrl != null) {
                    viewModelSfImageUrlGetValue = viewModelSfImageUrl.getValue();
                } else {
                    viewModelSfImageUrlGetValue = null;
                }
            } else {
                viewModelSfImageUrlGetValue = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSfAttendanceTime = null;
                if (viewModel != null) {
                    // read viewModel.sfAttendanceTime
                    viewModelSfAttendanceTime = viewModel.getSfAttendanceTime();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelSfAttendanceTime);
                if (viewModelSfAttendanceTime != null) {
                    viewModelSfAttendanceTimeGetValue = viewModelSfAttendanceTime.getValue();
                } else {
                    viewModelSfAttendanceTimeGetValue = null;
                }
            } else {
                viewModelSfAttendanceTimeGetValue = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSfChildName = null;
                if (viewModel != null) {
                    // read viewModel.sfChildName
                    viewModelSfChildName = viewModel.getSfChildName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelSfChildName);
                if (viewModelSfChildName != null) {
                    viewModelSfChildNameGetValue = viewModelSfChildName.getValue();
                } else {
                    viewModelSfChildNameGetValue = null;
                }
            } else {
                viewModelSfChildNameGetValue = null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSfSelectedDate = null;
                if (viewModel != null) {
                    // read viewModel.sfSelectedDate
                    viewModelSfSelectedDate = viewModel.getSfSelectedDate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelSfSelectedDate);
                if (viewModelSfSelectedDate != null) {
                    viewModelSfSelectedDateGetValue = viewModelSfSelectedDate.getValue();
                } else {
                    viewModelSfSelectedDateGetValue = null;
                }
            } else {
                viewModelSfSelectedDateGetValue = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableStateFlow<java.lang.Boolean> viewModelSfIsAbsence = null;
                if (viewModel != null) {
                    // read viewModel.sfIsAbsence
                    viewModelSfIsAbsence = viewModel.getSfIsAbsence();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelSfIsAbsence);
                viewModelSfIsAbsenceGetValue = ViewDataBinding.safeUnbox(viewModelSfIsAbsence != null
                        ? viewModelSfIsAbsence.getValue() : null);
                // tvAbsence follows the flag, while tvAttendanceTime and tvEndTime follow its
                // inverse. An absent day with value true therefore passes false for both time
                // views.
                viewModelSfIsAbsenceGetValueInverse = ViewDataBinding.safeUnbox(!viewModelSfIsAbsenceGetValue);
            } else {
                viewModelSfIsAbsenceGetValue = false;
                viewModelSfIsAbsenceGetValueInverse = false;
            }
        } else {
            // Reached only when no bit in 0x6fff is set. The defaults go unused, because every
            // update below is guarded by a mask contained in 0x6fff.
            viewModelSfAttendanceTimeGetValue = null;
            viewModelSfImageUrlGetValue = null;
            viewModelSfClassNameGetValue = null;
            viewModelSfAbsenceCountGetValue = null;
            viewModelSfAttdCountGetValue = null;
            viewModelSfChildNameGetValue = null;
            viewModelSfSelectedDateGetValue = null;
            viewModelSfClassEndTimeGetValue = null;
            viewModelSfVisibleAttdTimeInfoGetValue = false;
            viewModelSfVisibleAttdTimeInfoGetValueInverse = false;
            viewModelSfIsAbsenceGetValue = false;
            viewModelSfVisibleGroupLayoutGetValue = false;
            viewModelSfIsAbsenceGetValueInverse = false;
            viewModelSfClassNameGetValueNotEmpty = false;
        }
        // setGlideImage receives the RequestManager, which is null until setRequestManager runs,
        // and the URL, which is null when there is no view model.
        if (imageDirtyFlags != 0) {
            GlideBindingAdaptersKt.setGlideImage(this.ivProfile, requestManager, 4, viewModelSfImageUrlGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, viewModelSfChildNameGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, viewModelSfClassNameGetValue);
            BindingAdaptersKt.setVisibleIf(this.tvClassName, viewModelSfClassNameGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutGroup, viewModelSfVisibleGroupLayoutGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelSfSelectedDateGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvAbsence, viewModelSfIsAbsenceGetValue);
            BindingAdaptersKt.setVisibleIf(this.tvAttendanceTime, viewModelSfIsAbsenceGetValueInverse);
            BindingAdaptersKt.setVisibleIf(this.tvEndTime, viewModelSfIsAbsenceGetValueInverse);
        }
        // tvEndTime's text follows sfClassEndTime under its own bit, independently of the
        // visibility set from sfIsAbsence above.
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelSfClassEndTimeGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutTimes, viewModelSfVisibleAttdTimeInfoGetValue);
            BindingAdaptersKt.setVisibleIf(this.tvNotInformation, viewModelSfVisibleAttdTimeInfoGetValueInverse);
        }
        // Counts arrive from the flows as strings and are shown as they are, with no formatting
        // here.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbsenceCnt, viewModelSfAbsenceCountGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttdCnt, viewModelSfAttdCountGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendanceTime, viewModelSfAttendanceTimeGetValue);
        }
    }
    // dirty flag: bits 0-10 observed state flows, 0x800 requestManager,
    // 0x2000 viewModel, 0x4000 full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
