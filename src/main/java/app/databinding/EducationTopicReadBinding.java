/*
 * Holds the view references of the fragment_education_topic_read layout and an optional
 * EducationTopicReadViewModel, and offers static factories that inflate or bind that layout. The
 * overloads without a component use DataBindingUtil's default component. Every overload ends in
 * inflateInternal or ViewDataBinding.bind with that layout id. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

public abstract class EducationTopicReadBinding extends ViewDataBinding {
    public final Barrier barrierBottomViews;

    public final CommentWriteLayout layoutCommentWrite;

    public final LayoutScheduleEditBinding layoutScheduleEdit;

    public final RecyclerView rvContent;

    public final View viewEditLayoutShadow;

    /**
     * Stays null until a subclass's setViewModel stores it. getViewModel returns it as it is.
     */
    public EducationTopicReadViewModel mViewModel;

    public EducationTopicReadBinding(DataBindingComponent _bindingComponent, View _root,
            Barrier barrierBottomViews, CommentWriteLayout layoutCommentWrite,
            LayoutScheduleEditBinding layoutScheduleEdit, RecyclerView rvContent,
            View viewEditLayoutShadow) {
        // 2 is the number of local observable fields that a subclass may register for change
        // tracking.
        super((Object) _bindingComponent, _root, 2);
        this.barrierBottomViews = barrierBottomViews;
        this.layoutCommentWrite = layoutCommentWrite;
        this.layoutScheduleEdit = layoutScheduleEdit;
        this.rvContent = rvContent;
        this.viewEditLayoutShadow = viewEditLayoutShadow;
    }

    public abstract void setViewModel(EducationTopicReadViewModel viewModel);

    public EducationTopicReadViewModel getViewModel() {
        return mViewModel;
    }

    public static EducationTopicReadBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged. With false, the root only supplies layout
        // parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EducationTopicReadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EducationTopicReadBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<EducationTopicReadBinding>inflateInternal(inflater, LayoutResourceIds.fragment_education_topic_read, root, attachToRoot, component);
    }

    @Deprecated
    public static EducationTopicReadBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so the returned root is left unattached.
        return ViewDataBinding.<EducationTopicReadBinding>inflateInternal(inflater, LayoutResourceIds.fragment_education_topic_read, null, false, component);
    }

    public static EducationTopicReadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EducationTopicReadBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from fragment_education_topic_read.
        return (EducationTopicReadBinding)ViewDataBinding.bind(component, view, LayoutResourceIds.fragment_education_topic_read);
    }
}
