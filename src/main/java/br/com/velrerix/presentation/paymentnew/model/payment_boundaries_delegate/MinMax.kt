/*
 * MIN marks a value below the lower bound; MAX marks one above the upper bound.
 */
package br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate

/** Which bound a value falls outside of. */
enum class MinMax {
    MIN,
    MAX,
}
