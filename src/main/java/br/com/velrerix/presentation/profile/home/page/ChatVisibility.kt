package br.com.velrerix.presentation.profile.home.page

import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * Classe responsável por manter os estados
 * de visibilidade relacionados a página de chat.
 */
class ChatVisibility(
    val chatButtonVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE),
    val chatBadgeVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
)
