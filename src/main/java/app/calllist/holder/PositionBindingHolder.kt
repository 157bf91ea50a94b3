package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListChildEmptyBinding

class PositionBindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	
	/**
	 * Binds to the item view passed in, which must inflate the view_call_list_child_empty layout.
	 */
	val binding : CallListChildEmptyBinding = CallListChildEmptyBinding.bind(itemView)
	
	init {
		binding.position = bindingAdapterPosition
	}
	
	/**
	 * RecyclerView reports NO_POSITION while the holder is detached or its item is pending
	 * removal; binding then keeps the previous position.
	 */
	fun onBind() {
		val pos = if(bindingAdapterPosition == RecyclerView.NO_POSITION){
			return
		} else {
			bindingAdapterPosition
		}
		
		binding.position = pos
	}
	
	companion object
}
