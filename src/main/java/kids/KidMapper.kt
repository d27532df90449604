/*
 * Maps a KidResponse to Kid, copying plain fields and converting nested ones. Relatives go through
 * KidClassroomMapper, classrooms through toClassroom, and history entries through toHistory and
 * toCheck. toClassroom is internal so KidHistoryMapper can reuse it, while the other two helpers
 * are private to this file. Nested fields and lists that are null stay null.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.ClassroomCheckResponse
import br.com.velrerix.data.network.model.kids.ClassroomHistoryResponse
import br.com.velrerix.data.network.model.kids.ClassroomResponse
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.ClassroomCheck
import br.com.velrerix.domain.model.kids.ClassroomHistory
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsClassroomAgeUnit
import br.com.velrerix.domain.model.kids.Kinship

/**
 * A kid of the API to the app's kid, with its relatives, classrooms and history.
 */
class KidMapper : EntityMapper<KidResponse, Kid> {
    private val guardianMapper = KidClassroomMapper()

    /**
     * gender and kinship go through their enums' from only when present, and tertiaryGroup is read
     * as a classroom.
     */
    override fun map(input: KidResponse) = Kid(
        id = input.id,
        resourceUri = input.resourceUri,
        fullName = input.fullName,
        nickname = input.nickname,
        photo = input.photo,
        birthdate = input.birthdate,
        gender = input.gender?.let { Gender.from(it) },
        kinship = input.kinship?.let { Kinship.from(it) },
        membershipId = input.membershipId,
        age = input.age,
        className = input.className,
        canGoAlone = input.canGoAlone,
        showPhoto = input.showPhoto,
        foodRestrictions = input.foodRestrictions,
        allergies = input.allergies,
        specialNeeds = input.specialNeeds,
        observations = input.observations,
        tertiaryGroup = input.tertiaryGroup?.toClassroom(),
        relatives = input.relatives?.map { guardianMapper.map(it) },
        classroomHistory = input.classroomHistory?.map { it.toHistory() },
        availableClassrooms = input.availableClassrooms?.map { it.toClassroom() },
        bookedClassrooms = input.bookedClassrooms?.map { it.toClassroom() },
    )
}

/**
 * title falls back to name. ageUnit is the first KidsClassroomAgeUnit whose name starts the
 * upper-cased ageUnit text, and a null or unmatched unit gives null.
 */
internal fun ClassroomResponse.toClassroom() = Classroom(
    id = id,
    resourceUri = resourceUri,
    name = name,
    title = title ?: name,
    color = color,
    startDate = startDate,
    endDate = endDate,
    minAge = minAge,
    maxAge = maxAge,
    ageUnit = KidsClassroomAgeUnit.values().find { ageUnit?.uppercase()?.startsWith(it.name) == true },
)

/**
 * A check carries its id, status, validation time and its classroom, if any.
 */
private fun ClassroomCheckResponse.toCheck() =
    ClassroomCheck(id, status, validatedDatetime, classroom?.toClassroom())

/**
 * Check-in and check-out are each null when absent.
 */
private fun ClassroomHistoryResponse.toHistory() = ClassroomHistory(checkin?.toCheck(), checkout?.toCheck())
