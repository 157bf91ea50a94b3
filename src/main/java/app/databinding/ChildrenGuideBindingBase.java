/*
 * Abstract data-binding base for the child guide layout. It holds the guide image, the guide text,
 * the item container and a KidConnectionManagementViewModel. Each static bind or inflate overload
 * without a component fills in DataBindingUtil's default component and delegates to the deprecated
 * overload. That overload calls ViewDataBinding's bind or inflateInternal with this layout's id
 * and casts the result. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public abstract class ChildrenGuideBindingBase extends ViewDataBinding {

	@NonNull
	public final ImageView talsaroChildrenGuideImageView;

	@NonNull
	public final TextView talsaroChildrenGuideTextView;

	@NonNull
	public final ConstraintLayout layoutItem;

	/**
	 * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
	 */
	public KidConnectionManagementViewModel mViewModel;

	public ChildrenGuideBindingBase(View _root,
									ImageView talsaroChildrenGuideImageView,
									TextView talsaroChildrenGuideTextView,
									ConstraintLayout layoutItem,
									DataBindingComponent _bindingComponent) {
		// 0 local fields: this binding watches no observable fields.
		super((Object) _bindingComponent, _root, 0);
		this.talsaroChildrenGuideImageView = talsaroChildrenGuideImageView;
		this.talsaroChildrenGuideTextView = talsaroChildrenGuideTextView;
		this.layoutItem = layoutItem;
	}

	public static ChildrenGuideBindingBase bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ChildrenGuideBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	public static ChildrenGuideBindingBase inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ChildrenGuideBindingBase bind(View view, Object bindingComponent) {
		// The cast requires the binding created for this layout id to be a subclass of this type.
		return (ChildrenGuideBindingBase) bind(bindingComponent, view, LayoutResourceIds.view_talsaro_child_guide);
	}

	@Deprecated
	public static ChildrenGuideBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
		// inflateInternal inflates the layout and creates its binding in one step.
		return (ChildrenGuideBindingBase) inflateInternal(inflater, LayoutResourceIds.view_talsaro_child_guide, root, attachToParent, bindingComponent);
	}

	@Deprecated
	public static ChildrenGuideBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
		// Inflates with no parent and without attaching.
		return (ChildrenGuideBindingBase) inflateInternal(inflater, LayoutResourceIds.view_talsaro_child_guide, null, false, bindingComponent);
	}

	public abstract void setViewModel(@Nullable KidConnectionManagementViewModel viewModel);

	public KidConnectionManagementViewModel getViewModel() {
		return mViewModel;
	}
}
