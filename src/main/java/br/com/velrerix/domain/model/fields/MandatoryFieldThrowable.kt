package br.com.velrerix.domain.model.fields

/**
 * A mandatory field was left empty.
 */
class MandatoryFieldThrowable : Throwable()
