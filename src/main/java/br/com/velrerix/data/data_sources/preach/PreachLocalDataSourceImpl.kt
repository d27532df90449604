/*
 * Writes and reads the filter list under one fixed Paper key in the default book.
 */
package br.com.velrerix.data.data_sources.preach

import io.paperdb.Paper

/**
 * The filters chosen on the preaching search, kept in Paper so they survive a restart; an empty
 * list until the first save.
 */
class PreachLocalDataSourceImpl : PreachLocalDataSource {
    override fun saveFilterList(filterList: List<Any>) {
        // Each save replaces the whole stored list.
        Paper.book().write(FILTER_LIST, filterList)
    }

    /**
     * The default is returned when the key was never written, which keeps the !! from failing
     * before the first save.
     */
    override fun getFilterList(): List<Any> = Paper.book().read(FILTER_LIST, emptyList<Any>())!!

    private companion object {
        const val FILTER_LIST = "preach_filter_list"
    }
}
