/*
 * Unwraps MemberProfileService responses for reading, patching and contesting. A non-2xx status
 * throws HttpException carrying the response, and a success returns its body, except for the
 * patch, which returns nothing.
 */
package br.com.velrerix.data.data_sources.member_profile

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.service.MemberProfileService
import retrofit2.HttpException

/**
 * A non-2xx status becomes HttpException. The profile is addressed by the member's resource URI.
 */
class MemberProfileRemoteDataSourceImpl(private val service: MemberProfileService) : MemberProfileRemoteDataSource {
    override suspend fun patchMemberProfile(memberResourceUri: String, memberProfileRequest: MemberProfileRequest) {
        // Only the request's args reach the service, not the request object itself.
        service.updateMemberProfile(memberResourceUri, memberProfileRequest.args).let {
            // The body is never read, so a 2xx with an empty body still completes without error.
            if (!it.isSuccessful) throw HttpException(it)
        }
    }

    override suspend fun sendContestation(contestationRequest: ContestationRequest) =
        service.sendContestation(contestationRequest).let {
            if (!it.isSuccessful) throw HttpException(it)
            // A 2xx with no body throws NullPointerException from the !! rather than
            // HttpException.
            it.body()!!
        }

    override suspend fun getMemberProfile(memberResourceUri: String) = service.getMemberProfile(memberResourceUri).let {
        if (!it.isSuccessful) throw HttpException(it)
        it.body()!!
    }
}
