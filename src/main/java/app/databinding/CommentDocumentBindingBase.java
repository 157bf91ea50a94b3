/*
 * Declares the abstract binding type for the item_comment_attached_document layout. It holds seven
 * views in final fields that the constructor sets once. Its static inflate and bind overloads
 * resolve the concrete binding class through ViewDataBinding. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the
 * layout id and component to the library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout binder : item_comment_attached_document
 */
public abstract class CommentDocumentBindingBase extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final androidx.cardview.widget.CardView cvCommentDocumentIcon;
    @NonNull
    public final android.widget.ImageView ivCommentDocumentAction;
    @NonNull
    public final android.widget.ImageView ivCommentDocumentIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCommentDocument;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    @NonNull
    public final android.widget.ProgressBar progressLoading;
    @NonNull
    public final android.widget.TextView tvCommentDocumentContents;

    /**
     * Called by a concrete subclass with the views it resolved from the layout; each is stored
     * once and cannot be reassigned because the fields are final.
     */
    public CommentDocumentBindingBase(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , androidx.cardview.widget.CardView cvCommentDocumentIcon
        , android.widget.ImageView ivCommentDocumentAction
        , android.widget.ImageView ivCommentDocumentIcon
        , androidx.constraintlayout.widget.ConstraintLayout layoutCommentDocument
        , androidx.constraintlayout.widget.ConstraintLayout layoutContainer
        , android.widget.ProgressBar progressLoading
        , android.widget.TextView tvCommentDocumentContents
    ) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields. The
        // (Object) cast selects the superclass constructor that takes the component as Object.
        super((Object) bindingComponent, root, 0);
        this.cvCommentDocumentIcon = cvCommentDocumentIcon;
        this.ivCommentDocumentAction = ivCommentDocumentAction;
        this.ivCommentDocumentIcon = ivCommentDocumentIcon;
        this.layoutCommentDocument = layoutCommentDocument;
        this.layoutContainer = layoutContainer;
        this.progressLoading = progressLoading;
        this.tvCommentDocumentContents = tvCommentDocumentContents;
    }
    @NonNull
    public static CommentDocumentBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent, so the root receives no layout params from a container. Use
        // the three-argument overload when a row needs its parent's params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentDocumentBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal chooses the binding class registered for this layout id and returns it,
        // which is then cast to the base type.
        return (CommentDocumentBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_comment_attached_document, null, false, bindingComponent);
    }

    @NonNull
    public static CommentDocumentBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Here root supplies layout params, and with attachToRoot true the inflated view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentDocumentBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommentDocumentBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_comment_attached_document, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentDocumentBindingBase bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentDocumentBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the static ViewDataBinding.bind with this layout id, which selects the
        // concrete binding class for the view.
        return (CommentDocumentBindingBase)bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.item_comment_attached_document);
    }

}
