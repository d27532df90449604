/*
 * Declares a setter and getter pair around one stored refresh timestamp.
 */
package br.com.velrerix.data.data_sources.nomenclature

/**
 * When the nomenclatures were last refreshed, in epoch milliseconds; 0 when never.
 */
interface NomenclatureLocalDataSource {
    fun setNomenclaturesUpdateTime(time: Long)

    fun getNomenclaturesUpdateTime(): Long
}
