package extensions

import android.net.Uri

/** A uri with something in it. */
fun Uri?.isNotNullOrEmpty() = this != null && this != Uri.EMPTY && toString().isNotEmpty()
