package br.com.velrerix.data.data_sources.member_profile

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse

interface MemberProfileRemoteDataSource {
    suspend fun getMemberProfile(memberResourceUri: String): MemberProfileResponse

    suspend fun patchMemberProfile(memberResourceUri: String, memberProfileRequest: MemberProfileRequest)

    suspend fun sendContestation(contestationRequest: ContestationRequest): ContestationResponse
}
