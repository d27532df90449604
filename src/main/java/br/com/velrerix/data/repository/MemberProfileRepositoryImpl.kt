/*
 * Reads and patches a member profile addressed by its resource URI and submits contestations,
 * calling the remote member profile data source. Between those calls, it maps domain types to
 * network requests and network responses back to domain types. Each method runs inside
 * executeNetworkCall, so a failed request or mapping returns through that call's Result. Each
 * injected mapper serves only one method, and updateMemberProfile uses none. No state is kept
 * between calls.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSource
import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse
import br.com.velrerix.data.network.util.executeNetworkCall
import java.util.HashMap
import app.mapping.EntityMapper
import model.Contestation
import model.Message
import app.contactus.repository.UserRepository

class MemberProfileRepositoryImpl(
    private val dataSource: MemberProfileRemoteDataSource,
    private val memberProfileResponseToEntityMapper: EntityMapper<MemberProfileResponse, *>,
    private val contestationToRequestMapper: EntityMapper<Contestation, ContestationRequest>,
    private val contestationResponseToEntityMapper: EntityMapper<ContestationResponse, Message>,
) : UserRepository {

    override suspend fun updateMemberProfile(
        memberResourceUri: String,
        args: HashMap<String, Any>
    ): Result<Unit> {
        return executeNetworkCall {
            // The args map is placed into the request as given, with no check of its keys or
            // values here.
            val request = MemberProfileRequest(
                args = args,
            )
            dataSource.patchMemberProfile(
                memberResourceUri = memberResourceUri,
                memberProfileRequest = request,
            )
            // The patch call's return value is never read, so a successful update carries only
            // Unit.
            Result.Success(Unit)
        }
    }

    override suspend fun sendContestation(contestation: Contestation): Result<Message> {
        return executeNetworkCall {
            // The domain contestation is mapped to a request inside executeNetworkCall, so a failure
            // while mapping returns through the same Result path as a failed request.
            val request = contestationToRequestMapper.map(contestation)
            val response = dataSource.sendContestation(contestationRequest = request)
            // The caller receives the mapped Message on success, so the ContestationResponse type
            // stays inside this class.
            Result.Success(contestationResponseToEntityMapper.map(response))
        }
    }

    /**
     * The mapper's output type is star-projected, which is why this method can only promise
     * Result<Any?> to its callers.
     */
    override suspend fun getMemberProfile(memberResourceUri: String): Result<Any?> {
        return executeNetworkCall {
            val response = dataSource.getMemberProfile(memberResourceUri)
            Result.Success(memberProfileResponseToEntityMapper.map(response))
        }
    }

}
