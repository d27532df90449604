/*
 * Loads the feeling history into three separate state flows that the screen collects. reload sets
 * all three to Processing and then works in one coroutine. It reads every history row, maps it,
 * sorts it newest first and splits it by status into the sent list and the scheduled list. Only
 * after that does it run the configuration use case to its end and read the stored configuration.
 * A failure in the first part does not stop the second, so the configuration tab can succeed while
 * both lists show an error.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import feeling.HomeUseCase
import feeling.history.CalroTro
import feeling.history.repository.CalroTroDao
import feelingconfig.FeelingConfigurationUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The feeling history screen's three tabs from the local feeling tables: notifications sent or
 * failed, notifications scheduled (LOADING until sent), and the church's configuration, brought
 * anew from the backend through the configuration use case.
 */
class CalroTroViewModel(
    private val manageFeelingConfigurationUseCase: HomeUseCase,
    private val calroTroDao: CalroTroDao,
) : ViewModel() {
    private val _notificationState = MutableStateFlow<ProcessingState<List<CalroTro>>>(ProcessingState.Idle())
    val notificationState: StateFlow<ProcessingState<List<CalroTro>>> = _notificationState
    private val _schedulerState = MutableStateFlow<ProcessingState<List<CalroTro>>>(ProcessingState.Idle())
    val schedulerState: StateFlow<ProcessingState<List<CalroTro>>> = _schedulerState
    private val _historyState = MutableStateFlow<ProcessingState<FeelingConfigurationUI>>(ProcessingState.Idle())
    val historyState: StateFlow<ProcessingState<FeelingConfigurationUI>> = _historyState

    /**
     * The states are already Processing when the view model is handed out, so the first collector
     * never sees Idle.
     */
    init {
        reload()
    }

    fun reload() {
        _notificationState.value = ProcessingState.Processing()
        _schedulerState.value = ProcessingState.Processing()
        _historyState.value = ProcessingState.Processing()
        viewModelScope.launch {
            try {
                // Example: rows dated the 3rd, the 1st and the 2nd come out as 3rd, 2nd, 1st. Both
                // filters below keep that order in their lists.
                val histories = calroTroDao.getAllHistory()
                    .map { CalroTro(it.id, it.filterType, it.type, it.notificationDate, it.status, it.nextNotificationDate) }
                    .sortedByDescending { it.notificationDate }
                _notificationState.value = ProcessingState.Processed(histories.filter { it.status != CalroTroStatus.LOADING })
                _schedulerState.value = ProcessingState.Processed(histories.filter { it.status == CalroTroStatus.LOADING })
            } catch (ex: Exception) {
                _notificationState.value = ProcessingState.Error(ex.message.orEmpty())
                _schedulerState.value = ProcessingState.Error(ex.message.orEmpty())
            }
            // The use case's flow is collected only to wait for it to finish. The configuration is
            // read from the DAO after that, on the IO dispatcher.
            _historyState.value = try {
                manageFeelingConfigurationUseCase().collect()
                val configuration = withContext(Dispatchers.IO) { calroTroDao.configuration }!!
                ProcessingState.Processed(
                    FeelingConfigurationUI(
                        configuration.feelingModuleEnabled,
                        configuration.notificationFrequency,
                        configuration.putInBlacklistAfter,
                        configuration.sendRecoveryMessageAfter,
                        configuration.lastFeelingConfigurationDate,
                    ),
                )
            } catch (ex: Exception) {
                // Any exception in this block, a failing use case included, becomes the
                // configuration tab's error and leaves the two list states as they were.
                ProcessingState.Error(ex.message.orEmpty())
            }
        }
    }

    /**
     * The earliest sending date still ahead among the scheduled notifications, or null.
     */
    fun nextNotificationDate(): Date? {
        // Example: scheduled sending dates of yesterday, tomorrow and next week give tomorrow. The
        // result is null while the scheduler state is not Processed or when no date lies ahead.
        val now = Date()
        return (schedulerState.value as? ProcessingState.Processed)?.data
            ?.mapNotNull { it.nextNotificationDate }?.filter { it.after(now) }?.minOrNull()
    }
}
