package adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.viewbinding.ViewBinding

/**
 * List adapter for ListView/GridView rows built from a view binding. Subclasses inflate a row in
 * [setupViewBinding] and fill it in [bindData]; the row's binding is kept as the view's tag and
 * reused when the view is recycled.
 */
abstract class BaseBindingAdapter<B : ViewBinding?, T> : BaseAdapter() {
    protected val dataList: ArrayList<T> = ArrayList()

    val items: MutableList<T>
        get() = dataList

    abstract fun setupViewBinding(): ViewBinding

    abstract fun bindData(binding: B, item: T?, position: Int)

    open fun setItems(items: List<T>) {
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    open fun addItem(item: T) {
        dataList.add(item)
    }

    fun addItems(items: List<T>) {
        dataList.addAll(items)
    }

    fun removeItem(item: T) {
        dataList.remove(item)
    }

    fun clearItems() {
        dataList.clear()
    }

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): T? = dataList.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = (convertView?.tag as? ViewBinding) ?: setupViewBinding().also { it.root.tag = it }
        bindData(binding as B, getItem(position), position)
        return binding.root
    }
}
