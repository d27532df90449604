/*
 * Loads donation types and shares a single type, publishing each outcome through read-only
 * LiveData. retrieveDonationTypes first posts LOADING. It then runs the use case in a main-thread
 * coroutine and either publishes DonationOptionsUI followed by LOADED, or EMPTY, or an error
 * state. share follows the same pattern with a loading, success or error Response.
 * bankAccountCount comes from the constructor and drives both the empty check and
 * buildBankAccountKeys.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.share.ShareSection
import app.usecase2.FetchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.Response
import sharing.ShareContent
import pa.ShareUseCase

class DonationOptionsViewModel(
    val donationOptionsUseCase: FetchUseCase,
    private val shareUseCase: ShareUseCase,
    val bankAccountCount: Int,
    application: Application
) : AndroidViewModel(application) {

    private val optionsLiveData = MutableLiveData<DonationOptionsUI>()
    val options: LiveData<DonationOptionsUI> get() = optionsLiveData

    private val screenStateLiveData = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> get() = screenStateLiveData

    private val shareLiveData = MutableLiveData<Response<String?>>()
    val shareResult: LiveData<Response<String?>> = shareLiveData

    /**
     * This section's value is sent with every share request.
     */
    private val shareSection = ShareSection.DONATION

    fun buildBankAccountKeys(): List<String> {
        val keys = mutableListOf<String>()
        // Example: a count of 3 gives bank_account_1, bank_account_2 and bank_account_3. A count
        // of 0 or less gives an empty range and so an empty list.
        for (i in 1..bankAccountCount) {
            keys.add("$BANK_ACCOUNT_PREFIX$i")
        }
        return keys
    }

    fun retrieveDonationTypes() {
        screenStateLiveData.value = ScreenState.LOADING

        viewModelScope.launch(Dispatchers.Main) {
            when (val result = donationOptionsUseCase.invoke() as Result<List<DonationType>>) {
                is Result.Success -> {
                    // EMPTY is posted only when there are no types and also no accounts. An empty
                    // type list with accounts still reaches LOADED, with hasBankAccountList true.
                    if (result.data.isEmpty() && bankAccountCount < 1) {
                        screenStateLiveData.value = ScreenState.EMPTY
                        return@launch
                    }
                    val list = mutableListOf<DonationType>()
                    val highlight = mutableListOf<DonationType>()
                    result.data.forEach {
                        if (it.isHighlighted) {
                            highlight += it
                            // return@forEach acts as continue here, so each type lands in exactly
                            // one of the two lists.
                            return@forEach
                        }
                        list += it
                    }
                    // Options are posted before LOADED, so a screenState observer that reads
                    // options.value already finds the new data.
                    optionsLiveData.value =
                        DonationOptionsUI(list, highlight, bankAccountCount > 0)
                    screenStateLiveData.value = ScreenState.LOADED
                }

                is Result.Error -> {
                    // Only HTTP errors are told apart; every other error type is reported as a
                    // network error.
                    if (result.type == Result.Error.Type.HTTP) {
                        screenStateLiveData.value = ScreenState.HTTP_ERROR
                    } else {
                        screenStateLiveData.value = ScreenState.NETWORK_ERROR
                    }
                }
            }
        }
    }

    fun share(donationType: DonationType) {
        shareLiveData.value = Response.loading()

        viewModelScope.launch(Dispatchers.Main) {
            // On success the share link is posted, or an empty string when the link is null. Any
            // error posts a Throwable with an empty message.
            when (val result =
                shareUseCase.invoke(ShareContent(donationType.id.toInt(), null, shareSection.value, null, donationType.name))
            ) {
                is Result.Success -> shareLiveData.value = Response.success(result.data.link.orEmpty())
                is Result.Error -> shareLiveData.value = Response.error(Throwable(""))
            }
        }
    }

    companion object {
        private const val BANK_ACCOUNT_PREFIX = "bank_account_"
    }
}
