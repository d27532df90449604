/*
 * Wraps an event file so upload responses can carry it as data.
 */
package br.com.velrerix.presentation.event.model

import entities.EventFile

class FileInfoModel(
    val file: EventFile
)
