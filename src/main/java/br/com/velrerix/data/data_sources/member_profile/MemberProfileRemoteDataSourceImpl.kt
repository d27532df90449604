package br.com.velrerix.data.data_sources.member_profile

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.service.MemberProfileService
import retrofit2.HttpException
import retrofit2.Response

/**
 * Non-2xx responses become HttpException.
 */
class MemberProfileRemoteDataSourceImpl(private val service: MemberProfileService) : MemberProfileRemoteDataSource {
    override suspend fun getMemberProfile(memberResourceUri: String) = body(service.getMemberProfile(memberResourceUri))

    override suspend fun patchMemberProfile(memberResourceUri: String, memberProfileRequest: MemberProfileRequest) {
        body(service.updateMemberProfile(memberResourceUri, HashMap<String, Any?>(memberProfileRequest.args)))
    }

    override suspend fun sendContestation(contestationRequest: ContestationRequest) = body(service.sendContestation(contestationRequest))

    private fun <T> body(response: Response<T>): T {
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()!!
    }
}
