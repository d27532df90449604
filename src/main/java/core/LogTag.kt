/*
 * Gives log tags from classes; a nested class gives only its own name.
 */
package core

object LogTag {

    /** The log tag of a class: its simple name. */
    fun tagFor(type: Class<*>): String = type.simpleName
}
