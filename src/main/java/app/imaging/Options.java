/*
 * Holds the values chosen for a set of Option keys and acts as a cache key for them. Lookups fall
 * back to each option's default, and updateDiskCacheKey lets each option's updater hash its stored
 * value into a digest. Equality and hashing come from the underlying map, so two Options instances
 * match when they hold equal values under equal keys.
 */
package app.imaging;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements CacheKey {

    public final ArrayMap values = new CachedHashCodeArrayMap();

    public static void updateEntry(
            Option optionKey, Object value, MessageDigest messageDigest) {
        optionKey.updateDigest(value, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the entries by index in the map's own order. Each option's updater decides whether
        // and how its value changes the digest.
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            updateEntry(key, values.valueAt(i), messageDigest);
        }
    }

    public Object getValue(Option option) {
        // This tests containsKey rather than checking for a null result, so an explicitly stored
        // null takes priority over the option's default.
        return values.containsKey(option) ? values.get(option) : option.getValue();
    }

    public void putAll(Options options) {
        values.putAll((SimpleArrayMap) options.values);
    }

    public Options remove(Option option) {
        values.remove(option);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    public Options set(Option option, Object value) {
        values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + "}";
    }
}
