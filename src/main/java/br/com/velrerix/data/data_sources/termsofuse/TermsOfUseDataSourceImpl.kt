/*
 * Wraps the Retrofit terms-of-use service so callers get plain values or exceptions. Each call
 * throws HttpException on a non-2xx response; otherwise it unwraps the body with !!, so a null
 * body raises NullPointerException.
 */
package br.com.velrerix.data.data_sources.termsofuse

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.service.TermsOfUseService
import retrofit2.HttpException

class TermsOfUseDataSourceImpl(
    private val termsOfUseService: TermsOfUseService,
) : TermsOfUseDataSource {
    override suspend fun acceptAllTermsOfUse(body: AcceptTermsOfUseBody) = termsOfUseService.acceptAllTermsOfUse(body).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun getTermsOfUse() = termsOfUseService.getTermsOfUse().let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        // Only the termsOfUseList field of the decoded body is returned.
        response.body()!!.termsOfUseList
    }
}
