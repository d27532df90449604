/*
 * Reads and edits the member profile addressed by its resource URI and sends a contestation of a
 * pending alteration. Both profile calls insert the URI into the path unencoded, so its own
 * slashes shape the request path; each method resumes a Kotlin Continuation with a retrofit
 * Response.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.member_profile.ContestationRequest;
import br.com.velrerix.data.network.model.member_profile.ContestationResponse;
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MemberProfileService {
    /**
     * The path is the member's resource_uri, put in as it is; what is passed must yield a valid URL
     * once latest_version/ is appended.
     */
    @GET("{path}latest_version/?show_pending_alteration=member&show_documents=true")
    Object getMemberProfile(
            @NotNull @Path(value = "path", encoded = true) String path,
            @NotNull Continuation<? super Response<MemberProfileResponse>> action
    );

    /**
     * PATCH goes to the resource URI itself, and the map is handed to the converter as the body,
     * so only the entries placed in it are sent.
     */
    @PATCH("{path}")
    Object updateMemberProfile(
            @NotNull @Path(value = "path", encoded = true) String path,
            @NotNull @Body HashMap<String, Object> memberProfileResponse,
            @NotNull Continuation<? super Response<Unit>> action
    );

    @POST("v1/pending_alteration_observation/")
    Object sendContestation(
            @Body @NotNull ContestationRequest contestationRequest,
            @NotNull Continuation<? super Response<ContestationResponse>> action
    );
}
