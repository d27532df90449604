package memberprofile

import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse

// Only app.di3's AppModule names it: the response it is handed holds no more than it passes on.
class MemberProfileMapper(private val cityMapper: NullableMapper<*, *>, private val stateMapper: NullableMapper<*, *>, private val customFieldGroupMapper: NullableMapper<*, *>, private val statusMapper: NullableMapper<*, *>, private val phoneMapper: NullableListMapper<*, *>, private val churchMapper: NullableMapper<*, *>) : EntityMapper<MemberProfileResponse, MemberProfileResponse> {
    override fun map(input: MemberProfileResponse): MemberProfileResponse = input
}
