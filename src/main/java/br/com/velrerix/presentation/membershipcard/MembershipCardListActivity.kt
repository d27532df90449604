/*
 * Requests the member's small-group memberships through Retrofit on creation and fills the list
 * from the response, or shows a message in its place. The call is kept in a field so onDestroy can
 * cancel it, and the callback is wrapped in CallbackWrapper together with this activity. The body
 * is read untyped: only SmallGroupMembershipResponse entries with a non-null smallGroup become
 * rows.
 */
package br.com.velrerix.presentation.membershipcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.data.network.model.smallgroup.SmallGroupMembershipResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.CallCanceller
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import callback.CallbackWrapper
import network.ServiceFactory
import retrofit2.Call
import retrofit2.Response

/**
 * The groups whose membership card the signed-in member holds (approved memberships of groups that
 * have a card); a tap opens the group's card.
 */
class MembershipCardListActivity : BaseOldActivity() {
    /**
     * Star-typed so it can hold whatever call the API returns; null until onCreate enqueues one.
     */
    private var membershipsCall: Call<*>? = null

    override fun getLayoutId() = LayoutIds.activity_membership_card_list

    override fun getScreenTitle() = getString(StringIds.menu_membership_cards)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        val list = findViewById<RecyclerView>(IdRes.membership_card_list)
        val message = findViewById<TextView>(IdRes.membership_card_list_txt_message)
        list.layoutManager = LinearLayoutManager(this)
        val call = ServiceFactory.create(VelreRixApi::class.java).getMembershipCardSmallGroups()
        membershipsCall = call
        call.enqueue(CallbackWrapper(object : CallbackWrapper.ApiCallback {
            override fun onSuccess(call: Call<*>, response: Response<*>) {
                // A body that is not a BaseListResponse, or that has null objects, yields an empty
                // list and therefore the empty message.
                val groups = (response.body() as? BaseListResponse<*>)?.objects.orEmpty()
                    .filterIsInstance<SmallGroupMembershipResponse>()
                    .mapNotNull { it.smallGroup }
                // The adapter is set only when groups exist; with none, the list has no adapter
                // and the message text explains why.
                if (groups.isEmpty()) message.setText(StringIds.membership_card_list_empty) else list.adapter = GroupAdapter(groups)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                message.setText(StringIds.error_internet_unavailable)
            }
        }, this))
    }

    /**
     * Cancels the pending request before the activity goes away.
     */
    override fun onDestroy() {
        CallCanceller.cancel(membershipsCall)
        super.onDestroy()
    }

    /**
     * Inner, so a row's click can launch from this activity. The rows are plain TextViews created
     * in code, with no layout file.
     */
    private inner class GroupAdapter(private val groups: List<SmallGroupResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val group = groups[position]
            (holder.itemView as TextView).text = group.name
            holder.itemView.setOnClickListener {
                MembershipCardDetailActivity.launch(this@MembershipCardListActivity, group.name, group.id)
            }
        }

        override fun getItemCount() = groups.size
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, MembershipCardListActivity::class.java))
    }
}
