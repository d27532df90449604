/*
 * Reads the whole file into memory before encoding, so memory use grows with the file's size.
 */
package app.common.encoding

import android.util.Base64
import java.io.File

/**
 * Base64 of a whole file, on one line; a file that cannot be read throws IOException.
 */
object Base64Encoder {
    @JvmStatic
    fun encode(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
}
