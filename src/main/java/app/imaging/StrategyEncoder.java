package app.imaging;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * A {@link FileEncoder} that also selects an encoding strategy based on the given options.
 *
 */
public interface StrategyEncoder extends FileEncoder {
    /**
     * Returns the {@link EncodeStrategy} that should be used.
     *
     * @param options The set of options for this encode operation.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
