/*
 * Maps relationship codes to the labels shown for them.
 */
package br.com.velrerix.domain.model.kids

import androidx.annotation.StringRes
import br.com.velrerix.R

/**
 * value is the lowercase code that from matches; stringResource is the label.
 */
enum class Kinship(val value: String?, @StringRes val stringResource: Int) {
    MOTHER("mother", R.string.kinship_mother),
    FATHER("father", R.string.kinship_father),
    GRANDPARENT("grandparent", R.string.kinship_grandparent),
    UNCLE_OR_AUNT("uncle_or_aunt", R.string.kinship_uncle_or_aunt),
    SIBLING("sibling", R.string.kinship_sibling),
    OTHER("other", R.string.kinship_other),
    NONE(null, R.string.empty);

    companion object {
        /**
         * Matches value exactly and case-sensitively: "uncle_or_aunt" gives UNCLE_OR_AUNT, while
         * "Mother", null or an unknown code all give NONE.
         */
        fun from(value: String?) = values().find { it.value != null && it.value == value } ?: NONE
    }
}
