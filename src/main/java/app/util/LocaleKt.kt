/*
 * Checks whether a locale's language code differs from "pt".
 */
package app.util

import java.util.Locale

fun Locale.isNotPortuguese(): Boolean = this.language != "pt"
