/*
 * Drives the notice search screen from a SearchNoticeViewModel. Two LiveData values,
 * searchContents and isSearchSave, feed the search field, the clear button's visibility and two
 * views styled through SearchNoticeBindingAdapter. Each LiveData has its own observer slot, and
 * onFieldChange turns a change in slot 0 or 1 into a dirty bit that the next executeBindings pass
 * reads. Five click callbacks share _internalCallbackOnClick, which tells them apart by source id
 * and forwards to a view model action. On each full refresh, searchTextWatcher is attached to the
 * search field along with the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import callback.ClickCallbackOwner;

public final class ActivitySearchNoticeBinding extends SearchNoticeBinding implements ClickCallbackOwner {

    /**
     * Slots 8 to 18 are found through these view ids; slots 0 to 7 are views the layout marks for
     * binding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTopTool, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tvResultEmpty, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.rvRecentSearch, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.rlRecentBottom, 17);
        sViewsWithIds.put(R.id.vDivider, 18);
    }

    /**
     * Bits: 0x1 isSearchSave changed, 0x2 searchContents changed, 0x4 view model replaced, 0x8
     * full refresh; 0x10 and 0x20 appear only in the local copy inside executeBindings.
     */
    public long dirtyFlags;
    /**
     * Each callback carries a source id: back 1, clear 2, search 3, search save 4, all delete 5.
     */
    public final ClickCallback searchSaveListener;
    public final ClickCallback backListener;
    public final ClickCallback allDeleteListener;
    public final ClickCallback searchListener;
    public final ClickCallback clearListener;

    public ActivitySearchNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots, one for each index from 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivitySearchNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Barrier) bindings[16]
                , (EditText) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (NestedScrollView) bindings[14]
                , (RecyclerView) bindings[12]
                , (CustomSwipeRefreshLayout) bindings[11]
                , (RelativeLayout) bindings[17]
                , (RecyclerView) bindings[15]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[18]
        );
        // Replaced by 0x8 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        // Clears the binding tags the layout placed on these views once they have been collected.
        this.etSearch.setTag(null);
        this.layoutRoot.setTag(null);
        this.llBack.setTag(null);
        this.llClear.setTag(null);
        this.llSearch.setTag(null);
        this.tvAllDelete.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvSearchSave.setTag(null);
        this.setRootTag(root);
        // listeners
        this.searchSaveListener = new ClickCallback(this, 4);
        this.backListener = new ClickCallback(this, 1);
        this.allDeleteListener = new ClickCallback(this, 5);
        this.searchListener = new ClickCallback(this, 3);
        this.clearListener = new ClickCallback(this, 2);
        // Requests the first full pass, which is what attaches the click listeners and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x8 lies inside every mask executeBindings tests (0xf, 0xd, 0xe
            // and 0x8), so a full refresh redoes all bindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is isSearchSave and 1 is
        // searchContents; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchSave((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSearchContents((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchSave(androidx.lifecycle.MutableLiveData ViewModelIsSearchSave, int fieldId) {
        // Only field id 0 is acted on; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchContents(androidx.lifecycle.MutableLiveData ViewModelSearchContents, int fieldId) {
        // Same rule as the isSearchSave handler, but it marks bit 0x2 for the search text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model causes both LiveData
            // values to be re-read and re-registered.
            dirtyFlags |= 0x4L;
        }
        // 21 is the variable id setVariable dispatches on.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so bits set while views are being updated wait for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentsValue = null;
        boolean viewModelSearchContentsValueJavaLangStringLengthInt0 = false;
        int viewModelSearchContentsValueJavaLangObjectNullViewModelSearchContentsValueJavaLangStringLength = 0;
        com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelSearchContents = null;
        int viewModelSearchContentsValueJavaLangObjectNullViewModelSearchContentsValue2 = 0;
        java.lang.Boolean viewModelIsSearchSaveValue = null;
        androidx.lifecycle.LiveData viewModelIsSearchSave = null;

        // 0xf means any pending bit; the inner masks then choose which LiveData to re-read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means isSearchSave changed, model replaced or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSearchSave
                    viewModelIsSearchSave = viewModel.isSearchSave();
                }
                // Registering slot 0 on each pass keeps the observer on the LiveData the current
                // model returns; with no model, null is passed.
                updateLiveDataRegistration(0, viewModelIsSearchSave);

                // A null model or LiveData leaves the Boolean null, and that null is what both
                // adapter calls receive.
                if (viewModelIsSearchSave != null) {
                    // read viewModel.isSearchSave.value
                    viewModelIsSearchSaveValue = (java.lang.Boolean) viewModelIsSearchSave.getValue();
                }
            }
            // 0xe means searchContents changed, model replaced or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchContents
                    viewModelSearchContents = viewModel.getSearchContents();
                }
                updateLiveDataRegistration(1, viewModelSearchContents);

                if (viewModelSearchContents != null) {
                    // read viewModel.searchContents.value
                    viewModelSearchContentsValue = (java.lang.String) viewModelSearchContents.getValue();
                }

                // The length stays 0 when the value is null, so null and "" both give GONE for
                // llClear, while "abc" has length 3 and gives VISIBLE.
                if (viewModelSearchContentsValue != null) {
                    // read viewModel.searchContents.value.length()
                    viewModelSearchContentsValueJavaLangObjectNullViewModelSearchContentsValueJavaLangStringLength = viewModelSearchContentsValue.length();
                }

                // read (viewModel.searchContents.value.length()) > (0)
                viewModelSearchContentsValueJavaLangStringLengthInt0 = ((viewModelSearchContentsValueJavaLangObjectNullViewModelSearchContentsValueJavaLangStringLength) > (0));
                // The 0x20 and 0x10 bits go only to the local copy and record whether the text was
                // non-empty.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSearchContentsValueJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.searchContents.value.length() > 0 ? View.VISIBLE : View.GONE
                viewModelSearchContentsValueJavaLangObjectNullViewModelSearchContentsValue2 = ((viewModelSearchContentsValueJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Text and clear-button visibility are written in the same step, so llClear's visibility
        // always follows the value just put into etSearch.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentsValue);
            this.llClear.setVisibility(viewModelSearchContentsValueJavaLangObjectNullViewModelSearchContentsValue2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, because the watcher and click listeners depend on no
            // variable. The watcher is passed as the after-text-changed callback, with null before
            // and on-changed callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
            this.llBack.setOnClickListener(backListener);
            this.llClear.setOnClickListener(clearListener);
            this.llSearch.setOnClickListener(searchListener);
            this.tvAllDelete.setOnClickListener(allDeleteListener);
            this.tvSearchSave.setOnClickListener(searchSaveListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both adapters receive the possibly null Boolean value of isSearchSave.
            com.dradalia.talsaro.notice.search.SearchNoticeBindingAdapter.emptyVisibleContents(this.tvEmpty, viewModelIsSearchSaveValue);
            com.dradalia.talsaro.notice.search.SearchNoticeBindingAdapter.recentSaveContents(this.tvSearchSave, viewModelIsSearchSaveValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads mViewModel at click time and skips the action when it is null, so clicks
        // before setViewModel have no effect.
        switch(sourceId) {
            // Source 4 comes from tvSearchSave.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.recentSearchSwitch();
                }
                break;
            }
            // Source 1 comes from llBack.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBack();
                }
                break;
            }
            // Source 5 comes from tvAllDelete.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.allDeleteRecentSearch();
                }
                break;
            }
            // Source 3 comes from llSearch.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearch();
                }
                break;
            }
            // Source 2 comes from llClear.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearSearchContents();
                }
                break;
            }
        }
    }
    // inverse binding listener for the search text
    public final SearchTextInverseListener searchTextWatcher = new SearchTextInverseListener(this);
}
