/*
 * Drops everything from the first dot and lowercases the rest, so "Ic_Home.png" becomes "ic_home".
 */
package app.mapping.menu

import app.mapping.EntityMapper

/**
 * An icon name as the drawable resources spell it: lower case, without a file extension.
 */
class MenuIconMapper : EntityMapper<String, String> {
    override fun map(input: String) = input.substringBefore('.').lowercase()
}
