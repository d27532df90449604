/*
 * Holds the members found by a search and draws each as a name-and-email row. A PagedList handed
 * over by the list binding replaces the held members, or, once after resetPages, is added after
 * them.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveListHost
import app.databinding.ReportCellMeetingRegisterSearchMemberItemBinding
import fc.SearchMemberCellMembershipUI
import paging.PagedList

/**
 * The members a search finds, filled by the "powerfulItems" binding with each page of results; a
 * tap on one runs its onClick. A new search replaces the list; after resetPages, the next page
 * bound is added below the ones shown.
 */
class SearchMemberAdapter : RecyclerView.Adapter<SearchMemberAdapter.MemberViewHolder>(), LiveListHost {

    private val members = mutableListOf<SearchMemberCellMembershipUI>()
    /**
     * Set by resetPages and cleared by the very next bindItems, so only one page is appended;
     * later pages replace the list again.
     */
    private var appendNextPage = false

    fun resetPages() {
        appendNextPage = true
    }

    override fun bindItems(items: Any) {
        @Suppress("UNCHECKED_CAST")
        val page = (items as PagedList<SearchMemberCellMembershipUI>).items
        // Example: 20 members are shown and a page of 10 arrives; the list becomes those 10, or 30
        // right after resetPages.
        if (!appendNextPage) members.clear()
        appendNextPage = false
        members.addAll(page)
        notifyDataSetChanged()
    }

    override fun getItemCount() = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MemberViewHolder(ReportCellMeetingRegisterSearchMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = members[position]
        holder.binding.txtMemberName.text = member.item.name
        holder.binding.txtMemberEmail.text = member.item.email.orEmpty()
        // Captures this row's member, so a recycled holder calls back with the member it now
        // shows.
        holder.binding.root.setOnClickListener { member.onClick(member) }
    }

    class MemberViewHolder(val binding: ReportCellMeetingRegisterSearchMemberItemBinding) : RecyclerView.ViewHolder(binding.root)
}
