/*
 * Holds one member document with hand-written value semantics. equals and hashCode use the same
 * five fields, so equal documents hash alike and behave as one key in sets and maps, and toString
 * prints them all.
 */
package app.profile.model

class ProfileMemberDocument (
    val id: Int,
    val resourceUri: String,
    val name: String,
    val documentType: String,
    val file: String?
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileMemberDocument) return false

        if (id != other.id) return false
        if (resourceUri != other.resourceUri) return false
        if (name != other.name) return false
        if (documentType != other.documentType) return false
        // file is nullable, and two null files count as equal.
        if (file != other.file) return false

        return true
    }

    /**
     * Starts from id and folds in each later field with multiplier 31, with a null file adding 0.
     * This keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + resourceUri.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + documentType.hashCode()
        result = 31 * result + (file?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileMemberDocument(id=$id, resourceUri=$resourceUri, name=$name, documentType=$documentType, file=$file)"
    }


}
