/*
 * Base view holder that hands out coroutine scopes tied to the view tree's lifecycle when one is
 * found, plus a layout helper for staggered grids. The lifecycle context is looked up once, at
 * construction. Each scope getter then builds a new scope from the error handler context, that
 * lifecycle context if any, and a dispatcher.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import util.DisplayUtils
import util.ScreenUtils

open class CoroutineViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val tag: String = this::class.java.simpleName + "_KIDS"
    private val errorContext: CoroutineErrorHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    open fun exceptionHandler(e: Throwable) {}

    /**
     * If no lifecycle owner is reachable from the root view when the holder is built, this stays
     * null. The scopes then get their own Job, so the end of the lifecycle does not cancel them.
     */
    private val lifecycleContext = rootView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.coroutineContext

    lateinit var errorHandler: KApiErrorHandler
    /**
     * Takes the smaller of 250 dp and a third of the screen height, for example 600 px on an 1800
     * px screen unless 250 dp is smaller. It falls back to 250 dp when the height is not positive.
     */
    val boardMinHeight: Int
        get() = min(DisplayUtils.dp2px(250), if (ScreenUtils.screenHeight > 0) ScreenUtils.screenHeight / 3 else DisplayUtils.dp2px(250))

    var viewHolderLifecycleScope: LifecycleCoroutineScope? = null

    open fun setWidthMatchParent(isMathParent : Boolean) {
        try {
            val lp = rootView.layoutParams
            // Params that are not staggered are replaced by new MATCH_PARENT by WRAP_CONTENT
            // params, which drops their other values.
            var layoutParams = lp as? StaggeredGridLayoutManager.LayoutParams ?: lp.let {
                StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            layoutParams.isFullSpan = isMathParent
            rootView.layoutParams = layoutParams
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    val mainCoroutineScope: CoroutineScope
        get() {
            // Dispatchers.Main is added last, so it replaces the lifecycle scope's dispatcher
            // while keeping its Job.
            val context = when (lifecycleContext) {
                null -> Dispatchers.Main
                else -> lifecycleContext!! + Dispatchers.Main
            }
            return CoroutineScope(errorContext + context)
        }

    val apiCoroutineScope: CoroutineScope
        get() {
            val context: CoroutineContext = when (lifecycleContext) {
                null -> Dispatchers.IO
                else -> lifecycleContext!! + Dispatchers.IO
            }
            return CoroutineScope(errorContext + context)
        }
}
