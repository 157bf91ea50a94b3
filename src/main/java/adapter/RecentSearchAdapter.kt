package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentSearchItemBinding
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel

/**
 * The notice search's recent keywords: each row binds its position and the view model, which
 * supply the keyword, its date and the row's click and remove actions.
 */
class RecentSearchAdapter(private val viewModel: SearchNoticeViewModel) :
    RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {

    class RecentSearchViewHolder(val binding: RecentSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder =
        RecentSearchViewHolder(RecentSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.binding.setPosition(position)
        holder.binding.setViewModel(viewModel)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = viewModel.getRecentItemCount()
}
