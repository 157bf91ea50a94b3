/*
 * On click, launches a coroutine on the search activity's main scope that runs the closure for the
 * row position captured when the listener was made.
 */
package com.dradalia.talsaro.presentation.education

import android.view.View

import kotlinx.coroutines.launch

class SearchItemClickListener(val activity: ASMaterialListSearchActivity, val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        // The position is fixed at construction, so a row that moves needs a new listener.
        activity.mainCoroutineScope.launch(block = ASMaterialListSearchActivityMyListAdapterGetViewClosure2x1(position, activity))

    }


}
