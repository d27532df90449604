/*
 * Maps the backend's share response to ShareContent; the response carries no image, so imageUrl is
 * always null.
 */
package share

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.share.ShareContentResponse
import sharing.ShareContent

class ShareLinkMapper : EntityMapper<ShareContentResponse, ShareContent> {
    override fun map(input: ShareContentResponse) = ShareContent(input.objectId, input.link, input.section, null, input.title)
}
