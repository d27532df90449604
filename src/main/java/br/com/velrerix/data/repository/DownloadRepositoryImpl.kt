/*
 * Exposes remote download data as cold Flows: each request method builds a flow, calls the remote
 * data source inside runNetworkCall, maps the network response to domain models through the
 * injected mappers and emits the result. Paged download and category lists go through
 * PagedListMapper instances built once at construction, while single items and folder content use
 * their EntityMapper directly. Nothing is fetched until a flow is collected, and most methods
 * shift that upstream work to the injected dispatcher with flowOn.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSource
import br.com.velrerix.data.mapper.download.DownloadFolderResponseToEntityMapper
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.util.runNetworkCall
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapping.EntityMapper
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.contactus.repository.CheckinRepository

class DownloadRepositoryImpl(
    private val downloadRemoteDataSource: DownloadRemoteDataSource,
    private val downloadResponseToEntityMapper: EntityMapper<DownloadResponse, Download>,
    private val downloadFolderResponseToEntityMapper: EntityMapper<DownloadFolderResponse, DownloadFolder>,
    private val downloadCategoryResponseToEntityMapper: EntityMapper<DownloadCategoryResponse, DownloadCategory>,
    private val downloadFolderContentResponseToEntityMapper: EntityMapper<DownloadFolderContentResponse, DownloadFolderContent>,
    private val dispatcher: CoroutineDispatcher
) : CheckinRepository {

    /**
     * Paged mapper for download lists, built from the injected download mapper; the private setter
     * keeps it replaceable only from inside this class.
     */
    var listMapper =
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(downloadResponseToEntityMapper)
        )
        private set

    /**
     * Same paged wrapper as listMapper, but over the category mapper, used only by
     * getDownloadCategories.
     */
    var categoryListMapper =
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(downloadCategoryResponseToEntityMapper)
        )
        private set

    override fun getDownloadList(
        limit: Int,
        offset: Int,
        search: String?,
        categoriesFilter: List<Int>?,
        folderPath: String?
    ) = flow {
        // A null categoriesFilter stays null through the safe calls, so no category string reaches
        // the data source; an empty list turns "[]" into an empty string, because
        // removeSurrounding strips the brackets only when both are present.
        runNetworkCall {
            // "[1, 2, 3]" -> "1,2,3"
            val categories = categoriesFilter?.toString()?.replace(" ", "")
                ?.removeSurrounding("[", "]")

            val downloadResponse =
                downloadRemoteDataSource.getDownloadList(
                    limit,
                    offset,
                    search,
                    categories,
                    folderPath
                )

            emit(listMapper.map(downloadResponse))
        }
    }.flowOn(dispatcher)

    /**
     * Limit and offset may both be null and are passed through unchanged by name.
     */
    override fun getDownloadCategories(limit: Int?, offset: Int?) =
        flow {
            runNetworkCall {
                emit(
                    categoryListMapper.map(
                        downloadRemoteDataSource.getDownloadCategories(
                            limit = limit,
                            offset = offset
                        )
                    )
                )
            }
        }.flowOn(dispatcher)

    /**
     * A single download needs no paging, so the response goes straight through the item mapper.
     */
    override fun getDownload(downloadId: Int): Flow<Download> =
        flow {
            runNetworkCall {
                emit(downloadResponseToEntityMapper.map(downloadRemoteDataSource.getDownload(downloadId)))
            }
        }.flowOn(dispatcher)

    override fun getDownloadFolderContent(
        limit: Int,
        offset: Int,
        folderId: Long?,
        categoriesFilter: List<Int>?
    ) = flow {
        runNetworkCall {
            // "[1, 2, 3]" -> "1,2,3"
            val categories = categoriesFilter?.toString()?.replace(" ", "")
                ?.removeSurrounding("[", "]")

            // The data source takes an Int folder id, so the Long is narrowed with toInt and a
            // null folderId stays null.
            val downloadFolderContentResponse =
                downloadRemoteDataSource.getDownloadFolderContent(
                    limit,
                    offset,
                    folderId?.toInt(),
                    categories
                )

            emit(downloadFolderContentResponseToEntityMapper.map(downloadFolderContentResponse))
        }
    }.flowOn(dispatcher)

    /**
     * Unlike the other methods this one is not an override, and it maps the whole folder list at
     * once with mapList of the concrete folder mapper.
     */
    fun getDownloadFolderList() =
        flow {
            runNetworkCall {
                val folderList = downloadRemoteDataSource.getDownloadFolderList()

                emit(
                    (downloadFolderResponseToEntityMapper as DownloadFolderResponseToEntityMapper)
                        .mapList(folderList)
                )
            }
        }

    /**
     * Posts a count for the download and emits either the full mapped download or a reduced one,
     * depending on whether the response is subscription limited.
     */
    override fun countDownload(downloadId: Int, verifyPlans: Boolean, planId: Int?) =
        flow {
            runNetworkCall {
                val response = downloadResponseToEntityMapper.map(
                    downloadRemoteDataSource.postDownloadCount(
                        downloadId,
                        verifyPlans,
                        planId
                    )
                )

                // A subscription-limited download only carries its id and the plans that unlock it
                if (response.isSubscriptionLimited()) {
                    // The id comes from the downloadId argument, not the response, and every other
                    // field keeps the Download constructor defaults.
                    emit(
                        Download(
                            id = downloadId,
                            subscriptionsList = response.subscriptionsList
                        )
                    )
                } else {
                    // Otherwise the full mapped response is emitted as is.
                    emit(response)
                }
            }
        }.flowOn(dispatcher)

    private var lastDownloadId: Long? = 0
}
