/*
 * Builds the request that asks for a share link; the content's link and image are not sent.
 */
package share

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.share.ShareContentRequest
import sharing.ShareContent

class ShareTextMapper : EntityMapper<ShareContent, ShareContentRequest> {
    override fun map(input: ShareContent) = ShareContentRequest(input.objectId, input.section, input.title)
}
