/*
 * Single suspend invoke with an untyped Any? result; callers must cast it.
 */
package br.com.velrerix.domain.usecase.home

/**
 * The home's latest-preaches source: LastPreachesUseCase (all) and LastPreachesByCountUseCase (one by count).
 */
interface EventHighlightedViewModel {
    suspend operator fun invoke(): Any?
}
