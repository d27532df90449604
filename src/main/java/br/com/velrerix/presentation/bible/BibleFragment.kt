/*
 * Builds the reader's views in code inside the inflated layout and loads the whole Bible once
 * through the API. It fills two spinners and a multi-choice list from that data: picking a book
 * rebuilds the chapter spinner, and picking a chapter rebuilds the verses. Sharing goes through
 * the view model. The text is built beforehand and kept in shareText until the share result
 * arrives, when a send chooser gets the text and the link.
 */
package br.com.velrerix.presentation.bible

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.BibleFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.Book
import br.com.velrerix.models.Verse
import br.com.velrerix.presentation.model.Status
import callback.CallbackWrapper
import com.google.android.material.button.MaterialButton
import messages.MessageUtils
import network.ServiceFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import reader.setCurrentChapter
import retrofit2.Call
import retrofit2.Response
import sharing.ShareContent

/**
 * The Bible reader: a book and chapter are picked, the chapter's verses are listed, and the checked
 * ones are shared with their reference and the app's link.
 */
class BibleFragment : Fragment() {
    private val viewModel: BibleFragmentViewModel by viewModel()

    /**
     * Holds the whole loaded Bible, and every picker position is an index into it. It stays empty
     * until the load succeeds.
     */
    private var books: List<Book> = emptyList()
    /**
     * Set just before share(), so the result observer, which fires later, can put it in the sent
     * message.
     */
    private var shareText = ""

    private lateinit var bookPicker: Spinner
    private lateinit var chapterPicker: Spinner
    private lateinit var verseList: ListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BibleFragmentBinding>(inflater, LayoutIds.bible_fragment, container, false)
        bookPicker = Spinner(requireContext())
        chapterPicker = Spinner(requireContext())
        // Multiple choice lets several verses be checked at once. Their list positions match
        // chapterVerses' indexes.
        verseList = ListView(requireContext()).apply { choiceMode = ListView.CHOICE_MODE_MULTIPLE }
        val share = MaterialButton(requireContext()).apply {
            setText(StringIds.bible_share)
            setOnClickListener { shareCheckedVerses() }
        }
        (binding.root as ViewGroup).addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bookPicker)
            addView(chapterPicker)
            addView(share)
            // A height of zero with weight 1 gives the verse list whatever height the pickers and
            // button leave.
            addView(verseList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        bookPicker.onItemSelectedListener = onSelected { showChapters() }
        chapterPicker.onItemSelectedListener = onSelected { showVerses() }
        viewModel.shareResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // The verses come first, then the link on the next line when the result
                    // carries one. With no ShareContent or no link, only the text is sent.
                    val link = (result.data as? ShareContent)?.link
                    val send = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, listOfNotNull(shareText, link).joinToString("\n"))
                    }
                    startActivity(Intent.createChooser(send, null))
                }
                Status.ERROR -> MessageUtils.showError(requireContext(), getString(StringIds.share_error))
                else -> Unit
            }
        }
        loadBible()
        return binding.root
    }

    private fun loadBible() {
        ServiceFactory.create(VelreRixApi::class.java).getBible().enqueue(CallbackWrapper(object : CallbackWrapper.ApiCallback {
            override fun onSuccess(call: Call<*>, response: Response<*>) {
                // Only Book elements of the array body are kept. Their names become the spinner
                // labels, and a missing name shows as empty.
                books = (response.body() as Array<*>).filterIsInstance<Book>()
                bookPicker.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, books.map { it.book.orEmpty() })
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                MessageUtils.showError(requireContext(), t.message.orEmpty())
            }
        }, this))
    }

    private fun showChapters() {
        // An unselected spinner reports position -1, which getOrNull turns into no chapters.
        val chapters = books.getOrNull(bookPicker.selectedItemPosition)?.chapters.orEmpty()
        // Chapter labels count from 1: a book of 3 chapters shows 1, 2, 3, and label 2 sits at
        // position 1.
        chapterPicker.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, chapters.indices.map { it + 1 })
        showVerses()
    }

    private fun showVerses() {
        // Positions are 0-based, so the chapter at position 1 is recorded as chapter 2.
        setCurrentChapter(chapterPicker.selectedItemPosition + 1)
        // Checks are kept by position, so they are cleared before a new chapter's verses take
        // those positions.
        verseList.clearChoices()
        verseList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice, chapterVerses().map { "${it.number}. ${it.text}" })
    }

    /**
     * A chapter's entries become verses numbered by their place, so the third entry is verse 3.
     * Both the list labels and sharing call this, which keeps their indexes in step.
     */
    private fun chapterVerses(): List<Verse> =
        books.getOrNull(bookPicker.selectedItemPosition)?.chapters?.getOrNull(chapterPicker.selectedItemPosition).orEmpty()
            .mapIndexed { index, text -> Verse(index + 1, text) }

    private fun shareCheckedVerses() {
        val checked = chapterVerses().filterIndexed { index, _ -> verseList.isItemChecked(index) }
        // With nothing checked, no share starts.
        if (checked.isEmpty()) return
        shareText = viewModel.buildShareText(checked, books.getOrNull(bookPicker.selectedItemPosition))
        viewModel.share()
    }

    private fun onSelected(action: () -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action()
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
