/*
 * Maps the app's kid field by field into the request body used to save it, with the same field
 * names on both sides.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.domain.model.kids.Kid

/**
 * The app's kid to the body of a create or an edit.
 */
class KidsPageMapper : EntityMapper<Kid, KidRequest> {
    /**
     * Only gender and kinship change form: each is sent as its value string, and a null one is
     * sent as null; every other field is copied as it is.
     */
    override fun map(input: Kid) = KidRequest(
        id = input.id,
        fullName = input.fullName,
        nickname = input.nickname,
        photo = input.photo,
        birthdate = input.birthdate,
        gender = input.gender?.value,
        kinship = input.kinship?.value,
        canGoAlone = input.canGoAlone,
        showPhoto = input.showPhoto,
        foodRestrictions = input.foodRestrictions,
        allergies = input.allergies,
        specialNeeds = input.specialNeeds,
        observations = input.observations,
    )
}
