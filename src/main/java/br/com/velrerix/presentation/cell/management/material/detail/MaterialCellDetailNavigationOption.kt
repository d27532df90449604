/*
 * Four navigation signals of the material detail: back, or a download's processing, success or
 * error.
 */
package br.com.velrerix.presentation.cell.management.material.detail

enum class MaterialCellDetailNavigationOption {
    BACK,
    MATERIAL_DOWNLOAD_PROCESSING,
    MATERIAL_DOWNLOAD_PROCESSED,
    MATERIAL_DOWNLOAD_ERROR,
}
