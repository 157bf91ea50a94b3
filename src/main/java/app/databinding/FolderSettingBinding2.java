/*
 * Connects the folder settings layout to a FolderSettingViewModel in both directions. Clicks and
 * pull-to-refresh reach the view model through callbacks whose source ids _internalCallbackOnClick
 * and _internalCallbackOnRefresh switch on, and the folder-name field reports edits through
 * folderNameWatcher. Six LiveData values flow the other way: onFieldChange turns each change into
 * one dirty bit, setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings then takes
 * and clears those bits, re-reads only the affected values and updates only the matching views.
 * Access to the field dirtyFlags is synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;
import callback.RefreshCallbackOwner;

public final class FolderSettingBinding2 extends FolderSettingBinding implements ClickCallbackOwner, RefreshCallbackOwner {

    /**
     * The fourteen views found by id fill slots 13 to 26 of the array that mapBindings builds;
     * slots 0 to 12 are not in this map and are filled by mapBindings without it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.included_toolbar, 13);
        viewIdMap.put(ViewIds.imgFolderListOrderInfo, 14);
        viewIdMap.put(ViewIds.tvFolderListOrderDesc, 15);
        viewIdMap.put(ViewIds.recyclerViewFolder, 16);
        viewIdMap.put(ViewIds.layout_bottom_button, 17);
        viewIdMap.put(ViewIds.view_shadow, 18);
        viewIdMap.put(ViewIds.layout_bottom_sheet, 19);
        viewIdMap.put(ViewIds.content_start_guideline, 20);
        viewIdMap.put(ViewIds.content_end_guideline, 21);
        viewIdMap.put(ViewIds.tvFolderNameTitle, 22);
        viewIdMap.put(ViewIds.folderInputFrame, 23);
        viewIdMap.put(ViewIds.tvFolderOptionTitle, 24);
        viewIdMap.put(ViewIds.rgFolderHidden, 25);
        viewIdMap.put(ViewIds.tvFolderStatus, 26);
    }
    /**
     * On a full rebind, executeBindings hands this to the folder-name EditText as the text-change
     * listener of setTextWatcher, so edits to the field are reported through it.
     */
    @NonNull
    public final FolderNameInverseBindingListener folderNameWatcher = new FolderNameInverseBindingListener(this);
    /**
     * Starts at -1 so every bit reads as set until the constructor's invalidateAll narrows it to
     * 0x80. Bits 0x100 to 0x2000 are only ever set on the local copy inside executeBindings, never
     * on this field.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ClickCallback btnAddFolderListener;
    @NonNull
    public final ClickCallback rdFolderPrivateListener;
    @NonNull
    public final ClickCallback addFolderButtonListener;
    @NonNull
    public final ClickCallback layoutEditFolderListener;
    @NonNull
    public final ClickCallback layoutDeleteFolderListener;
    @NonNull
    public final RefreshCallback refreshListener;
    @NonNull
    public final ClickCallback rdFolderOpenListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        FolderSettingViewModel viewModel = mViewModel;

        switch (sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.showFolderSettingBottomSheet();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.showFolderSettingEditBottomSheet();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.deleteFolder();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // executeBindings checks rdFolderOpen only when the folder option equals this
                    // same string, and checks rdFolderPrivate for the string used in case 6.
                    viewModel.setFolderOption("open_folder");
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.setFolderOption("private_folder");
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    // The Boolean is unboxed directly, so this path expects the edit-state
                    // LiveData to hold a non-null value; a null LiveData skips both actions.
                    LiveData<?> viewModelStateEditButton = viewModel.getStateEditButton();
                    if (viewModelStateEditButton != null) {
                        // In edit mode the button saves the edited folder, otherwise it adds a new one.
                        if ((Boolean) viewModelStateEditButton.getValue()) {
                            viewModel.editFolder();
                            // Leaving here keeps addFolder from also running after an edit.
                            break;
                        }
                        viewModel.addFolder();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is not checked because the only refresh callback created is id 1; a null view
        // model makes the pull a no-op.
        FolderSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    public FolderSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 27 slots: 0 to 12 are filled without viewIdMap, and 13 to 26 are filled
        // through it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private FolderSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Views go to the base class in its parameter order, not in slot order. Slot 13 holds the
        // included toolbar's root, which is wrapped with ToolbarBinding.bind, and a null is passed
        // in its place when that root is absent.
        super(bindingComponent, root
            , (CustomSwipeRefreshLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (Guideline) bindings[21]
            , (Guideline) bindings[20]
            , (EditText) bindings[9]
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[14]
            , (bindings[13] != null) ? ToolbarBinding.bind((View) bindings[13]) : null
            , (ConstraintLayout) bindings[17]
            , (CommonBottomSheetLinearLayout) bindings[19]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RecyclerView) bindings[16]
            , (RadioGroup) bindings[25]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (View) bindings[18]
            );
        // Thirteen views lose the tag that mapBindings used to find them, including the
        // CoordinatorLayout in slot 0, which has no field of its own. This happens before
        // setRootTag stores this binding on the root.
        this.SwipeRefresh.setTag(null);
        this.addFolderButton.setTag(null);
        this.addFolderTitle.setTag(null);
        this.btnAddFolder.setTag(null);
        this.btnEditFolder.setTag(null);
        this.edtFolderName.setTag(null);
        this.layoutDeleteFolder.setTag(null);
        this.layoutEditFolder.setTag(null);
        this.layoutRoot.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.rdFolderOpen.setTag(null);
        this.rdFolderPrivate.setTag(null);
        this.tvChangeOrderInfo.setTag(null);
        setRootTag(root);
        // Callbacks need this, so they are built after super. They exist before invalidateAll, so
        // the first full rebind attaches non-null listeners.
        rdFolderOpenListener = new ClickCallback(this, 5);
        layoutEditFolderListener = new ClickCallback(this, 3);
        refreshListener = new RefreshCallback(this, 1);
        layoutDeleteFolderListener = new ClickCallback(this, 4);
        btnAddFolderListener = new ClickCallback(this, 2);
        rdFolderPrivateListener = new ClickCallback(this, 6);
        addFolderButtonListener = new ClickCallback(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every value mask that executeBindings tests, so the next pass re-reads
            // all six values and reattaches every listener.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setViewModel((FolderSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FolderSettingViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x40 appears in every value mask, so the next
        // pass re-reads all six LiveData values from the new view model, and a null view model
        // clears every registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Observers of this binding hear of the change before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // folder name, 1 edit state, 2 enable button, 3 folder option, 4 empty list, 5 max count.
        // Returning true tells the base class to request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtFolderName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelStateEditButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEnableButton((LiveData<?>) object, fieldId);
            case 3 :
                return onChangeViewModelFolderOption((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsFolderListEmpty((LiveData<?>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMaxCount((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtFolderName(androidx.lifecycle.MutableLiveData viewModelTxtFolderName, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, counts. For this LiveData it sets bit
        // 0x1, and the handlers below do the same with bits 0x2 to 0x20.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelStateEditButton(androidx.lifecycle.MutableLiveData viewModelStateEditButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelEnableButton(LiveData<?> viewModelEnableButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelFolderOption(androidx.lifecycle.MutableLiveData viewModelFolderOption, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFolderListEmpty(LiveData<?> viewModelIsFolderListEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelIsMaxCount(LiveData<?> viewModelIsMaxCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives mid-pass sets
            // fresh bits on the field and gets its own rebind instead of being wiped by a later
            // clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FolderSettingViewModel viewModel = mViewModel;
        String viewModelTxtFolderNameGetValue;
        LiveData<?> viewModelStateEditButton;
        Boolean viewModelStateEditButtonGetValue;
        String viewModelStateEditButtonGetValueGetValueViewAddFolderTitleAndroidStringEditFolderViewAddFolderTitleAndroidStringAddFolder;
        boolean viewModelEnableButtonGetValueGetValue;
        boolean viewModelFolderOptionGetValueEqualsPvtFolder;
        boolean viewModelFolderOptionGetValueEqualsOpenFolder;
        int viewModelIsFolderListEmptyGetValueViewTvChangeOrderInfoAndroidViewViewGONEViewTvChangeOrderInfoAndroidViewViewVISIBLE;
        boolean viewModelIsMaxCountGetValueGetValue;
        boolean viewModelStateEditButtonGetValueGetValue;

        // Bits 0x1..0x20 mark changed view-model values, 0x40 a new view model, 0x80 a full rebind.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each block runs when its own bit, 0x40 or 0x80 is set. Since 0xc1 is 0x80 | 0x40 |
            // 0x1, a new folder-name value alone skips the other five reads.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<?> viewModelTxtFolderName;
                if (viewModel != null) {
                    viewModelTxtFolderName = viewModel.getTxtFolderName();
                } else {
                    viewModelTxtFolderName = null;
                }
                // Re-registering on every pass keeps slot 0 observing whichever LiveData the view
                // model now returns; passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelTxtFolderName);
                if (viewModelTxtFolderName != null) {
                    viewModelTxtFolderNameGetValue = (String) viewModelTxtFolderName.getValue();
                } else {
                    viewModelTxtFolderNameGetValue = null;
                }
            } else {
                viewModelTxtFolderNameGetValue = null;
            }
            long stateEditButtonFlags = dirtyFlags & 0xc2L;
            if (stateEditButtonFlags != 0) {
                if (viewModel != null) {
                    viewModelStateEditButton = viewModel.getStateEditButton();
                } else {
                    viewModelStateEditButton = null;
                }
                updateLiveDataRegistration(1, viewModelStateEditButton);
                if (viewModelStateEditButton != null) {
                    viewModelStateEditButtonGetValue = (Boolean) viewModelStateEditButton.getValue();
                } else {
                    viewModelStateEditButtonGetValue = null;
                }
                // safeUnbox turns a null value, or a null LiveData, into false, which means add
                // mode.
                viewModelStateEditButtonGetValueGetValue = ViewDataBinding.safeUnbox(viewModelStateEditButtonGetValue);
                if (stateEditButtonFlags != 0) {
                    // Records the branch taken, 0x800 in edit mode and 0x400 otherwise; only the
                    // local copy of the flags changes.
                    if (viewModelStateEditButtonGetValueGetValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Example: an edit state of true gives the edit_folder string, while false or null
                // gives add_folder; both are looked up through addFolderTitle's resources.
                viewModelStateEditButtonGetValueGetValueViewAddFolderTitleAndroidStringEditFolderViewAddFolderTitleAndroidStringAddFolder = ((viewModelStateEditButtonGetValueGetValue) ? (addFolderTitle.getResources().getString(StringResourceIds.edit_folder)) : (addFolderTitle.getResources().getString(StringResourceIds.add_folder)));
            } else {
                viewModelStateEditButtonGetValueGetValueViewAddFolderTitleAndroidStringEditFolderViewAddFolderTitleAndroidStringAddFolder = null;
                viewModelStateEditButton = null;
                viewModelStateEditButtonGetValue = null;
                viewModelStateEditButtonGetValueGetValue = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<?> viewModelEnableButton;
                if (viewModel != null) {
                    viewModelEnableButton = viewModel.getEnableButton();
                } else {
                    viewModelEnableButton = null;
                }
                updateLiveDataRegistration(2, viewModelEnableButton);
                // A missing LiveData or a null value leaves the add-folder button disabled.
                viewModelEnableButtonGetValueGetValue = ViewDataBinding.safeUnbox(viewModelEnableButton != null ? (Boolean) viewModelEnableButton.getValue() : null);
            } else {
                viewModelEnableButtonGetValueGetValue = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<?> viewModelFolderOption;
                if (viewModel != null) {
                    viewModelFolderOption = viewModel.getFolderOption();
                } else {
                    viewModelFolderOption = null;
                }
                updateLiveDataRegistration(3, viewModelFolderOption);
                String viewModelFolderOptionGetValue;
                if (viewModelFolderOption != null) {
                    viewModelFolderOptionGetValue = (String) viewModelFolderOption.getValue();
                } else {
                    viewModelFolderOptionGetValue = null;
                }
                // Calling equals on the literal handles a null option, and a null or unknown
                // string leaves both radio buttons unchecked.
                viewModelFolderOptionGetValueEqualsPvtFolder = "private_folder".equals(viewModelFolderOptionGetValue);
                viewModelFolderOptionGetValueEqualsOpenFolder = "open_folder".equals(viewModelFolderOptionGetValue);
            } else {
                viewModelFolderOptionGetValueEqualsOpenFolder = false;
                viewModelFolderOptionGetValueEqualsPvtFolder = false;
            }
            long folderListEmptyFlags = dirtyFlags & 0xd0L;
            if (folderListEmptyFlags != 0) {
                LiveData<?> viewModelIsFolderListEmpty;
                if (viewModel != null) {
                    viewModelIsFolderListEmpty = viewModel.isFolderListEmpty();
                } else {
                    viewModelIsFolderListEmpty = null;
                }
                updateLiveDataRegistration(4, viewModelIsFolderListEmpty);
                boolean viewModelIsFolderListEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsFolderListEmpty != null
                        ? (Boolean) viewModelIsFolderListEmpty.getValue() : null);
                if (folderListEmptyFlags != 0) {
                    if (viewModelIsFolderListEmptyGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // An empty list hides the order-info view with GONE, so it takes no space; a null
                // reads as not empty and keeps the view VISIBLE.
                if (viewModelIsFolderListEmptyGetValue) {
                    viewModelIsFolderListEmptyGetValueViewTvChangeOrderInfoAndroidViewViewGONEViewTvChangeOrderInfoAndroidViewViewVISIBLE = View.GONE;
                } else {
                    viewModelIsFolderListEmptyGetValueViewTvChangeOrderInfoAndroidViewViewGONEViewTvChangeOrderInfoAndroidViewViewVISIBLE = View.VISIBLE;
                }
            } else {
                // This default is never applied, because the visibility update below uses the same
                // 0xd0 mask.
                viewModelIsFolderListEmptyGetValueViewTvChangeOrderInfoAndroidViewViewGONEViewTvChangeOrderInfoAndroidViewViewVISIBLE = View.VISIBLE;
            }
            // 0xe2 includes 0x2, so an edit-state change also re-reads max count, since the add
            // button's visibility depends on both.
            long maxCountFlags = dirtyFlags & 0xe2L;
            if (maxCountFlags != 0) {
                LiveData<?> viewModelIsMaxCount;
                if (viewModel != null) {
                    viewModelIsMaxCount = viewModel.isMaxCount();
                } else {
                    viewModelIsMaxCount = null;
                }
                updateLiveDataRegistration(5, viewModelIsMaxCount);
                viewModelIsMaxCountGetValueGetValue = ViewDataBinding.safeUnbox(viewModelIsMaxCount != null ? (Boolean) viewModelIsMaxCount.getValue() : null);
                if (maxCountFlags != 0) {
                    // 0x200, meaning below the limit, tells the next step to read the edit state;
                    // 0x100 marks the limit as reached.
                    if (!viewModelIsMaxCountGetValueGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelIsMaxCountGetValueGetValue = false;
            }
        } else {
            // Reached when no bit below 0x100 is set. All values take defaults, and no view below
            // is updated because every update mask lies within 0xff.
            viewModelTxtFolderNameGetValue = null;
            viewModelStateEditButtonGetValueGetValueViewAddFolderTitleAndroidStringEditFolderViewAddFolderTitleAndroidStringAddFolder = null;
            viewModelStateEditButton = null;
            viewModelEnableButtonGetValueGetValue = false;
            viewModelFolderOptionGetValueEqualsOpenFolder = false;
            viewModelFolderOptionGetValueEqualsPvtFolder = false;
            viewModelIsFolderListEmptyGetValueViewTvChangeOrderInfoAndroidViewViewGONEViewTvChangeOrderInfoAndroidViewViewVISIBLE = View.VISIBLE;
            viewModelIsMaxCountGetValueGetValue = false;
            viewModelStateEditButtonGetValue = null;
            viewModelStateEditButtonGetValueGetValue = false;
        }
        // The add button shows only while the folder limit is not reached and not in edit mode.
        boolean btnAddFolderVisible;
        // 0x200 is set only when max count is false, so the edit state is read here only in that
        // case. The earlier value is the fallback if the LiveData is null.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelStateEditButton = viewModel.getStateEditButton();
            }
            updateLiveDataRegistration(1, viewModelStateEditButton);
            // A null LiveData falls back to the value read in the first block. That value is null
            // when the block did not run, and safeUnbox then gives false.
            viewModelStateEditButtonGetValueGetValue = ViewDataBinding.safeUnbox(viewModelStateEditButton != null
                    ? (Boolean) viewModelStateEditButton.getValue() : viewModelStateEditButtonGetValue);
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModelStateEditButtonGetValueGetValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Here the limit is known not to be reached, so visibility rests only on being in add
            // mode.
            btnAddFolderVisible = !viewModelStateEditButtonGetValueGetValue;
        } else {
            btnAddFolderVisible = false;
        }
        // Recomputed from the local flags, which may now carry bits 0x100 to 0x2000. None of those
        // fall in 0xe2, so the result matches the earlier value. Example: below the limit in add
        // mode gives true and shows the button, while edit mode or the limit gives false.
        long maxCountFlags = dirtyFlags & 0xe2L;
        // At the limit, or without any max-count or edit-state change, the value is forced false.
        // It is applied only under maxCountFlags, so the latter then has no effect.
        if (maxCountFlags == 0 || viewModelIsMaxCountGetValueGetValue) {
            btnAddFolderVisible = false;
        }
        // Listeners are attached only on a full rebind. A new view model needs no reattaching
        // because the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            this.SwipeRefresh.setOnRefreshListener(refreshListener);
            this.addFolderButton.setOnClickListener(addFolderButtonListener);
            this.btnAddFolder.setOnClickListener(btnAddFolderListener);
            // folderNameWatcher goes in the text-change slot so edits to the field reach it; the
            // before, on and after text hooks stay empty.
            TextViewBindingAdapter.setTextWatcher(this.edtFolderName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, folderNameWatcher);
            this.layoutDeleteFolder.setOnClickListener(layoutDeleteFolderListener);
            this.layoutEditFolder.setOnClickListener(layoutEditFolderListener);
            this.rdFolderOpen.setOnClickListener(rdFolderOpenListener);
            this.rdFolderPrivate.setOnClickListener(rdFolderPrivateListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // False here also when the enable LiveData or its value is null.
                this.addFolderButton.setEnabled(viewModelEnableButtonGetValueGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                TextViewBindingAdapter.setText(this.addFolderTitle, viewModelStateEditButtonGetValueGetValueViewAddFolderTitleAndroidStringEditFolderViewAddFolderTitleAndroidStringAddFolder);
                // The title text and the edit button both follow the same edit-state value, so
                // they change together.
                BindingAdaptersKt.setVisibleIf(this.btnEditFolder, viewModelStateEditButtonGetValueGetValue);
        }
        if (maxCountFlags != 0) {
                // Applied whenever max count or edit state changed, using the value computed in
                // the two steps above.
                BindingAdaptersKt.setVisibleIf(this.btnAddFolder, btnAddFolderVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // TextViewBindingAdapter.setText returns early when the text already matches, so
                // echoing back what the user just typed does not reset the field.
                TextViewBindingAdapter.setText(this.edtFolderName, viewModelTxtFolderNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // Both radio buttons are set from one option string, so at most one ends up
                // checked.
                CompoundButtonBindingAdapter.setChecked(this.rdFolderOpen, viewModelFolderOptionGetValueEqualsOpenFolder);
                CompoundButtonBindingAdapter.setChecked(this.rdFolderPrivate, viewModelFolderOptionGetValueEqualsPvtFolder);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // Applies the GONE or VISIBLE value from the empty-list block above.
                this.tvChangeOrderInfo.setVisibility(viewModelIsFolderListEmptyGetValueViewTvChangeOrderInfoAndroidViewViewGONEViewTvChangeOrderInfoAndroidViewViewVISIBLE);
        }
    }
}
