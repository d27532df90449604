package app.imaging;

import java.io.File;

/**
 * An interface for writing data to a file.
 *
 */
public interface FileEncoder {

  /**
   * Writes the given data to the given file.
   *
   * @param data The data we want to write.
   * @param file The File we want to write to.
   * @param options The options for this write.
   */
  boolean encode(Object data, File file, Options options);
}
