/*
 * Shows an in-memory list of drawables in a RecyclerView, with one inflated image item per
 * drawable. Callers append drawables with addItems, which triggers a full rebind.
 */
package app.ui.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageBinding

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * Owned by the adapter and only ever appended to. Its size drives getItemCount.
     */
    private val items: MutableList<Drawable> = mutableListOf()

    override fun getItemCount() = items.size

    fun addItems(newItems: List<Drawable>) {
        items.addAll(newItems)
        // Every row is reported as changed, so existing rows rebind too, not just the appended
        // ones.
        notifyDataSetChanged()
    }

    class ImageViewHolder(private val itemBinding: ItemImageBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindImage(image: Drawable) {
            itemBinding.imageView.setImageDrawable(image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {

        val itemViewLayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the item view to the parent
        // itself.
        val itemViewBinding = ItemImageBinding.inflate(itemViewLayoutInflater, parent, false)

        return ImageViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        holder.bindImage(item)
    }
}
