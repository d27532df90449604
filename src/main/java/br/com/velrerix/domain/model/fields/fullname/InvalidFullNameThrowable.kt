package br.com.velrerix.domain.model.fields.fullname

/**
 * A name that is not a first and a last name.
 */
class InvalidFullNameThrowable : Throwable()
