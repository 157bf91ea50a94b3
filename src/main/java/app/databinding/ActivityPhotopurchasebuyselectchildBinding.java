/*
 * Binds the child-selection layout: the constructor maps the root, the included toolbar, a list
 * view and a next label, then queues a bind. The layout has no binding expressions, so
 * executeBindings only clears the dirty flags. setViewModel only stores the model and neither
 * marks the binding dirty nor requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.photopurchase.ChildSelectViewModel;

public final class ActivityPhotopurchasebuyselectchildBinding extends PhotoPurchaseBuyselectChildBinding {
	/**
	 * Slot 1 is the toolbar include, 2 the ListView and 3 the next label. Slot 0 is the root
	 * LinearLayout.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(ViewIds.included_toolbar, 1);
		sViewsWithIds.put(ViewIds.listView, 2);
		sViewsWithIds.put(ViewIds.lblNext, 3);
	}

	public long mDirtyFlags;

	public ActivityPhotopurchasebuyselectchildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 slots: the root plus the three mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private ActivityPhotopurchasebuyselectchildBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
		super(bindingComponent, root, array[1] != null ? ToolbarBinding.bind((View) array[1]) : null, (TextView) array[3], (ListView) array[2]);
		// Overwritten with 2 by invalidateAll before the constructor returns.
		this.mDirtyFlags = -1l;
		((LinearLayout) array[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (21 == variableId) {
			setViewModel((ChildSelectViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ChildSelectViewModel Model) {
		// Nothing in this binding reads the model, so no flag or rebind is needed.
		this.mViewModel = Model;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing the flags with no view updates makes hasPendingBindings report false until
			// the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
