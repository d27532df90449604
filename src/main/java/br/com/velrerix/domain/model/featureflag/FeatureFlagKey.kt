package br.com.velrerix.domain.model.featureflag

/**
 * The features the backend switches on or off for the church; the name is the flag's key.
 */
enum class FeatureFlagKey { JOURNEY, KIDS }
