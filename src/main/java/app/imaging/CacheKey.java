package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface for uniquely identifying an object.
 */
public interface CacheKey {
    /**
     * Shared UTF-8 charset for turning strings into digest bytes. Option.getKeyBytes uses it for
     * keys.
     */
    Charset charset = Charset.forName("UTF-8");
    /**
     * Digest the given {@link MessageDigest} with the bytes that identify this object.
     *
     * @param messageDigest The digest we want to update.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);
    
    @Override
    boolean equals(Object other);
    
    @Override
    int hashCode();
}
