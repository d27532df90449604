/*
 * The constructor arguments decide how the screen starts. A material handed in is published as a
 * success at once, together with its title. Otherwise a loading state is published and the use
 * case runs in viewModelScope. materialCell carries that state, title carries the screen title,
 * and navigation holds the last option the screen asked for.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cell.mapper.MaterialStringsProvider
import app.ui.Response
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import cellmaterial.EventItemViewModel
import kotlinx.coroutines.launch

/**
 * One cell material: the one handed over from the list, or else the one its resource URI names,
 * read through the material use case.
 */
class MaterialCellDetailViewModel(
    material: MaterialCellUI?,
    private val resourceUri: String?,
    private val cellName: String?,
    private val viewCellMaterialUseCase: EventItemViewModel,
    application: Application,
) : AndroidViewModel(application) {

    private val _materialCell = MutableLiveData<Response<MaterialCellUI>>()
    val materialCell: LiveData<Response<MaterialCellUI>> get() = _materialCell

    private val _navigation = MutableLiveData<MaterialCellDetailNavigationOption>()
    val navigation: LiveData<MaterialCellDetailNavigationOption> get() = _navigation

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    /**
     * Runs at construction, so observers attached later still get the current value from LiveData.
     */
    init {
        if (material != null) {
            show(material)
        } else {
            load()
        }
    }

    /**
     * A null name becomes empty, so the title pattern never receives null.
     */
    fun cellName() = cellName.orEmpty()

    fun navigate(option: MaterialCellDetailNavigationOption) {
        _navigation.value = option
    }

    private fun show(material: MaterialCellUI) {
        _materialCell.value = Response.success(material)
        // The pattern is filled with the cell name first, then the material's title.
        _title.value = getApplication<Application>().getString(R.string.material_cell_title_pattern, cellName(), material.title)
    }

    private fun load() {
        _materialCell.value = Response.loading()
        viewModelScope.launch {
            // A null URI is passed on as empty text. A success is turned into a MaterialCellUI
            // with the app's resources before show publishes it.
            when (val result = viewCellMaterialUseCase.execute(resourceUri.orEmpty())) {
                is Result.Success -> show(MaterialStringsProvider(getApplication<Application>().resources).map(result.data))
                is Result.Error -> _materialCell.value = Response.error(Exception(result.message))
            }
        }
    }
}
