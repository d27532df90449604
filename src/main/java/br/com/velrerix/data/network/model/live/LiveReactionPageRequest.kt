/*
 * Wraps reactions under live_reactions so several go in one POST.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

data class LiveReactionPageRequest(
    @SerializedName("live_reactions") val liveReactions: List<LiveReactionRequest>,
)
