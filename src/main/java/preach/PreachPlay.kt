package preach

import br.com.velrerix.domain.model.preach.PreachPlayMedia

/** One report of how far the user got in a preach's medium, in seconds. */
data class PreachPlay(
    val media: PreachPlayMedia,
    val currentTime: Int,
    val totalTime: Int,
)
