/*
 * Binds each product in the given list to an inflated card at its position. A bind sets the image,
 * name and texts, and hides the badge, discount, price and store labels when their value is null,
 * empty or zero. It also sets a click listener that reports the bound product. The view holder
 * only carries the binding, so all per-item work happens in onBindViewHolder.
 */
package shoppingbox.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShoppingBoxItemBinding
import com.bumptech.glide.Glide
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.model.ad.v2.shoppingbox.Product
import util.DisplayUtils
import java.text.NumberFormat

/**
 * The shopping-box carousel's product cards (`item_shopping_box`). A tap hands the product's
 * landing URL, kind and name to the click handler.
 */
class ShoppingBoxAdapter(
    private val items: List<Product>,
    private val clickHandler: (String?, String?, String?) -> Unit
) : RecyclerView.Adapter<ShoppingBoxAdapter.ViewHolder>() {

    class ViewHolder(val binding: ShoppingBoxItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The card is inflated with the parent's context but not attached, because RecyclerView
     * attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ShoppingBoxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        with(holder.binding) {
            // Every card of a list has the height CarouselProduct chose for it.
            root.minHeight = DisplayUtils.dp2px(product.minHeightDp)
            Glide.with(imgShoppingBoxView).load(product.productImage).into(imgShoppingBoxView)
            tvTitle.text = product.productName.orEmpty()
            tvTag.text = product.badgeText.orEmpty()
            tvTag.visibility = if (product.badgeText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A discount of 15 shows as "15%"; null or 0 gives empty text and hides the label.
            tvDiscountRate.text = if (product.discount.isNullOrZero()) "" else "${product.discount}%"
            tvDiscountRate.visibility = if (product.discount.isNullOrZero()) View.GONE else View.VISIBLE
            // Grouped by the default locale, so 12000 becomes "12,000" in an English locale; null
            // or 0 gives "" and the label is hidden.
            tvPrice.text = product.productPrice?.takeIf { it != 0 }?.let { NumberFormat.getInstance().format(it) }.orEmpty()
            tvPrice.visibility = if (product.productPrice.isNullOrZero()) View.GONE else View.VISIBLE
            tvExternalStore.text = product.additionalInfo.orEmpty()
            tvExternalStore.visibility = if (product.additionalInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Set again on every bind so that a recycled card reports the product now bound.
            root.setOnClickListener {
                clickHandler(product.productUrl, product.productKind, product.productName)
            }
        }
    }
}
