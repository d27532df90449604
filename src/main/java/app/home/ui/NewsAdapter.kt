/*
 * Binds news items into grid cards: every view type gets a NewsViewHolder, and each item is cast
 * to NewsUi, so the list must hold only NewsUi despite its Any type. The holder fills title,
 * subtitle and cover, and routes card taps and exclusive-content taps to the two callbacks passed
 * to the adapter.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHomeNewsBinding
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.loadImageWithPlaceholder
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.home.ItemListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import news.NewsUI as NewsUi

class NewsAdapter(
    private val onClickListener: (NewsUi) -> Unit,
    private val onExclusiveContentClicked: () -> Unit,
) : ItemListAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NewsViewHolder = NewsViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindItem(holder as NewsViewHolder, position)

    fun bindItem(
        holder: NewsViewHolder,
        position: Int,
    ) {
        // An item that is not NewsUi throws ClassCastException here.
        val item = getItem(position) as NewsUi
        holder.bind(item, onClickListener, onExclusiveContentClicked)
    }

    class NewsViewHolder(private val binding: ItemHomeNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: NewsUi,
            onClickListener: (NewsUi) -> Unit,
            onExclusiveContentClicked: () -> Unit,
        ) {
            binding.itemHomeNewsTxtTitle.text = item.title
            binding.itemHomeNewsTxtSubtitle.text = item.subtitle
            // DiskCacheStrategy.DATA tells Glide to cache the original downloaded data on disk.
            binding.itemHomeNewsImgCover.loadImageWithPlaceholder(item.imageUrl, DrawableIds.ic_placeholder_news, DiskCacheStrategy.DATA)
            // Both listeners are set on every bind, so a recycled holder reports the current item,
            // not an earlier one.
            binding.itemHomeNewsExclusiveContent.setOnClickListener { onExclusiveContentClicked.invoke() }
            binding.itemHomeNewsContainer.setOnClickListener { onClickListener(item) }
            binding.executePendingBindings()
            // Visibility is set in both branches because a recycled holder may still show the
            // badge from a previous item.
            if (item.exclusiveContent) binding.itemHomeNewsExclusiveContent.visible() else binding.itemHomeNewsExclusiveContent.gone()
        }

        companion object {
            fun create(parent: ViewGroup) = NewsViewHolder(
                ItemHomeNewsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }
}
