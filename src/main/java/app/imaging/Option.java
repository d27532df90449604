/*
 * Names one setting by a non-empty string key, together with a default value and an updater that
 * decides how a chosen value feeds into a disk cache digest. Identity rests only on the key: two
 * options with the same key are equal and hash alike, whatever their default or updater. The key's
 * UTF-8 bytes are computed on first use and then reused for every digest update.
 */
package app.imaging;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class Option {
    
    public final String key;
    
    public final Object value;
    
    public final Updater2 updater;
    public static final Updater2 EMPTY_UPDATER =
            new Updater2() {
                @Override
                public void update(
                        byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    /**
     * Preconditions rejects an empty key and a null updater at construction. The default value may
     * be null.
     */
    public Option(String key, Object value, Updater2 updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = (Updater2) Preconditions.checkNotNull(updater);
    }

    public static Option create(String key, Object value, Updater2 updater) {
        return new Option(key, value, updater);
    }

    public static Updater2 getEmptyUpdater() {
        return EMPTY_UPDATER;
    }

    /**
     * Options made through ofKey or ofKeyValue get the no-op updater, so their values never change
     * a digest.
     */
    public static Option ofKey(String key) {
        return new Option(key, null, getEmptyUpdater());
    }

    public static Option ofKeyValue(String key, Object value) {
        return new Option(key, value, getEmptyUpdater());
    }
    
    public Object getValue() {
        return value;
    }
    
    /**
     * Written without locking. Concurrent first calls may each encode the key, but volatile makes
     * the written array visible to other threads, and every encoding of the same key yields the
     * same bytes.
     */
    public volatile byte[] keyBytes;
    
    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(CacheKey.charset);
        }
        return keyBytes;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        
        return false;
    }
    
    /**
     * The updater receives the value passed in by the caller, not this option's default, along
     * with the cached key bytes.
     */
    public void updateDigest(Object value, MessageDigest digest) {
        updater.update(getKeyBytes(), value, digest);
    }
    
    @Override
    public int hashCode() {
        return key.hashCode();
    }
    
    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
    
    public interface Updater2 {
        /**
         * Update the given {@link MessageDigest} with the given key bytes and value.
         *
         * @param keyBytes The UTF-8 bytes of the option's key.
         * @param value The value to update.
         * @param messageDigest The MessageDigest to update.
         */
        void update(byte[] keyBytes, Object value,
                    MessageDigest messageDigest);
    }
}
