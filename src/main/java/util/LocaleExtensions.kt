package util

import java.util.Locale

/** Portuguese, the language the bundled texts are written in. */
fun Locale.isLanguageBr() = language == "pt"
