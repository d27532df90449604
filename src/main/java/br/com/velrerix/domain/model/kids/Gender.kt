/*
 * Maps gender codes to the labels shown for them.
 */
package br.com.velrerix.domain.model.kids

import androidx.annotation.StringRes
import br.com.velrerix.R

/**
 * value is the code that from matches; stringResource is the label.
 */
enum class Gender(val value: String?, @StringRes val stringResource: Int) {
    MALE("M", R.string.gender_male),
    FEMALE("F", R.string.gender_female),
    NONE(null, R.string.empty);

    companion object {
        /**
         * NONE's null value is skipped, so "M" gives MALE, while null, "m" or "X" all fall back to
         * NONE.
         */
        fun from(value: String?) = values().find { it.value != null && it.value == value } ?: NONE
    }
}
