/*
 * Declares saving and reading back one list of filters of any type.
 */
package br.com.velrerix.data.data_sources.preach

interface PreachLocalDataSource {
    fun saveFilterList(filterList: List<Any>)

    fun getFilterList(): List<Any>
}
