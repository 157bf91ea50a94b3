/*
 * Backs the country list. items keeps every entry given to setItems, and filteredItems holds what
 * the ListView shows. filter rebuilds filteredItems from items and then refreshes the view.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.talsaro.data.model.join.DialcodeModel
import app.databinding.CountryItemBinding

class DialcodeListAdapter(parent: CountryCodeDialog2, private val context: Context) : BaseAdapter() {
    private val items: MutableList<DialcodeModel> = ArrayList()
    private val filteredItems: MutableList<DialcodeModel> = ArrayList()

    /**
     * Appends rather than replaces, so a second call on the same adapter would list entries twice.
     * It does not notify the view either.
     */
    fun setItems(items: List<DialcodeModel>) {
        this.items.addAll(items)
        filteredItems.addAll(this.items)
    }

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getItem(i: Int): DialcodeModel {
        return filteredItems[i]
    }

    /**
     * The id is the position in the filtered list, so the same entry gets a different id after
     * filtering.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        var view = view
        // A recycled row carries its binding in its tag, which is set below when the row is first
        // inflated. New rows are inflated only when the ListView has none to reuse.
        val binding: CountryItemBinding = if (view == null) {
            CountryItemBinding.inflate(LayoutInflater.from(context))
        } else {
            view.tag as CountryItemBinding
        }

        if (view == null) {
            view = binding.getRoot()
            view.setTag(binding)
        }

        val dialcodeModel: DialcodeModel = getItem(i)

        binding.lblCountry.setText(dialcodeModel.name ?: "")
        binding.lblLangCode.setText("+" + dialcodeModel.dial_code)

        return view
    }

    /**
     * An empty string restores the full list. Otherwise an entry stays when its name, code or
     * dial_code contains the text, ignoring case, and the original order is kept. For example,
     * "an" keeps an entry named "Andorra".
     */
    fun filter(searchString: String) {
        filteredItems.clear()
        if (searchString.length == 0) {
            filteredItems.addAll(items)
        } else {
            val results: MutableList<DialcodeModel> = ArrayList()
            for (dialcodeModel in items) {
                if (dialcodeModel.name.contains(searchString, ignoreCase = true) ||
                    dialcodeModel.code.contains(searchString, ignoreCase = true) ||
                    dialcodeModel.dial_code.contains(searchString, ignoreCase = true)
                ) {
                    results.add(dialcodeModel)
                }
            }
            filteredItems.addAll(results)
        }
        notifyDataSetChanged()
    }
}
