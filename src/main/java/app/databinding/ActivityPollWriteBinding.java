/*
 * Wraps the poll-writing screen's inflated layout in an object whose final fields hold its
 * required child views and the bindings of its seven included layouts. Callers either inflate the
 * layout, which always ends in bind, or pass an already inflated tree straight to bind. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, reporting that
 * id's resource name in a NullPointerException. A binding returned by bind therefore has no null
 * fields, and the fields never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public final class ActivityPollWriteBinding implements ViewBinding {
    /**
     * bind passes the same root view for this field and for layoutRoot, so both point at one
     * LinearLayout.
     */
    public final LinearLayout rootLayout;

    public final TabButtonHorizontal btnCopy;

    public final TabButtonHorizontal btnSpellCheck;

    public final View div1;

    public final View fakeView;

    /**
     * Each included-layout field holds the child binding built over the included root view, not
     * the view itself; reach the included views through it.
     */
    public final PhotoSelectorLayoutBinding includedLayoutPhotoSelector;

    public final PreviewFilesBinding includedLayoutPreviewFiles;

    public final PollBottomBinding includedPollBottomLayout;

    public final SelectClassesBinding includedSelectClassedLayout;

    public final SubjectWithContentBinding includedSubjectWithContentLayout;

    public final TabWithRecyclerViewBinding includedTabWithRecyclerviewLayout;

    public final ToolbarBinding includedToolbar;

    public final LinearLayout layoutPoll;

    public final LinearLayout layoutRoot;

    public final SendingTypeLayout layoutSendingTypeRoot;

    /**
     * Stores its arguments without checking them; bind is the path that ensures they are non-null
     * and come from one view tree.
     */
    public ActivityPollWriteBinding(LinearLayout rootArg, TabButtonHorizontal btnCopyArg,
                                    TabButtonHorizontal btnSpellCheckArg, View div1Arg, View fakeViewArg,
                                    PhotoSelectorLayoutBinding includedLayoutPhotoSelectorArg,
                                    PreviewFilesBinding includedLayoutPreviewFilesArg,
                                    PollBottomBinding includedPollBottomLayoutArg,
                                    SelectClassesBinding includedSelectClassedLayoutArg,
                                    SubjectWithContentBinding includedSubjectWithContentLayoutArg,
                                    TabWithRecyclerViewBinding includedTabWithRecyclerviewLayoutArg,
                                    ToolbarBinding includedToolbarArg, LinearLayout layoutPollArg,
                                    LinearLayout layoutRootArg,
                                    SendingTypeLayout layoutSendingTypeRootArg) {
        this.rootLayout = rootArg;
        this.btnCopy = btnCopyArg;
        this.btnSpellCheck = btnSpellCheckArg;
        this.div1 = div1Arg;
        this.fakeView = fakeViewArg;
        this.includedLayoutPhotoSelector = includedLayoutPhotoSelectorArg;
        this.includedLayoutPreviewFiles = includedLayoutPreviewFilesArg;
        this.includedPollBottomLayout = includedPollBottomLayoutArg;
        this.includedSelectClassedLayout = includedSelectClassedLayoutArg;
        this.includedSubjectWithContentLayout = includedSubjectWithContentLayoutArg;
        this.includedTabWithRecyclerviewLayout = includedTabWithRecyclerviewLayoutArg;
        this.includedToolbar = includedToolbarArg;
        this.layoutPoll = layoutPollArg;
        this.layoutRoot = layoutRootArg;
        this.layoutSendingTypeRoot = layoutSendingTypeRootArg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivityPollWriteBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build LayoutParams
        // against; use the three-argument form when the view will sit in a container.
        return inflate(inflater, null, false);
    }

    public static ActivityPollWriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is never asked to attach, because inflate returns the parent instead of the
        // new root when it attaches; attaching by hand below keeps the layout's own root for bind.
        View root = inflater.inflate(LayoutResourceIds.activity_poll_write, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPollWriteBinding bind(View rootView) {
        // id is set before each lookup and read after the labeled block, so on any break it still
        // holds the id that failed.
        int id;
        // Leaving this block by break means a required view is missing; control cannot fall out of
        // it normally because the block ends in return.
        missingId: {
            id = ViewIds.btnCopy;
            // findChildViewById searches the views below rootView for the id and yields null when
            // none matches.
            TabButtonHorizontal btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = ViewIds.btnSpellCheck;
            TabButtonHorizontal btnSpellCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnSpellCheck == null) {
                break missingId;
            }

            id = ViewIds.div1;
            View div1 = ViewBindings.findChildViewById(rootView, id);
            if (div1 == null) {
                break missingId;
            }

            id = ViewIds.fakeView;
            View fakeView = ViewBindings.findChildViewById(rootView, id);
            if (fakeView == null) {
                break missingId;
            }

            id = ViewIds.included_layout_photo_selector;
            // An included layout is found by the id on its include tag, and the found view is then
            // handed to that layout's own bind before any later id here is looked up.
            View includedLayoutPhotoSelector = ViewBindings.findChildViewById(rootView, id);
            PhotoSelectorLayoutBinding includedLayoutPhotoSelectorBinding;
            if (includedLayoutPhotoSelector != null) {
                includedLayoutPhotoSelectorBinding = PhotoSelectorLayoutBinding.bind(includedLayoutPhotoSelector);
            } else {
                break missingId;
            }

            id = ViewIds.included_layout_preview_files;
            View includedLayoutPreviewFiles = ViewBindings.findChildViewById(rootView, id);
            PreviewFilesBinding includedLayoutPreviewFilesBinding;
            if (includedLayoutPreviewFiles != null) {
                includedLayoutPreviewFilesBinding = PreviewFilesBinding.bind(includedLayoutPreviewFiles);
            } else {
                break missingId;
            }

            id = ViewIds.included_poll_bottom_layout;
            View includedPollBottomLayout = ViewBindings.findChildViewById(rootView, id);
            PollBottomBinding includedPollBottomLayoutBinding;
            if (includedPollBottomLayout != null) {
                includedPollBottomLayoutBinding = PollBottomBinding.bind(includedPollBottomLayout);
            } else {
                break missingId;
            }

            id = ViewIds.included_select_classed_layout;
            View includedSelectClassedLayout = ViewBindings.findChildViewById(rootView, id);
            SelectClassesBinding includedSelectClassedLayoutBinding;
            if (includedSelectClassedLayout != null) {
                includedSelectClassedLayoutBinding = SelectClassesBinding.bind(includedSelectClassedLayout);
            } else {
                break missingId;
            }

            id = ViewIds.included_subject_with_content_layout;
            View includedSubjectWithContentLayout = ViewBindings.findChildViewById(rootView, id);
            SubjectWithContentBinding includedSubjectWithContentLayoutBinding;
            if (includedSubjectWithContentLayout != null) {
                includedSubjectWithContentLayoutBinding = SubjectWithContentBinding.bind(includedSubjectWithContentLayout);
            } else {
                break missingId;
            }

            id = ViewIds.included_tab_with_recyclerview_layout;
            View includedTabWithRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
            TabWithRecyclerViewBinding includedTabWithRecyclerviewLayoutBinding;
            if (includedTabWithRecyclerviewLayout != null) {
                includedTabWithRecyclerviewLayoutBinding = TabWithRecyclerViewBinding.bind(includedTabWithRecyclerviewLayout);
            } else {
                break missingId;
            }

            id = ViewIds.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            ToolbarBinding includedToolbarBinding;
            if (includedToolbar != null) {
                includedToolbarBinding = ToolbarBinding.bind(includedToolbar);
            } else {
                break missingId;
            }

            id = ViewIds.layoutPoll;
            LinearLayout layoutPoll = ViewBindings.findChildViewById(rootView, id);
            if (layoutPoll == null) {
                break missingId;
            }

            // The root itself serves as layoutRoot, taken by cast rather than lookup; a root that
            // is not a LinearLayout fails here with ClassCastException, not the missing-view
            // message, and before layoutSendingTypeRoot is checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = ViewIds.layoutSendingTypeRoot;
            SendingTypeLayout layoutSendingTypeRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutSendingTypeRoot == null) {
                break missingId;
            }

            return new ActivityPollWriteBinding(layoutRoot, btnCopy, btnSpellCheck, div1,
                    fakeView, includedLayoutPhotoSelectorBinding, includedLayoutPreviewFilesBinding,
                    includedPollBottomLayoutBinding, includedSelectClassedLayoutBinding,
                    includedSubjectWithContentLayoutBinding, includedTabWithRecyclerviewLayoutBinding,
                    includedToolbarBinding, layoutPoll, layoutRoot, layoutSendingTypeRoot);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message;
        // the exception is a NullPointerException although nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
