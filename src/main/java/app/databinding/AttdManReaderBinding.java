/*
 * Binds a screen's views to four state flows on a view model and sends three user actions back to
 * that view model. A new view model or a flow emission sets bits in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then clears the bits, re-reads only the flows whose
 * bits were set, and writes their values into the swipe refresh, the confirm button, the reader
 * field and the partner label. Refresh, click and text events reach the current view model, if
 * there is one, through the three callback fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.TextChangedCallback;
import callback.TextChangedCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.RefreshCallbackOwner;

public final class AttdManReaderBinding extends ViewDataBindingBase implements ClickCallbackOwner, TextChangedCallbackOwner, RefreshCallbackOwner {
   /**
    * Maps each view ID that has no binding expression to its slot in the bindings array, which are
    * slots 6 to 12. Slot 0 is the root, and slots 1 to 5 are the views found through their binding
    * tags.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ClickCallback clickCallback;
   public final RefreshCallback refreshCallback;
   // Dirty bits: 0x1 confirmEnabled, 0x2 swipeLoading, 0x4 partnerName, 0x8 readerDescription,
   // 0x10 view model, 0x20 listeners on the first binding.
   public long mDirtyFlags;
   public final TextChangedCallback textChangedCallback;
   public final TextWatcherCallback textWatcher;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(ViewIds.included_toolbar, 6);
      sViewsWithIds.put(ViewIds.layout_frame, 7);
      sViewsWithIds.put(ViewIds.layout_reader_none, 8);
      sViewsWithIds.put(ViewIds.recycler_view, 9);
      sViewsWithIds.put(ViewIds.view_shadow, 10);
      sViewsWithIds.put(ViewIds.layout_bottom_sheet, 11);
      sViewsWithIds.put(ViewIds.lbl_located_reader, 12);
   }

   public AttdManReaderBinding(DataBindingComponent component, View view) {
      // Collects 13 views into the bindings array: the root, the tagged expression views and the
      // views listed by ID.
      this(component, view, mapBindings(component, view, 13, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private AttdManReaderBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 6 may be absent, and then the included toolbar binding is null.
      super(component, view, (CustomSwipeRefreshLayout)bindings[3], (TextView)bindings[5], (EditText)bindings[4],
            bindings[6] != null ? ToolbarBinding.bind((View)bindings[6]) : null,
            (CommonBottomSheetLinearLayout)bindings[11], (FrameLayout)bindings[7], (LinearLayout)bindings[8],
            (LinearLayout)bindings[1], (TextView)bindings[12], (TextView)bindings[2], (RecyclerView)bindings[9],
            (View)bindings[10]);
      this.textWatcher = new TextWatcherCallback(this);
      // Every bit is set here, but invalidateAll below replaces them with 0x20. That value still
      // drives every section of executeBindings, because each of its masks includes 0x20.
      this.mDirtyFlags = -1L;
      // Clears the binding tags on the views that mapBindings found by tag.
      this.SwipeRefresh.setTag((Object)null);
      this.btnConfirm.setTag((Object)null);
      this.edtLocatedReader.setTag((Object)null);
      this.layoutRoot.setTag((Object)null);
      this.lblPartnerName.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      // Each callback gets this binding and a source id (refresh 1, text 2, click 3). The handlers
      // below ignore the id because each event type has only one source.
      this.clickCallback = new ClickCallback(this, 3);
      this.textChangedCallback = new TextChangedCallback(this, 2);
      this.refreshCallback = new RefreshCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // The view model is read once into a local, so a concurrent setViewModel can't null it
      // between the check and the call. While no view model is set, the click is dropped.
      AttdManReaderViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         viewModel.onClickConfirm();
      }

   }

   @Override
   public final void _internalCallbackOnRefresh(int sourceId) {
      AttdManReaderViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         viewModel.swipeRefresh();
      }

   }

   @Override
   public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
      AttdManReaderViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         // Only the new text is passed on; start, before and count are dropped.
         viewModel.readerOnTextChanged(text);
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking the bits and clearing them under the lock means bits set by onFieldChange or
         // setViewModel during this pass are kept for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AttdManReaderViewModel viewModel = this.mViewModel;
      boolean swipeLoadingValue = false;
      boolean confirmEnabledValue;
      String partnerNameValue;
      String readerDescriptionValue;
      // 0x3f covers all six bits. With none set, every value keeps its default and no view is
      // touched below.
      if((dirtyFlags & 0x3fL) != 0L) {
         // Example: a confirmEnabled emission sets only 0x1, so 0x31 matches here but 0x32, 0x34
         // and 0x38 do not. Only the button's enabled state is re-read and applied. A view model
         // change (0x10) or the first pass (0x20) matches all four masks.
         if((dirtyFlags & 0x31L) != 0L) {
            MutableStateFlow confirmEnabled;
            if(viewModel != null) {
               confirmEnabled = viewModel.getConfirmEnabled();
            } else {
               confirmEnabled = null;
            }
            // Moves slot 0's observation to the current flow, so its emissions come back to
            // onFieldChange with localFieldId 0. With a null view model, the slot is left without
            // a flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, confirmEnabled);
            // safeUnbox turns a missing flow or a null value into false, so the button is disabled
            // while there is no view model.
            confirmEnabledValue = ViewDataBinding.safeUnbox(confirmEnabled != null
                  ? (Boolean)confirmEnabled.getValue() : null);
         } else {
            confirmEnabledValue = false;
         }

         if((dirtyFlags & 0x32L) != 0L) {
            MutableStateFlow swipeLoading;
            if(viewModel != null) {
               swipeLoading = viewModel.getSwipeLoading();
            } else {
               swipeLoading = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, swipeLoading);
            swipeLoadingValue = ViewDataBinding.safeUnbox(swipeLoading != null
                  ? (Boolean)swipeLoading.getValue() : null);
         }

         if((dirtyFlags & 0x34L) != 0L) {
            MutableStateFlow partnerName;
            if(viewModel != null) {
               partnerName = viewModel.getPartnerName();
            } else {
               partnerName = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, partnerName);
            if(partnerName != null) {
               // A null view model or a null flow value gives a null string, which empties the
               // label when applied.
               partnerNameValue = (String)partnerName.getValue();
            } else {
               partnerNameValue = null;
            }
         } else {
            partnerNameValue = null;
         }

         if((dirtyFlags & 0x38L) != 0L) {
            MutableStateFlow readerDescription;
            if(viewModel != null) {
               readerDescription = viewModel.getReaderDescription();
            } else {
               readerDescription = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, readerDescription);
            if(readerDescription != null) {
               readerDescriptionValue = (String)readerDescription.getValue();
            } else {
               readerDescriptionValue = null;
            }
         } else {
            readerDescriptionValue = null;
         }
      } else {
         readerDescriptionValue = null;
         partnerNameValue = null;
         confirmEnabledValue = false;
      }

      // Listeners are wired only on passes that carry 0x20, so setViewModel on its own reattaches
      // nothing. The callbacks look up mViewModel when each event arrives.
      if((dirtyFlags & 0x20L) != 0L) {
         this.SwipeRefresh.setOnRefreshListener(this.refreshCallback);
         this.btnConfirm.setOnClickListener(this.clickCallback);
         // The adapter installs a watcher that passes onTextChanged to textChangedCallback;
         // textWatcher goes in the attribute-change slot.
         TextViewBindingAdapter.setTextWatcher(this.edtLocatedReader, null, this.textChangedCallback, null, this.textWatcher);
      }

      if((dirtyFlags & 0x32L) != 0L) {
         this.SwipeRefresh.setRefreshing(swipeLoadingValue);
      }

      if((dirtyFlags & 0x31L) != 0L) {
         this.btnConfirm.setEnabled(confirmEnabledValue);
      }

      if((dirtyFlags & 0x38L) != 0L) {
         // The adapter skips the update when the field already holds the same text, so writing
         // back the same text leaves the field as it is.
         TextViewBindingAdapter.setText(this.edtLocatedReader, readerDescriptionValue);
      }

      if((dirtyFlags & 0x34L) != 0L) {
         TextViewBindingAdapter.setText(this.lblPartnerName, partnerNameValue);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the 0x20 left by invalidateAll, means a pass is still due.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets only 0x20. Every value mask includes it, so the next pass rebinds all four values
         // and the listeners.
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateStateFlowRegistration. Only fieldId 0 marks the
      // matching bit, and returning true asks the framework for a rebind.
      switch(localFieldId) {
      case 0:
         MutableStateFlow confirmEnabled = (MutableStateFlow)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }

         return false;
      case 1:
         MutableStateFlow swipeLoading = (MutableStateFlow)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
            return true;
         }

         return false;
      case 2:
         MutableStateFlow partnerName = (MutableStateFlow)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }
            return true;
         }

         return false;
      case 3:
         MutableStateFlow readerDescription = (MutableStateFlow)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }
            return true;
         }

         return false;
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // 21 is the only variable id this binding accepts; any other id returns false.
      if(21 == variableId) {
         this.setViewModel((AttdManReaderViewModel)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(AttdManReaderViewModel viewModel) {
      // The view model is stored before its bit is set. On the next pass every value mask matches,
      // so all four flows are re-read from this model and their registrations move to its flows.
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      // Uses the same id, 21, as setVariable.
      this.notifyPropertyChanged(21);
      super.requestRebind();
   }
}
