/*
 * map is the identity: the very same FileMetadata instance comes back, not a copy.
 */
package document

import app.mapping.EntityMapper
import app.profile.model.FileMetadata

// Maps an upload's file: the request holds no more than it passes on.
class DocumentFileMapper : EntityMapper<FileMetadata, FileMetadata> {
    override fun map(input: FileMetadata): FileMetadata = input
}
