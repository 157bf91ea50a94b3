/*
 * Declares the data-binding class for the fragment_notice_read layout; a concrete subclass must
 * implement setViewModel to connect a NoticeReadViewModel to the views. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id and casts
 * the result to this type. The non-deprecated overloads supply DataBindingUtil's default
 * component. The fields hold the views passed in at construction, one of which is a nested
 * LayoutScheduleEditBinding.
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
import com.dradalia.talsaro.presentation.notice.NoticeReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet;

public abstract class FragmentNoticeReadBinding extends ViewDataBinding {
    public final Barrier barrierBottomViews;

    public final CommentWriteLayout layoutCommentWrite;

    public final EmoticonBottomSheet layoutEmoticonBottomSheet;

    public final LayoutScheduleEditBinding layoutScheduleEdit;

    public final RecyclerView rvContent;

    public final View viewEditLayoutShadow;

    /**
     * getViewModel reads this field directly, so it returns whatever was last assigned here and is
     * null until something assigns it.
     */
    public NoticeReadViewModel viewModel;

    public FragmentNoticeReadBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Barrier barrierBottomViews, final CommentWriteLayout layoutCommentWrite,
            final EmoticonBottomSheet layoutEmoticonBottomSheet,
            final LayoutScheduleEditBinding layoutScheduleEdit, final RecyclerView rvContent,
            final View viewEditLayoutShadow) {
        // The last argument sizes ViewDataBinding's array of local field observers; any field id
        // the subclass registers must be below this count.
        super((Object) _bindingComponent, _root, 2);
        this.barrierBottomViews = barrierBottomViews;
        this.layoutCommentWrite = layoutCommentWrite;
        this.layoutEmoticonBottomSheet = layoutEmoticonBottomSheet;
        this.layoutScheduleEdit = layoutScheduleEdit;
        this.rvContent = rvContent;
        this.viewEditLayoutShadow = viewEditLayoutShadow;
    }

    /**
     * Abstract: only the concrete binding class defines what setting the model does to the views
     * and to the viewModel field.
     */
    public abstract void setViewModel(final NoticeReadViewModel viewModel);

    public NoticeReadViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentNoticeReadBinding inflate(final LayoutInflater inflater) {
        // Fetches the default component and delegates to the deprecated overload, which inflates
        // with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoticeReadBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding in one call; the cast
        // succeeds only if that layout id yields a binding of this type.
        return (FragmentNoticeReadBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResourceIds.fragment_notice_read, null, false, bindingComponent);
    }

    public static FragmentNoticeReadBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Same delegation as the one-argument inflate, but keeping the caller's parent and attach
        // flag.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoticeReadBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent,
            final Object bindingComponent) {
        return (FragmentNoticeReadBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResourceIds.fragment_notice_read, parent, attachToParent, bindingComponent);
    }

    public static FragmentNoticeReadBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoticeReadBinding bind(final View view,
            final Object bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id, which returns the binding made
        // for that layout on the given view.
        return (FragmentNoticeReadBinding) bind(bindingComponent, view, LayoutResourceIds.fragment_notice_read);
    }
}
