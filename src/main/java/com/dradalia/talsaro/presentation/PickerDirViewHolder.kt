/*
 * Binds one gallery folder row: its name, its count and its thumbnail, with a click that passes
 * the folder back to the adapter.
 */
package com.dradalia.talsaro.presentation

import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.platform.model.PickerDir
import com.dradalia.talsaro.DrawableResourceIds
import app.databinding.PickerDirItemBinding
import java.io.File

class PickerDirViewHolder(popupCompanion: GalleryDirectoryAdapter, val itemBinding: PickerDirItemBinding, val onItemClick: (PickerDir) -> Unit):RecyclerView.ViewHolder(itemBinding.root){
    fun onBind(glide: GlideHelper, item: PickerDir,anotherApp: String){
        itemBinding.lblDirName.text = item.bucketName
        // The bucket whose name equals anotherApp is treated as an entry point, not a real folder.
        // It shows no count and a fixed drawable instead of a thumbnail file.
        if(item.bucketName != anotherApp)
        {
            itemBinding.lblCount.text = item.counter.toString()
            glide.safeGlide{ it.load(File(item.thumbnailPath)).centerCrop().into(itemBinding.imgThumb)}
        }else{
            itemBinding.lblCount.text = ""
            glide.safeGlide{ it.load(DrawableResourceIds.change_gallery).centerCrop().into(itemBinding.imgThumb)}

        }

        // The listener is set on each bind, so a recycled row reports the item it currently shows.
        itemBinding.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
