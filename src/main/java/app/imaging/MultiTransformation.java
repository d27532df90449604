/*
 * Chains several resource transformations into one. transform feeds each step's output into the
 * next step and returns the last result. The disk cache key, equality and hash all derive from the
 * ordered list of steps. An intermediate result is recycled once the next step has returned
 * something different, but a resource equal to the caller's input is never recycled here.
 */
package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/**
 * Applies multiple {@link ResourceTransformation transformations} in the order they
 * are passed to the constructor.
 *
 */
public class MultiTransformation implements ResourceTransformation {
    public final Collection<ResourceTransformation> transformations;
    
    public MultiTransformation(ResourceTransformation... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList keeps the array's order, which is the order the steps run in. An empty
        // argument list is rejected above.
        this.transformations = Arrays.asList(transformations);
    }
    
    @Override
    public Resource transform(
            Context context, Resource resource, int outWidth, int outHeight) {
        Resource previous = resource;
        
        for (ResourceTransformation transformation : transformations) {
            Resource transformed =
                    transformation.transform(context, previous, outWidth, outHeight);
            // The previous result is recycled only if it is neither equal to the input, which the
            // caller owns, nor equal to what this step returned. For example, with steps A then B,
            // A's output is recycled after B returns a different resource. If A returned the input
            // unchanged, nothing is recycled.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            
            previous = transformed;
        }
        
        return previous;
    }
    
    /**
     * Every step writes its key into the same digest in list order, so reordering the steps
     * changes the cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (ResourceTransformation transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
