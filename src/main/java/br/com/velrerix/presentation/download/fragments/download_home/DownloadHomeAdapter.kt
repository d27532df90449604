/*
 * Shows two lists, folders and downloads, as one list by position arithmetic: positions below
 * folders.size are folders, and the rest index downloads after that size is subtracted. addPage is
 * the only writer. It resets PagedAdapter's state, optionally clears both lists, appends, and
 * redraws everything. Taps go to the two callbacks the owner passes in, so navigation is decided
 * outside the adapter.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadFolderItemBinding
import app.databinding.DownloadListItemBinding
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.presentation.base.adapters.PagedAdapter

/**
 * The rows of a download folder (or the home): its folders first, then its downloads; a page at
 * offset 0 replaces them, later pages are appended.
 */
class DownloadHomeAdapter(
    private val onFolderClick: (DownloadFolder) -> Unit,
    private val onDownloadClick: (Download) -> Unit,
) : PagedAdapter<RecyclerView.ViewHolder>() {
    private val folders = mutableListOf<DownloadFolder>()
    val downloads = mutableListOf<Download>()

    fun addPage(offset: Long, pageFolders: List<DownloadFolder>, pageDownloads: List<Download>) {
        // Runs PagedAdapter's resetState before the lists change. What it clears lives in the base
        // class.
        resetState()
        // Offset 0 marks a first page, so a fresh load drops the old rows instead of stacking on
        // them.
        if (offset == 0L) {
            folders.clear()
            downloads.clear()
        }
        folders.addAll(pageFolders)
        downloads.addAll(pageDownloads)
        // Both lists may change and shift every later position, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount() = folders.size + downloads.size

    /**
     * Example: 2 folders and 3 downloads give positions 0–1 FOLDER and 2–4 DOWNLOAD.
     */
    override fun getItemViewType(position: Int) = if (position < folders.size) FOLDER else DOWNLOAD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FOLDER) FolderViewHolder(DownloadFolderItemBinding.inflate(inflater, parent, false))
        else DownloadViewHolder(DownloadListItemBinding.inflate(inflater, parent, false))
    }

    /**
     * The holder's class picks the list. A download's index is position minus folders.size, so
     * position 3 above binds downloads[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FolderViewHolder -> folders[position].let { folder ->
                holder.binding.downloadFolderItemTitle.text = folder.title
                // The listener is set again on every bind because holders are reused for other
                // rows.
                holder.itemView.setOnClickListener { onFolderClick(folder) }
            }
            is DownloadViewHolder -> downloads[position - folders.size].let { download ->
                holder.binding.downloadListItemTitle.text = download.title
                holder.itemView.setOnClickListener { onDownloadClick(download) }
            }
        }
    }

    class FolderViewHolder(val binding: DownloadFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DownloadViewHolder(val binding: DownloadListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val FOLDER = 0
        private const val DOWNLOAD = 1
    }
}
