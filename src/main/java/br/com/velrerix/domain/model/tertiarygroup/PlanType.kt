package br.com.velrerix.domain.model.tertiarygroup

/**
 * The church's plan as the backend names it (upper-cased); UNKNOWN for any other.
 */
enum class PlanType { STARTER, PRO, UNKNOWN }
