package app.news.data

import app.profile.AcceptJesus
import app.contactus.repository.ReportRepository

/**
 * Passes the accept-Jesus form through to the repository unchanged and returns its result.
 */
class NewsFetcher(val repository: ReportRepository) {
    suspend fun fetch(acceptJesus: AcceptJesus) = repository.sendAcceptJesus(acceptJesus)
}
