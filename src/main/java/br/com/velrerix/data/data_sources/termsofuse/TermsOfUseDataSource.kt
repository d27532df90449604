/*
 * Declares reading every term of use as a plain list rather than a page, and accepting them all in
 * one call with one body.
 */
package br.com.velrerix.data.data_sources.termsofuse

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseResponse

interface TermsOfUseDataSource {
    suspend fun acceptAllTermsOfUse(body: AcceptTermsOfUseBody): AcceptTermsOfUseResponse

    suspend fun getTermsOfUse(): List<TermsOfUseResponse>
}
