/*
 * A FileListAdapter2 variant that inflates thumbnail grid items and attaches a
 * ReorderItemTouchCallback to the given RecyclerView at construction, so items can be dragged into
 * a new order. It also forwards image long-presses to an optional listener.
 */
package com.dradalia.talsaro.adapter

import app.databinding.ItemThumbnailListGridBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

class ReorderableAdapter(
  activity: TemplateAppCompatActivity,
  recyclerView: RecyclerView,
  linearLayoutManager: LinearLayoutManager,
  function: (Int) -> Unit,
  private val longClickListener: (() -> Unit)? = null,
) : FileListAdapter2(
  activity,
  recyclerView,
  linearLayoutManager,
  function
) {

  init {
    val itemTouchHelperCallback = ReorderItemTouchCallback(this)

    val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    itemTouchHelper.attachToRecyclerView(recyclerView)
  }

  /**
   * ReorderItemTouchCallback.onMoved sets this to true after each drag move; nothing in this class
   * resets it.
   */
  var isDataMoved = false

  override fun createBinding(): ViewBinding {
    return ItemThumbnailListGridBinding.inflate(activity.layoutInflater)
  }

  //Image 뷰 오래 누름
  override fun onLongClickImage(): Boolean {
    // The optional listener runs first, and the return value still comes from the parent
    // implementation.
    longClickListener?.invoke()
    return super.onLongClickImage()
  }
}
