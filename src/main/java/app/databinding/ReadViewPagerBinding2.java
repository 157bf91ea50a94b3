/*
 * Connects a read view pager screen to its view model. Three MutableStateFlow values drive whether
 * swipe-refresh is enabled, whether its spinner shows, and whether the pager accepts swipes, and a
 * pull-to-refresh calls back into the view model. setViewModel and flow emissions set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and re-registers only the flows
 * whose bits are set and updates the matching views. Only invalidateAll sets bit 16, which also
 * installs the refresh listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import callback.RefreshCallback;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.RefreshCallbackOwner;

public final class ReadViewPagerBinding2 extends ReadViewPagerBinding implements RefreshCallbackOwner {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(ViewIds.included_toolbar, 3);
   }

   public long mDirtyFlags;
   /**
    * Created once with this owner and source id 1, and installed on swipeRefresh only in a pass
    * where bit 16 is set.
    */
   public final RefreshCallback mCallback5;
   public ReadViewPagerBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   // Views are looked up once and then handed to the base binding.
   private ReadViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 is the included toolbar from the id table. Slots 1 and 2, the refresh layout and
      // the pager, have their tags cleared below.
      super(bindingComponent, root, bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null, (CustomSwipeRefreshLayout)bindings[1], (ViewPager2)bindings[2]
      );
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.swipeRefresh.setTag(null);
      this.viewpager.setTag(null);
      setRootTag(root);
      // Must exist before invalidateAll, because the rebind it requests installs this callback as
      // the refresh listener.
      this.mCallback5 = new RefreshCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public void setViewModel(ReadViewPagerBaseViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 8 falls inside masks 25, 26 and 28, so the next pass re-reads all three flows. It
         // is outside 16, so the listener is not reinstalled.
         mDirtyFlags |= 8;
      }

      this.notifyPropertyChanged(21);
      super.requestRebind();
   }

   @Override
   public final void _internalCallbackOnRefresh(int sourceId) {
      ReadViewPagerBaseViewModel baseViewModel = this.mViewModel;

      // A refresh before any view model is set does nothing, and sourceId is not consulted.
      if (baseViewModel != null) {
         baseViewModel.swipeRefresh();
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      boolean viewModelGetSwipeRefreshEnabledGetValue = false;
      boolean viewModelIsPageScrollEnabledGetValue = false;
      boolean viewModelGetSwipeRefreshLoadingGetValue = false;

      ReadViewPagerBaseViewModel viewModel = this.mViewModel;
      kotlinx.coroutines.flow.MutableStateFlow viewModelGetSwipeRefreshEnabled = null;
      kotlinx.coroutines.flow.MutableStateFlow viewModelIsPageScrollEnabled = null;
      kotlinx.coroutines.flow.MutableStateFlow viewModelGetSwipeRefreshLoading = null;

      // Bits 1, 2 and 4 mark an emission from the enabled, page-scroll and loading flows, bit 8
      // marks a new view model, and bit 16 marks a full invalidation. Mask 31 covers all five, and
      // each mask below is 24 plus one flow bit, for example 25 = 16 + 8 + 1.
      if ((dirtyFlags & 31L) != 0) {
         if ((dirtyFlags & 25L) != 0) {
            if (viewModel != null) {
               viewModelGetSwipeRefreshEnabled = viewModel.getSwipeRefreshEnabled();
            }
            // Ties local field 0 to this flow, so its emissions come back through onFieldChange
            // with localFieldId 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetSwipeRefreshEnabled);
            // safeUnbox turns a null view model, flow or value into false. With no view model,
            // refresh is disabled and not spinning, and the pager ignores swipes.
            viewModelGetSwipeRefreshEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGetSwipeRefreshEnabled != null
                  ? (Boolean) viewModelGetSwipeRefreshEnabled.getValue() : null);
         }
         if ((dirtyFlags & 26L) != 0) {
            if (viewModel != null) {
               viewModelIsPageScrollEnabled = viewModel.isPageScrollEnabled();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsPageScrollEnabled);
            viewModelIsPageScrollEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsPageScrollEnabled != null
                  ? (Boolean) viewModelIsPageScrollEnabled.getValue() : null);
         }
         if ((dirtyFlags & 28L) != 0) {
            if (viewModel != null) {
               viewModelGetSwipeRefreshLoading = viewModel.getSwipeRefreshLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelGetSwipeRefreshLoading);
            viewModelGetSwipeRefreshLoadingGetValue = ViewDataBinding.safeUnbox(viewModelGetSwipeRefreshLoading != null
                  ? (Boolean) viewModelGetSwipeRefreshLoading.getValue() : null);
         }
      }

      if ((dirtyFlags & 25L) != 0) {
         this.swipeRefresh.setEnabled((viewModelGetSwipeRefreshEnabledGetValue));
      }
      if ((dirtyFlags & 16L) != 0) {
         this.swipeRefresh.setOnRefreshListener(this.mCallback5);
      }
      if ((dirtyFlags & 28L) != 0) {
         this.swipeRefresh.setRefreshing((viewModelGetSwipeRefreshLoadingGetValue));
      }
      if ((dirtyFlags & 26L) != 0) {
         this.viewpager.setUserInputEnabled((viewModelIsPageScrollEnabledGetValue));
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, which drops any pending flow bits. Bit 16 is inside every
         // mask, so all views are still updated.
         this.mDirtyFlags = (long)16;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 21 is the variable id that setViewModel reports
      if (21 == variableId) {
         setViewModel((ReadViewPagerBaseViewModel) variable);
      }
      else {
         variableSet = false;
      }
         return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateStateFlowRegistration in executeBindings, 0 to 2.
      // Any other slot reports no change.
      switch(localFieldId) {
      case 0:
         return updateStateFlowRegistration0((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 1:
         return updateStateFlowRegistration1((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 2:
         return updateStateFlowRegistration2((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      default:
         return false;
      }
   }

   private boolean updateStateFlowRegistration0(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int mask) {
      // A mask of 0 marks a value change. It sets bit 1, so only the swipeRefresh enabled state is
      // updated in the next pass; other masks are ignored.
      if(mask == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1;
         }
         return true;
      } else {
         return false;
      }
   }
   private boolean updateStateFlowRegistration1(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int mask) {
      if(mask == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2;
         }
         return true;
      } else {
         return false;
      }
   }
   private boolean updateStateFlowRegistration2(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int mask) {
      if(mask == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4;
         }
         return true;
      } else {
         return false;
      }
   }

}
