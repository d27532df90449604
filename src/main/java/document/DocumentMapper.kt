/*
 * A missing resource URI, name or document type becomes an empty string. The file is kept as its
 * toString() text, or null when absent.
 */
package document

import app.mapping.EntityMapper
import app.profile.model.ProfileMemberDocument
import br.com.velrerix.data.network.model.profile.MemberDocumentResponse

/**
 * A document the member sent, with its file's address.
 */
class DocumentMapper : EntityMapper<MemberDocumentResponse, ProfileMemberDocument> {
    override fun map(input: MemberDocumentResponse) = with(input) {
        ProfileMemberDocument(id, resourceUri.orEmpty(), name.orEmpty(), documentType.orEmpty(), file?.toString())
    }
}
