/*
 * Declares the binding for the activity_comment_modify layout, holding final references to its
 * multiline edit text, included toolbar binding, comment-write layout and emoticon bottom sheet,
 * plus a mutable Linkify variable. The static bind and inflate overloads fill in DataBindingUtil's
 * default component where none is given and pass the fixed layout resource to ViewDataBinding,
 * casting the result to this type. A concrete subclass supplies setLinkify.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet;

public abstract class CommentModifyBinding extends ViewDataBinding {
  /**
   * Backing field for the Linkify variable, returned by getLinkify; it stays null unless
   * setLinkify or a direct write sets it.
   */
  public Linkify mLinkify;

  public final EditText edtMultiline;

  public final ToolbarBinding includedToolbar;

  public final CommentWriteLayout layoutCommentWrite;

  public final EmoticonBottomSheet layoutEmoticonBottomSheet;

  public CommentModifyBinding(DataBindingComponent _bindingComponent, View _root,
      EditText edtMultiline, ToolbarBinding includedToolbar, CommentWriteLayout layoutCommentWrite,
      EmoticonBottomSheet layoutEmoticonBottomSheet) {
    // Zero local field count: this base registers no observable fields for change tracking.
    super((Object) _bindingComponent, _root, 0);
    this.edtMultiline = edtMultiline;
    this.includedToolbar = includedToolbar;
    this.layoutCommentWrite = layoutCommentWrite;
    this.layoutEmoticonBottomSheet = layoutEmoticonBottomSheet;
  }

  public static CommentModifyBinding bind(View view) {
    // Uses the app-wide default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentModifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentModifyBinding bind(View view, Object bindingComponent) {
    return (CommentModifyBinding)bind(bindingComponent, view, LayoutResourceIds.activity_comment_modify);
  }

  @Deprecated
  public static CommentModifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false the given root only supplies layout parameters and the returned view
    // stays unattached.
    return (CommentModifyBinding)inflateInternal(inflater, LayoutResourceIds.activity_comment_modify, root, attachToRoot, bindingComponent);
  }

  public static CommentModifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentModifyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return (CommentModifyBinding)inflateInternal(inflater, LayoutResourceIds.activity_comment_modify, null, false, bindingComponent);
  }

  public abstract void setLinkify(Linkify linkify);

  public Linkify getLinkify() {
    return mLinkify;
  }
}
