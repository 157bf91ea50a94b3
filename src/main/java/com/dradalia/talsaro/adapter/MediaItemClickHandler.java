/*
 * Turns a clicked adapter position into a media action on FileListAdapter2, chosen by kind: 0
 * image click, 1 image long click, 2 delete, and anything else video. For each action, a function
 * set on the adapter takes precedence over the adapter's own handler. The item at the position is
 * passed to that function, for image and video only when the item has the matching type. Without
 * such a function, the click, delete and video paths first clear edit focus when the activity is
 * an UnsentDataSource, then call the adapter's own method. The long click path returns a Boolean;
 * the others return Unit.
 */
package com.dradalia.talsaro.adapter;

import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unsent.UnsentDataSource;

// Handles clicks on media items of FileListAdapter2
public final class MediaItemClickHandler implements Function1 {

    
    public final int kind;
    
    public final FileListAdapter2 owner;

    public MediaItemClickHandler(FileListAdapter2 fileListAdapter2, int kind_checker) {
        
        kind = kind_checker;
        owner = fileListAdapter2;
    }
    
    @Override
    public final Object invoke(Object o0) {
        // The argument must be a boxed Integer position: another type throws ClassCastException,
        // and null throws NullPointerException on unboxing.
        int position = (Integer) o0;
    
        // Stays null unless a branch finds that the activity implements UnsentDataSource, so focus
        // clearing is skipped otherwise.
        UnsentDataSource unsentDataSource = null ;
        
        switch (kind) {
            
            // onClickImage
            case 0: {
                // A custom image function replaces the default path entirely, including the focus
                // clearing below.
                if (owner.getOnClickImage() != null) {
                    FileBase fileItem = owner.getFileItem(position);
    
                    // A null or non-image item, such as a video, makes the click do nothing.
                    if (fileItem != null && fileItem instanceof ImageInfo) {
                        Function1 p = owner.getOnClickImage();
                        
                        if (p != null) {
                            p.invoke(fileItem);
                        }
                    }
                    return Unit.INSTANCE;
                }
    
                // Only reached when no custom image function is set.
                TemplateAppCompatActivity activity = owner.getActivity();
                if (activity instanceof UnsentDataSource) {
                    unsentDataSource = (UnsentDataSource) activity;
                }
                if (unsentDataSource != null) {
                    unsentDataSource.clearFocusEdit();
                }
                FileBase fileItem = owner.getFileItem(position);
    
                if (fileItem != null && fileItem instanceof ImageInfo) {
                    owner.onClickImage(((ImageInfo) fileItem));
                }
                return Unit.INSTANCE;
            }
            
            // onLongClickImage
            case 1: {
                // This checks onLongClickImage to decide whether the custom path applies.
                if (owner.getOnLongClickImage() != null) {
                    FileBase fileItem = owner.getFileItem(position);
    
                    if (fileItem != null && fileItem instanceof ImageInfo) {
                        Function1 p = owner.getOnLongClickImage();
    
                        if (p != null) {
                            // The custom handler's result is reported as the click result.
                            Boolean result = ((Boolean) p.invoke(fileItem));
                            return result;
                        }
                    }
                    // Returns true when the custom long click handler is set but the item is not
                    // an image.
                    return true;
                }
    
                // With no custom long click function, the adapter's own onLongClickImage result is
                // returned.
                return owner.onLongClickImage();
            }
            
            // onClickDelete
            case 2: {
                if (owner.getOnClickDelete() != null) {
                    FileBase fileItem = owner.getFileItem(position);
    
                    // Unlike the image and video paths, any non-null item type is passed to the
                    // custom delete function.
                    if (fileItem != null) {
                        Function1 p = owner.getOnClickDelete();
                        if (p != null) {
                            p.invoke(fileItem);
                        }
                    }
                    return Unit.INSTANCE;
                }
    
                TemplateAppCompatActivity activity = owner.getActivity();
    
                if (activity instanceof UnsentDataSource) {
                    unsentDataSource = (UnsentDataSource) activity;
                }
                if (unsentDataSource != null) {
                    unsentDataSource.clearFocusEdit();
                }
                // A position of -1, which is RecyclerView's NO_POSITION value, skips the adapter's
                // delete, but focus has still been cleared.
                if (position != -1) {
                    owner.onClickDelete(position);
                }
                return Unit.INSTANCE;
            }
            
            // onClickVideo
            default: {
                if (owner.getOnClickPlayVideo() != null) {
                    // This path uses getItem rather than getFileItem, and only a VideoInfo is
                    // passed on.
                    Object item = owner.getItem(position);
    
                    if (item != null && item instanceof VideoInfo) {
                        Function1 p = owner.getOnClickPlayVideo();
    
                        if (p != null) {
                            p.invoke(item);
                        }
                    }
                    return Unit.INSTANCE;
                }
    
                TemplateAppCompatActivity activity = owner.getActivity();
    
                if (activity instanceof UnsentDataSource) {
                    unsentDataSource = (UnsentDataSource) activity;
                }
                if (unsentDataSource != null) {
                    unsentDataSource.clearFocusEdit();
                }
                Object item = owner.getItem(position);
                if (item != null && item instanceof VideoInfo) {
                    owner.onClickVideo(((VideoInfo) item));
                }
                return Unit.INSTANCE;
            }
        }

    }
}
