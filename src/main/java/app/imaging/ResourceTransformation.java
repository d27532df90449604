package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 */
public interface ResourceTransformation extends CacheKey {
    
    /**
     * Performs the transformation on the given resource.
     *
     * @param context The context.
     * @param width The ideal width of the transformed resource.
     * @param height The ideal height of the transformed resource.
     */
    Resource transform(Context context, Resource resource, int width, int height);
}
