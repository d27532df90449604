/*
 * Declaration order gives PRO ordinal 0 and STARTER ordinal 1.
 */
package br.com.velrerix.data.network.model.home

/**
 * The two homes the church's plan gives the app.
 */
enum class HomeType {
    PRO,
    STARTER
}
