package br.com.velrerix.domain.model.featureflag

/**
 * The features that the church switches on or off, read by the drawer and "more" menus.
 */
enum class FeatureFlagKey { JOURNEY, KIDS }
