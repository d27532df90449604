/*
 * Declares a decoder that first reports through handles whether it can read a source, then decodes
 * that source at a requested width and height.
 */
package app.imaging;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 */
public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;
    
    Resource decode(Object source, int width, int height, Options options)
            throws IOException;
}
