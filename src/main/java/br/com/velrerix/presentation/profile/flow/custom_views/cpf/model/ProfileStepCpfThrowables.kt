/*
 * Marker throwables with no message or cause; callers tell the failures apart only by class, so
 * each check needs its own type.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model

/** A foreign document step with its document or issuer blank. */
class DocumentEmptyThrowable : Throwable()

class InvalidCpfThrowable : Throwable()

class InvalidRgThrowable : Throwable()

class InvalidRgDispatcherThrowable : Throwable()

class InvalidRgUfThrowable : Throwable()

/** The state list has not loaded, or failed to. */
class StateListErrorThrowable : Throwable()

/** No loaded state has the typed name. */
class StateNotFoundThrowable : Throwable()
