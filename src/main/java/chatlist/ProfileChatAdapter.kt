/*
 * Keeps notes in an in-memory list and shows each as one TextView row, in list order. setData
 * replaces the whole list and redraws every row; add appends one note and animates only that new
 * last row.
 */
package chatlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import br.com.velrerix.domain.model.member_profile.Observation
import formatter.DateFormatter

/**
 * The notes about the member's pending alterations, oldest first: each note's text and when it was
 * written.
 */
class ProfileChatAdapter : RecyclerView.Adapter<ProfileChatAdapter.Holder>() {
    private val messages = mutableListOf<Observation>()

    fun setData(data: List<Observation>, userName: String?) {
        messages.clear()
        messages.addAll(data)
        notifyDataSetChanged()
    }

    fun add(message: Observation) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_chat_message, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = messages[position]
        // A missing text or timestamp is left out rather than printed as null, so a note with both
        // shows two lines and with one shows a single line.
        holder.text.text = listOfNotNull(message.text, message.timestamp?.let(DateFormatter::format)).joinToString("\n")
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
