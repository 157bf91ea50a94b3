/*
 * Declares the view fields and static factories for the item_comment_attached_photo layout, which
 * holds five views: a card, a delete image, a thumbnail image, a container and a progress bar. A
 * concrete subclass passes the found views to the constructor. Callers get an instance from
 * inflate or bind, and the overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

/**
 * CommentAttachedPhotoBinding from layout item_comment_attached_photo.xml
 */
public abstract class CommentAttachedPhotoBinding extends ViewDataBinding
{
    

    /**
     * Views are taken by position, and each parameter has its own type, so a reordered argument
     * would not compile.
     */
    public CommentAttachedPhotoBinding(DataBindingComponent _bindingComponent, View _root, CardView cvThumb, ImageView ivDelete, AppCompatImageView ivThumb, FrameLayout layoutContainer, ProgressBar progressLoading)
    {
        // The final 0 is the local field count, so this layout registers no observable fields with
        // ViewDataBinding.
        super((Object) _bindingComponent, _root, 0);
        
        this.cvThumb = cvThumb;
        this.ivDelete = ivDelete;
        this.ivThumb = ivThumb;
        this.layoutContainer = layoutContainer;
        this.progressLoading = progressLoading;

    }
    
    public final CardView cvThumb;


    
    public final ImageView ivDelete;


    
    public final AppCompatImageView ivThumb;


    
    public final FrameLayout layoutContainer;


    
    public final ProgressBar progressLoading;


    
    /**
     * Forwards with whatever default component DataBindingUtil currently holds.
     */
    public static CommentAttachedPhotoBinding inflate (LayoutInflater _inflater)
    {
        return inflate (_inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    public static CommentAttachedPhotoBinding bind (View _view)
    {
        return bind (_view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true the inflated view is added to _root; with false, _root only supplies
     * layout params.
     */
    public static CommentAttachedPhotoBinding inflate (LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot)
    {
        return inflate (_inflater, _root, _attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated

    public static CommentAttachedPhotoBinding inflate (LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot, Object _bindingComponent)
    {
        // Inflates the layout through ViewDataBinding.inflateInternal and casts the result to this
        // binding type.
        return (CommentAttachedPhotoBinding) ViewDataBinding.inflateInternal (_inflater, LayoutResourceIds.item_comment_attached_photo, _root, _attachToRoot, _bindingComponent);
    }

    
    @Deprecated
    public static CommentAttachedPhotoBinding inflate (LayoutInflater _inflater, Object _bindingComponent)
    {
        // A null parent and false leave the view unattached and without layout params from any
        // parent.
        return (CommentAttachedPhotoBinding) ViewDataBinding.inflateInternal (_inflater, LayoutResourceIds.item_comment_attached_photo, null, false, _bindingComponent);
    }


    @Deprecated
    public static CommentAttachedPhotoBinding bind (View _view, Object _bindingComponent)
    {
        // Binds a view that was already inflated, and the layout ID tells data binding which
        // binding class to build for it.
        return (CommentAttachedPhotoBinding)ViewDataBinding.bind (_bindingComponent, _view, LayoutResourceIds.item_comment_attached_photo);
    }


    
}
