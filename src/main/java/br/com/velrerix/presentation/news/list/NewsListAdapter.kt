/*
 * Shows a paged list of news items in a RecyclerView, appending each submitted page to an
 * in-memory list and collecting the categories its pages carry. Item count and binding both read
 * from the filtered list whenever it holds any item, and from the full list otherwise, so the two
 * always agree on which list is shown. Each view holder fills in the title, summary and an
 * optional Glide-loaded image, and forwards taps to the click callback. It also shows the item's
 * small groups and moves the image container's vertical bias to fit them.
 */
package br.com.velrerix.presentation.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsPageCategory
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import callbacks.OnRetryClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import app.databinding.NewsItemBinding
import common.TextUtil

class NewsListAdapter(
    val onItemClick: (News) -> Unit,
    onRetryClickListener: OnRetryClickListener
) : PagedAdapter<NewsListAdapter.NewsItemViewHolder>(onRetryClickListener) {

    /**
     * Every page submitted through submitNews, in arrival order; its indexes are the adapter
     * positions while the filtered list is empty.
     */
    private val news = mutableListOf<News>()
    private val filteredNews = mutableListOf<News>()
    /**
     * Union of the categories of all submitted pages; being a set, a category carried by several
     * items is kept once.
     */
    val categories = mutableSetOf<NewsPageCategory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder =
        NewsItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        // Uses the same list as getItemCount, so the position is in range; with 3 filtered and 10
        // total items, only positions 0 to 2 are bound, all from the filtered list.
        holder.bind(
            if (filteredNews.isNotEmpty()) filteredNews[position] else news[position],
            onItemClick
        )
    }

    override fun getItemCount(): Int = if (filteredNews.isNotEmpty()) filteredNews.size else news.size

    fun submitNews(newsList: List<News>?) {
        resetState()
        // An empty or null page never appends; it only refreshes the list. A null page is
        // checked before its items are read.
        if (newsList != null && newsList.isNotEmpty()) {
            // The size before appending is the first new position: with 10 items held and a page
            // of 5, rows 10 to 14 are announced as inserted.
            val currentPosition = news.size
            news.addAll(newsList)
            notifyItemRangeInserted(currentPosition, newsList.size)
            newsList.forEach { notification ->
                notification.page.categories?.let {
                    categories.addAll(it)
                }
            }
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Empties only the full list; filteredNews and categories keep their contents, so with a
     * non-empty filtered list the visible rows stay the same.
     */
    fun clearNews() {
        news.clear()
        notifyDataSetChanged()
    }

    class NewsItemViewHolder(private val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(news: News, onClick: ((News) -> Unit)) {
            binding.apply {
                val context = itemView.context

                val page = news.page

                title.text = page.title
                summary.text = page.summary

                // When TextUtil.hasText rejects the image value, the view is hidden rather than
                // left showing the placeholder.
                if (TextUtil.hasText(page.image)) {
                    image.visibility = View.VISIBLE
                    // DATA keeps the downloaded source bytes in the disk cache; the placeholder
                    // shows until the bitmap arrives, then a cross-fade replaces it.
                    Glide
                        .with(context)
                        .asBitmap()
                        .load(page.image)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(DrawableIds.ic_placeholder_news)
                        .into(image)
                } else {
                    image.visibility = View.GONE
                }

                // Set on every bind so that a recycled holder reports the item it currently shows,
                // not an earlier one.
                root.setOnClickListener {
                    onClick(news)
                }

                updateSmallGroups(news)
            }
        }

        /**
         * Changes verticalBias on the container's params and assigns them back so the layout
         * applies the change; the cast throws if the params are not ConstraintLayout params.
         */
        private fun setImageTopBias(topBias: Float) {
            binding.apply {
                val params: ConstraintLayout.LayoutParams =
                    imageContainer.layoutParams as ConstraintLayout.LayoutParams
                params.verticalBias = topBias
                imageContainer.layoutParams = params
            }
        }

        private fun updateSmallGroups(news: News) {
            binding.apply {
                val smallGroupsNames = news.smallGroupsNames
                // No names: the component is hidden and the image bias is 0.4. Otherwise the bias
                // is 0 and each name is wrapped in a SmallGroup that carries only that name.
                if (smallGroupsNames.isNullOrEmpty()) {
                    newsItemSmallGroupsComponent.gone()
                    setImageTopBias(0.4f)
                } else {
                    setImageTopBias(0f)
                    newsItemSmallGroupsComponent.visible()
                    newsItemSmallGroupsComponent.setup(
                        smallGroupsNames.map { smallGroupName ->
                            SmallGroup(null, smallGroupName, null, null)
                        },
                        0,
                        0,
                        true,
                        true
                    )
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): NewsItemViewHolder {
                // Inflated without attaching to the parent, because RecyclerView adds the item
                // view itself.
                val itemBinding =
                    NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return NewsItemViewHolder(itemBinding)
            }
        }
    }
}
