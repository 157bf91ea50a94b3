/*
 * Callbacks to open an image or video, delete by position, and return a boolean for an image long
 * click.
 */
package com.dradalia.talsaro.adapter;

import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

// Callbacks for clicks on media items
public interface MediaClickListener {
    void  onClickImage(ImageInfo fileItem);

    boolean  onLongClickImage();

    void  onClickDelete(int adapterPosition);

    void  onClickVideo(VideoInfo item);
    
}
