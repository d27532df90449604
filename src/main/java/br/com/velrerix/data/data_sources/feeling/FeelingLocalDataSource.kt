/*
 * Stores and reads back one integer, the last answered counter.
 */
package br.com.velrerix.data.data_sources.feeling

interface FeelingLocalDataSource {
    fun getLastAnsweredCounter(): Int

    fun setLastAnsweredCounter(counter: Int)
}
