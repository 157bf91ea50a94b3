/*
 * Abstract data-binding base for the meal read screen. It holds the top banner container, the
 * write button, the included toolbar's binding, the content layout, the list, the swipe-refresh
 * wrapper and a MealReadViewModel. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which bind or inflate this screen's
 * layout and cast the result. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.presentation.meal.MealReadViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class MealReadBindingBase extends ViewDataBinding {

	@NonNull
	public final TopBannerContainer bannerContainer;

	@NonNull
	public final FloatingActionButton fltWrite;

	/**
	 * This is the nested binding of the included toolbar layout, not a view.
	 */
	@NonNull
	public final ToolbarBinding includedToolbar;

	@NonNull
	public final ConstraintLayout layoutContents;

	@NonNull
	public final RecyclerView recyclerview;

	@NonNull
	public final CustomSwipeRefreshLayout swipeRefresh;

	/**
	 * Null until a subclass's setViewModel stores a model; getViewModel returns it.
	 */
	public MealReadViewModel mViewModel;

	public MealReadBindingBase(DataBindingComponent _bindingComponent, View _root,
							   TopBannerContainer bannerContainer, FloatingActionButton fltWrite, ToolbarBinding includedToolbar,
							   ConstraintLayout layoutContents, RecyclerView recyclerview,
							   CustomSwipeRefreshLayout swipeRefresh) {
		// 1 reserves one local field slot, which a subclass can use to watch an observable value.
		super((Object) _bindingComponent, _root, 1);
		this.bannerContainer = bannerContainer;
		this.fltWrite = fltWrite;
		this.includedToolbar = includedToolbar;
		this.layoutContents = layoutContents;
		this.recyclerview = recyclerview;
		this.swipeRefresh = swipeRefresh;
	}

	public static MealReadBindingBase bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static MealReadBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	public static MealReadBindingBase inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MealReadBindingBase bind(View view, Object bindingComponent) {
		// The cast requires the binding created for the meal read layout to be a subclass of this
		// type.
		return (MealReadBindingBase) bind(bindingComponent, view, LayoutResourceIds.activity_meal_read);
	}

	@Deprecated
	public static MealReadBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
		// inflateInternal inflates the layout and creates the binding. attachToParent is passed
		// through unchanged.
		return (MealReadBindingBase) inflateInternal(inflater, LayoutResourceIds.activity_meal_read, root, attachToParent, bindingComponent);
	}

	@Deprecated
	public static MealReadBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
		// Inflates with no parent and without attaching.
		return (MealReadBindingBase) inflateInternal(inflater, LayoutResourceIds.activity_meal_read, null, false, bindingComponent);
	}

	/**
	 * Implemented by the subclass, which stores the model in mViewModel.
	 */
	public abstract void setViewModel(@Nullable MealReadViewModel viewModel);

	public MealReadViewModel getViewModel() {
		return mViewModel;
	}
}
