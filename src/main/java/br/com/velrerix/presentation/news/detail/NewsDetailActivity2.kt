/*
 * Opens a news detail screen from one of two sources: a deep link URI with id, title, image and
 * url query parameters, or the intent extras built by createIntent. Either way, the values go to
 * NewsDetailViewModel through setNews. onCreate adds NewsDetailFragment to the base layout only on
 * first creation. It then uses the deep link when its id is non-empty, and otherwise reads the
 * saved bundle or the extras.
 */
package br.com.velrerix.presentation.news.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import app.databinding.BaseLayoutNoToolbarBinding
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

class NewsDetailActivity2 : BaseActivity() {

    val viewModel by viewModel<NewsDetailViewModel>()

    val binding by viewBinding<BaseLayoutNoToolbarBinding>(R.layout.base_layout_no_toolbar)

    /**
     * True only when the launching URI carries a non-empty id query parameter; a missing URI or
     * parameter gives false.
     */
    fun hasDeepLinkId(): Boolean {
        val id = intent.data?.getQueryParameter(QUERY_PARAM_ID)
        return !id.isNullOrEmpty()
    }

    fun restoreState(savedInstanceState: Bundle?) {
        loadFromBundle(savedInstanceState)
    }

    fun loadFromBundle(savedInstanceState: Bundle?) {
        // A saved bundle wins over the launching extras only when it holds the id. Absent keys give
        // id 0, empty strings and null small groups.
        val args = savedInstanceState?.takeIf { it.containsKey(PARAM_ID) } ?: intent.extras
        // With no extras and no saved id, setNews is never called, so the view model holds no
        // news.
        if (args != null) {
            viewModel.setNews(
                NewsModel(
                    id = args.getInt(PARAM_ID),
                    title = args.getString(PARAM_TITLE) ?: "",
                    image = args.getString(PARAM_IMAGE_URL) ?: "",
                    contentUrl = args.getString(PARAM_CONTENT_URL) ?: "",
                    smallGroups = args.getStringArrayList(SMALL_GROUPS_NAMES)
                        ?.map { SmallGroup(null, it, null, null) })
            )
        }
    }

    private fun loadFromDeepLink() {
        // Without a URI, nothing is loaded.
        val data = intent.data ?: return
        val id = data.getQueryParameter(QUERY_PARAM_ID)
        if (!id.isNullOrEmpty()) {
            // The deep link carries no small group names, so smallGroups is always null here; a
            // missing title, image or url becomes an empty string.
            viewModel.setNews(
                NewsModel(
                    id = id.toInt(),
                    title = data.getQueryParameter(QUERY_PARAM_TITLE) ?: "",
                    image = data.getQueryParameter(QUERY_PARAM_IMAGE_URL) ?: "",
                    contentUrl = data.getQueryParameter(QUERY_PARAM_CONTENT_URL) ?: "",
                    smallGroups = null
                )
            )
        } else {
            finish()
        }
    }

    /**
     * onCreate calls this only when there is no saved state, because a recreated activity gets its
     * fragment back from the fragment manager.
     */
    private fun showNewsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.base_layout_fragment, NewsDetailFragment()).commit()
    }

    companion object {
        private const val PARAM_ID = "PARAM_ID"

        private const val PARAM_TITLE = "PARAM_TITLE"

        private const val PARAM_IMAGE_URL = "PARAM_IMAGE_URL"

        private const val PARAM_CONTENT_URL = "PARAM_CONTENT_URL"

        private const val SMALL_GROUPS_NAMES = "SMALL_GROUPS_NAMES"

        private const val QUERY_PARAM_ID = "id"

        private const val QUERY_PARAM_TITLE = "title"

        private const val QUERY_PARAM_IMAGE_URL = "image"

        private const val QUERY_PARAM_CONTENT_URL = "url"

        fun start(
            activity: Activity,
            id: Int?,
            title: String?,
            image: String?,
            contentUrl: String?,
            smallGroupsNames: List<String>?
        ) {
            val intent = createIntent(
                activity,
                id,
                title,
                image,
                contentUrl,
                smallGroupsNames
            )

            activity.apply {
                startActivity(intent)
            }
        }

        /**
         * A null title, image or content URL is stored as a null extra and read back as an empty
         * string by loadFromBundle. The names list is copied into an ArrayList, as
         * putStringArrayListExtra requires. It is left out when null, so loadFromBundle yields
         * null small groups.
         */
        fun createIntent(
            activity: Activity,
            id: Int?,
            title: String?,
            image: String?,
            contentUrl: String?,
            smallGroupsNames: List<String>?
        ): Intent {
            val intent = Intent(activity, NewsDetailActivity2::class.java)

            intent.putExtra(PARAM_ID, id)
            intent.putExtra(PARAM_TITLE, title)
            intent.putExtra(PARAM_IMAGE_URL, image)
            intent.putExtra(PARAM_CONTENT_URL, contentUrl)
            if (smallGroupsNames != null)
                intent.putStringArrayListExtra(SMALL_GROUPS_NAMES, ArrayList(smallGroupsNames))

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        // Adding the fragment only on first creation keeps a freshly built fragment from replacing
        // the restored one after rotation.
        if (savedInstanceState == null) {
            showNewsFragment()
        }

        // A deep link id takes precedence over both saved state and extras, even after recreation.
        if (hasDeepLinkId()) {
            loadFromDeepLink()
        } else {
            restoreState(savedInstanceState)
        }
    }

}
