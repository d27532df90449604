package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

/**
 * A country of the phone picker: its ISO name code, its dialling code and its name.
 */
data class CountryInfo(val nameCode: String = "BR", val code: String = "55", val name: String = "Brasil")
