package app.contactus.repository;

import br.com.velrerix.domain.model.download.Download;
import br.com.velrerix.domain.model.download.DownloadCategory;
import br.com.velrerix.domain.model.download.DownloadFolderContent;

import java.util.List;

import paging.PagedList;

import kotlinx.coroutines.flow.Flow;

public interface CheckinRepository {
    /**
     * The list arguments carry the category ids to filter by.
     */
    Flow<PagedList<Download>> getDownloadList(int limit, int offset, String search, List<Integer> categoriesFilter, String folderPath);

    /**
     * folderId is nullable, so callers may omit it.
     */
    Flow<DownloadFolderContent> getDownloadFolderContent(int limit, int offset, Long folderId, List<Integer> categoriesFilter);

    Flow<Download> getDownload(int downloadId);

    /**
     * Both arguments are nullable.
     */
    Flow<PagedList<DownloadCategory>> getDownloadCategories(Integer limit, Integer offset);

    Flow<Download> countDownload(int downloadId, boolean verifyPlans, Integer planId);
}
