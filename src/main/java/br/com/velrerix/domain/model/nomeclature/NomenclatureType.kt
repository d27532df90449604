package br.com.velrerix.domain.model.nomeclature

/**
 * What a church names in its own words; the backend's `type` is the lower-cased name.
 */
enum class NomenclatureType { CELL, SMALL_GROUP, MEMBER, LEADER, AUXILIARY, MATERIAL }
