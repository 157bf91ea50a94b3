/*
 * Binds the video player screen layout, activity_experience_video, to typed view references and an
 * ExperienceVideoViewModel. Callers get an instance through inflate, which builds a new view tree,
 * or through bind, which wraps an existing one. The overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated overloads that call
 * ViewDataBinding directly. A concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel;

public abstract class AbstractKinolinkPlayerBinding extends ViewDataBinding {

    public ExperienceVideoViewModel mViewModel;

    /**
     * Binding of the included toolbar layout, so the toolbar's own views are reached through this
     * nested binding rather than through direct fields here.
     */
    public final ToolbarBinding includedToolbar;

    public final AppCompatImageView ivPlay;

    public final AppCompatImageView ivThumbnail;

    public final ConstraintLayout layoutRoot;

    public final CardView playerCardView;

    public final AppCompatTextView tvContents;

    public final AppCompatTextView tvContents2;

    public final AppCompatTextView tvTopTitle;

    public AbstractKinolinkPlayerBinding(DataBindingComponent _bindingComponent,
        View _root,
        ToolbarBinding includedToolbar,
        AppCompatImageView ivPlay,
        AppCompatImageView ivThumbnail,
        ConstraintLayout layoutRoot,
        CardView playerCardView,
        AppCompatTextView tvContents,
        AppCompatTextView tvContents2,
        AppCompatTextView tvTopTitle) {
        // Zero observable local-field slots are reserved in ViewDataBinding for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.includedToolbar = includedToolbar;
        this.ivPlay = ivPlay;
        this.ivThumbnail = ivThumbnail;
        this.layoutRoot = layoutRoot;
        this.playerCardView = playerCardView;
        this.tvContents = tvContents;
        this.tvContents2 = tvContents2;
        this.tvTopTitle = tvTopTitle;
    }

    public abstract void setViewModel(ExperienceVideoViewModel arg);

    public ExperienceVideoViewModel getViewModel() {
        // Returns null until mViewModel has been assigned.
        return mViewModel;
    }

    public static AbstractKinolinkPlayerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AbstractKinolinkPlayerBinding inflate(android.view.LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the inflated tree is added to root; otherwise root, when given,
        // only supplies layout parameters for the new tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractKinolinkPlayerBinding inflate(android.view.LayoutInflater inflater,
        Object _bindingComponent) {
        return (AbstractKinolinkPlayerBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_experience_video, null, false, _bindingComponent);
    }

    @Deprecated
    public static AbstractKinolinkPlayerBinding inflate(android.view.LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Same as the detached form but lets the caller choose the parent and whether to attach;
        // both inflate paths use the activity_experience_video layout id.
        return (AbstractKinolinkPlayerBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_experience_video, root, attachToRoot, _bindingComponent);
    }

    public static AbstractKinolinkPlayerBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractKinolinkPlayerBinding bind(View view, Object _bindingComponent) {
        // The view must come from activity_experience_video; the result is cast to this type and
        // throws ClassCastException if the produced binding is of another type.
        return (AbstractKinolinkPlayerBinding)bind(_bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_experience_video);
    }
}
