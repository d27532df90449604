package br.com.velrerix.presentation.live

import android.os.Parcelable
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import kotlinx.parcelize.Parcelize

/**
 * A channel as the live screens show it; transmission is the one on air, if any.
 */
@Parcelize
data class LiveChannelUI(
    val id: Long,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val isLive: Boolean,
    val type: LiveType,
    val link: String?,
    val streamUrl: String?,
    val canShare: Boolean,
    val transmission: LiveTransmissionUI?,
) : Parcelable
