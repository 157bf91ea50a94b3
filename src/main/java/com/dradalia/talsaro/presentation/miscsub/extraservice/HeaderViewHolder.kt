/*
 * Wraps a plain row view in a holder whose bind step leaves the view as inflated.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(adapter: ExtraServiceAdapter ,itemView: View): RecyclerView.ViewHolder(itemView){

    fun bindView(){

    }
}
