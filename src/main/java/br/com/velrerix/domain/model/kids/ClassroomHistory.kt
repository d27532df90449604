package br.com.velrerix.domain.model.kids

/**
 * One visit of a kid: its check-in and, once taken home, its check-out.
 */
data class ClassroomHistory(val checkIn: ClassroomCheck? = null, val checkOut: ClassroomCheck? = null)

data class ClassroomCheck(
    val id: Int? = null,
    val status: String? = null,
    val validatedDatetime: String? = null,
    val classroom: Classroom? = null,
)
