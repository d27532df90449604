/*
 * Discards every byte written and only keeps a running total, so the size of some output can be
 * measured without storing it.
 */
package app.encoding;

import java.io.OutputStream;

/**
 * Utility class to count bytes on Output streams
 *
 */
public final class CountingOutputStream extends OutputStream {

  public long count = 0;

  public long getCount() {
    return count;
  }

  @Override
  public void write(int b) {
    count += 1;
  }

  @Override
  public void write(byte[] b) {
    count += b.length;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    // The off + len < 0 test catches int overflow, e.g. off = 1 and len = Integer.MAX_VALUE wrap
    // to a negative sum and are rejected.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    } else {
      count += len;
    }
  }

}
