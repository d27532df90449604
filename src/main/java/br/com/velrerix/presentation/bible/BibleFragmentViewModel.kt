/*
 * Backs the Bible screen: it builds shareable text from selected verses and runs a share use case
 * whose result is published as LiveData. buildShareText is a pure string builder; share() sets
 * loading first, then success or error when the use case returns.
 */
package br.com.velrerix.presentation.bible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.models.Book
import br.com.velrerix.models.Verse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reader.getCurrentChapter
import sharing.ShareContent
import app.ui.Response
import pa.ShareUseCase

class BibleFragmentViewModel(private val shareUseCase: ShareUseCase) : ViewModel() {

    private val mutableShareResult = MutableLiveData<Response<Any?>>()

    val shareResult: LiveData<Response<Any?>> = mutableShareResult

    /**
     * Verses are expected in ascending order; consecutive numbers collapse into ranges and gaps
     * are joined with commas.
     */
    fun buildShareText(verses: List<Verse>, book: Book?): String {
        var plainText = ""
        var numbers = StringBuilder()
        var lastVerseNumber = 0
        var isRange = false

        verses.forEach { verse ->
            plainText += "${verse.number}. ${verse.text}\n"

            // Trace for 1,2,3,5: "1", then "1-2" (range starts), "1-3" (range end replaced), then
            // "1-3, 5" (gap resets isRange).
            numbers = when {
                lastVerseNumber == 0 -> java.lang.StringBuilder("${verse.number}")
                verse.number - lastVerseNumber == 1 -> {
                    when {
                        // Only the number after the last dash is replaced, so earlier ranges in
                        // the string are kept.
                        isRange -> numbers.replace(numbers.lastIndexOf("-") + 1, numbers.length, verse.number.toString())
                        else -> numbers.append("-${verse.number}")
                    }
                    isRange = true
                    numbers
                }
                else -> {
                    isRange = false
                    numbers.append(", ${verse.number}")
                }
            }

            lastVerseNumber = verse.number
        }

        // Verse lines come first, then a blank line and a reference such as "book chapter:1-3, 5";
        // an empty list leaves nothing after the colon.
        val formatVerse = "${book?.book} ${getCurrentChapter()}:$numbers"

        plainText += "\n$formatVerse"
        return plainText
    }

    val shareSection = ShareSection.APP

    fun share() {
        // Loading is set synchronously, before the coroutine starts, so observers see it at once.
        mutableShareResult.value = Response.loading()

        viewModelScope.launch(Dispatchers.Main) {
            // Success passes the use case data through; an Error result becomes an error Response
            // holding a Throwable with an empty message.
            shareUseCase(ShareContent(LIST_ID, null, shareSection.value, null, EVENT)).let { result ->
                when (result) {
                    is Result.Success -> mutableShareResult.value = Response.success(result.data)
                    is Result.Error -> mutableShareResult.value = Response.error(Throwable(""))
                }
            }
        }
    }

    companion object {
        private const val LIST_ID = 1
        private const val EVENT = "bible"
    }
}
