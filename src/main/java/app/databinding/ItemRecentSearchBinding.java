/*
 * Shows a row from two variables, a position and a view model. Each setter stores its value, ORs
 * in a dirty bit and requests a rebind. executeBindings later takes the bits, attaches the click
 * callbacks on a full invalidation and refreshes the texts when a variable changed. Clicks come
 * back into _internalCallbackOnClick by source id, which hands the current position to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;


/**
 * Binds one recent-search row. The position and viewModel variables give the keyword and date
 * and feed click listeners on the remove icon and the content text.
 */
public final class ItemRecentSearchBinding extends RecentSearchItemBinding implements ClickCallbackOwner {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the date view is located by id. The root, icon and content text fill their slots
        // through binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tvRecentDate, 3);
    }

    public final ClickCallback mCallback7;
    public final ClickCallback mCallback6;

    public ItemRecentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRecentSearchBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.ivRecentRemove.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvRecentContents.setTag(null);
        setRootTag(root);

        // Listeners
        mCallback7 = new ClickCallback(this, 2);
        // Ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on: 2 for the
        // remove icon and 1 for the content text, matching where executeBindings attaches them.
        mCallback6 = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the listeners flag (0x4) is set: the texts wait for position and viewModel.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 21 are the variable ids for position and viewModel, the same values passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout lacks
        // it.
        if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((SearchNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;

        // The flag is ORed in so that a pending viewModel change is kept. For example, setting
        // viewModel and then position leaves 0x3 for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks are attached once per invalidateAll. Position or view model changes alone
        // never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivRecentRemove.setOnClickListener(mCallback7);
            this.tvRecentContents.setOnClickListener(mCallback6);
        }
        // A new position or view model shows that recent search's keyword and date.
        Integer position = mPosition;
        SearchNoticeViewModel viewModel = mViewModel;
        // If either value is still null, the row keeps whatever text it had until the other
        // arrives.
        if ((dirtyFlags & 0x3L) != 0 && position != null && viewModel != null) {
            this.tvRecentContents.setText(viewModel.getRecentContents(position));
            this.tvRecentDate.setText(viewModel.getRecentDate(position));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 2: {
                // Position is read at click time, so it reflects the latest setPosition and may
                // still be null. A null view model makes the click do nothing.
                Integer position = this.mPosition;
                SearchNoticeViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecentRemoveClick(position);
                }
            }
            break;
            case 1: {
                Integer position = this.mPosition;
                SearchNoticeViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecentContentClick(position);
                }
            }
            break;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listeners
    flag mapping end*/
}
