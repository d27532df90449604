/*
 * Kids notification enums; the file also declares Priority, with three levels from LOW to HIGH.
 */
package br.com.velrerix.domain.model.kids

/**
 * Whether a kids notification asks the member to authorize something, and the answer.
 */
enum class Authorization { UNAUTHORIZED, NONE, AUTHORIZED }

enum class Priority { LOW, MEDIUM, HIGH }
