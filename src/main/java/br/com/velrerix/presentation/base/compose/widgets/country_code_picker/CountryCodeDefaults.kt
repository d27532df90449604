/*
 * The preference comes back as one comma-separated string of three name codes, not as a list.
 */
package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

/**
 * The country picker's defaults: the countries listed first, by their name codes.
 */
object CountryCodeDefaults {
    fun countryPreference() = "BR,PT,US"
}
