/*
 * Shows news entries in a RecyclerView list. The adapter creates one view holder per row and
 * passes each item and the click callback to bind. Bind fills the title and subtitle, shows or
 * hides the cover image, wires the row click and lays out the small-group chips. Rows are
 * recycled, so every bind sets both the shown and the hidden case, and no state from a previous
 * item stays on the row.
 */
package br.com.velrerix.presentation.home.starter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.loadImageWithPlaceholder
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.home.ItemListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.NewsItemBinding
import news.NewsUI as NewsUi

/**
 * Items come from ItemListAdapter through getItem. The adapter keeps the lambda and passes it to
 * every holder on bind, so a click reports the NewsUi bound to that row at that moment.
 */
class NewsAdapter(private val onClickListener: (NewsUi) -> Unit) :
    ItemListAdapter<NewsUi, NewsAdapter.NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder = NewsViewHolder.create(parent)

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) = holder.bind(getItem(position), onClickListener)

    class NewsViewHolder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row itself.
             */
            fun create(parent: ViewGroup): NewsViewHolder {
                return NewsViewHolder(
                    NewsItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
        }

        fun bind(news: NewsUi, onClickListener: (NewsUi) -> Unit) {
            setupSubtitle(news)
            setupImage(news)

            // The listener is replaced on each bind, so a recycled row never fires for the item it
            // showed before.
            binding.newsContainer.setOnClickListener { onNewsClicked(onClickListener, news, it) }
            // Runs pending data-binding updates now instead of on the next frame, so the row has
            // its new content before it is measured.
            binding.executePendingBindings()

            bindSmallGroups(news)
        }

        private fun onNewsClicked(onClickListener: (NewsUi) -> Unit, news: NewsUi, view: View) {
            onClickListener.invoke(news)
        }

        private fun setupImage(news: NewsUi) {
            // A null, empty or whitespace-only URL counts as no image. In that case the cover is
            // removed from the layout instead of showing the placeholder.
            if (!news.imageUrl.isNullOrBlank()) {
                binding.newsImgCover.visible()
                // With DATA, Glide caches the original downloaded data on disk, not the resized
                // result.
                binding.newsImgCover.loadImageWithPlaceholder(news.imageUrl, DrawableIds.ic_placeholder_news, DiskCacheStrategy.DATA)
            } else {
                binding.newsImgCover.gone()
            }
        }

        private fun setupSubtitle(news: NewsUi) {
            binding.newsTxtTitle.text = news.title
            binding.newsTxtSubtitle.text = news.subtitle
        }

        // Reassigning layoutParams makes the view request a new layout. The bias is a fraction
        // from 0 (start) to 1 (end), so 0.5 would center the content.
        private fun setHorizontalBias(bias: Float) = with(binding) {
            val layoutParams = newsLayoutContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = bias
            newsLayoutContent.layoutParams = layoutParams
        }

        private fun bindSmallGroups(news: NewsUi) {
            if (!news.smallGroups.isNullOrEmpty()) {
                // With chips shown, the content sits against the start edge (bias 0.0). Without
                // them it sits at 0.4, slightly left of center.
                setHorizontalBias(0.0f)

                with(binding.newsItemSmallGroupsComponent) {
                    visible()

                    // Each string is wrapped in a SmallGroup whose only non-null argument is the
                    // second one. Size and minLines are passed as 0, and both the label and the
                    // icon are turned on.
                    setup(
                        smallGroups = news.smallGroups.map { element ->
                            SmallGroup(null, element, null, null)
                        },
                        size = 0,
                        minLines = 0,
                        showLabel = true,
                        showIcon = true,
                    )
                }
            } else {
                binding.newsItemSmallGroupsComponent.gone()
                setHorizontalBias(0.4f)
            }
        }
    }
}
