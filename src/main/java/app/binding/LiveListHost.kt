/*
 * Lets list binding adapters fill any adapter without knowing its element type.
 */
package app.binding

/**
 * An adapter that the "items" and "powerfulItems" binding adapters fill; items is never null.
 */
interface LiveListHost {
    fun bindItems(items: Any)
}
