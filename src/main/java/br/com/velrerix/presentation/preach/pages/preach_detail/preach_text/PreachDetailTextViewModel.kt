/*
 * Converts the preach's HTML text to plain text for copy and save-as-note events sent through a
 * LiveData, and keeps a font size in a StateFlow that callers step between fixed bounds.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_text

import android.text.Spannable
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.preach.Preach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PreachDetailTextViewModel(private val preach: Preach?) : ViewModel() {
    private val mutableText = MutableLiveData<PreachDetailTextEvent>()
    val text: LiveData<PreachDetailTextEvent> = mutableText

    private val fontSizeStep = 2
    private val fontSize: MutableStateFlow<Float> = MutableStateFlow(18f)
    private val maxFontSize = 24
    private val minFontSize = 14

    private fun toPlainText(): String {
        // A null preach yields an empty string; newlines become breaks because HTML parsing would
        // otherwise collapse them into spaces.
        val html = preach?.text.orEmpty().replace("\n", "<br />")
        return (HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable).toString()
    }

    fun copyText() {
        mutableText.value = PreachDetailTextEvent(
            PreachDetailTextAction.COPY_TEXT, toPlainText()
        )
    }

    fun decreaseFontSize() {
        // From the starting 18 a decrease gives 16, then 14; at 14 the check fails, so the size
        // stops there.
        if (fontSize.value > minFontSize) fontSize.update { it - fontSizeStep }
    }

    fun getFontSize(): MutableStateFlow<Float> = fontSize

    fun getMaxFontSize(): Int = maxFontSize

    fun getMinFontSize(): Int = minFontSize

    fun getPreach(): Preach? = preach

    fun increaseFontSize() {
        // From 18 an increase gives 20, 22, then 24, where the check stops further growth.
        if (fontSize.value < maxFontSize) fontSize.update { it + fontSizeStep }
    }

    fun saveAsNote() {
        mutableText.value = PreachDetailTextEvent(
            PreachDetailTextAction.SAVE_AS_NOTE, toPlainText()
        )
    }
}
