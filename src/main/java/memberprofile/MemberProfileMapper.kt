/*
 * Reads a member profile response by string key and builds MemberProfile from a few typed entries
 * plus the whole value map. Numbers are read through Number, so integer and floating values both
 * work. Entries of the wrong type become null instead of failing, and every field is still kept in
 * values for the profile steps.
 */
package memberprofile

import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.domain.model.member_profile.PendingAlteration
import br.com.velrerix.models.TertiaryGroup
import com.google.gson.Gson

/**
 * Reads the member profile's own parts (type, church, pending alteration) from the response and
 * keeps every field for the profile steps.
 */
class MemberProfileMapper(
    private val cityMapper: NullableMapper<*, *>? = null,
    private val stateMapper: NullableMapper<*, *>? = null,
    private val customFieldGroupMapper: NullableMapper<*, *>? = null,
    private val statusMapper: NullableMapper<*, *>? = null,
    private val phonesMapper: NullableListMapper<*, *>? = null,
    private val churchMapper: NullableMapper<*, *>? = null,
) : EntityMapper<MemberProfileResponse, MemberProfile> {
    /**
     * A missing or non-numeric id becomes 0. The tertiary group map is turned back into a JSON
     * tree and read by Gson as TertiaryGroup. A pending alteration's chat flag is true only for a
     * literal true, and messages that are not maps are skipped. In values, whole doubles become
     * Int, so 12.0 is stored as 12 while 12.5 stays a Double.
     */
    override fun map(input: MemberProfileResponse) = MemberProfile(
        id = (input["id"] as? Number)?.toInt() ?: 0,
        profile_type_obj = (input["profile_type_obj"] as? Map<*, *>)?.let { MemberProfile.ProfileType((it["id"] as? Number)?.toInt()) },
        has_cell_info = input["has_cell_info"] as? Boolean,
        tertiaryGroup = (input["tertiary_group_obj"] as? Map<*, *>)?.let { Gson().run { fromJson(toJsonTree(it), TertiaryGroup::class.java) } },
        pending_alteration = (input["pending_alteration"] as? Map<*, *>)?.let { pending ->
            PendingAlteration(
                fields = (pending["fields"] as? List<*>)?.map { it.toString() },
                messages = (pending["messages"] as? List<*>)?.mapNotNull { (it as? Map<*, *>)?.toObservation() },
                isChatEnabled = pending["is_chat_enabled"] == true,
                unreadMessage = (pending["unread_message"] as? Map<*, *>)?.toObservation(),
            )
        },
        values = input.mapValues { (_, value) -> if (value is Double && value % 1.0 == 0.0) value.toInt() else value },
    )

    /**
     * A numeric id becomes its integer text, so 7.0 gives "7"; any other id keeps its toString. A
     * text that is not a String becomes null, and the timestamp is kept as text.
     */
    private fun Map<*, *>.toObservation() =
        Observation(this["id"]?.let { (it as? Number)?.toInt()?.toString() ?: it.toString() }, this["text"] as? String, this["timestamp"]?.toString())
}
