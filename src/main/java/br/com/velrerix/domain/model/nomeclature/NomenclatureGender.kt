package br.com.velrerix.domain.model.nomeclature

/**
 * The grammatical gender of a church's word, which picks the format string it is put in.
 */
enum class NomenclatureGender { MALE, FEMALE }
