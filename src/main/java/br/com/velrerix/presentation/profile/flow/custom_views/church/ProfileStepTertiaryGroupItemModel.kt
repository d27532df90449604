/*
 * Wraps a TertiaryGroup as a selectable list item, with an observable selected flag that starts
 * false. The name, description and code getters return an empty string in place of null.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.models.TertiaryGroup

class ProfileStepTertiaryGroupItemModel(entity: TertiaryGroup) {
    private val tertiaryGroup = entity
    private val selected = MutableLiveData(false)

    val name: String
        get() = tertiaryGroup.name ?: ""

    val description: String
        get() = tertiaryGroup.description ?: ""

    val code: String
        get() = tertiaryGroup.code ?: ""

    fun getSelected() = selected

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileStepTertiaryGroupItemModel

        // Equality and the hash come only from the wrapped entity, so two items with different
        // selected values still compare equal.
        if (tertiaryGroup != other.tertiaryGroup) return false

        return true
    }

    override fun hashCode(): Int {
        return tertiaryGroup.hashCode()
    }
}
