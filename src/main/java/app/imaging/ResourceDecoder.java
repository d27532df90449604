package app.imaging;

import com.bumptech.glide.load.engine.s_2;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 */
public interface ResourceDecoder {
    /**
     * Both methods may throw IOException, so a failed source check can surface as an exception
     * rather than false.
     */
    boolean handles(Object source, Options options) throws IOException;
    
    s_2 decode(Object source, int width, int height, Options options)
            throws IOException;
}
