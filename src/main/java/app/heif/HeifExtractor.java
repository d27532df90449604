package app.heif;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;

import o3.l0_2;
import o3.o0_2;
import o3.r_2;
import o3.s_2;
import o3.t_2;
import o3.u_2;

import w2.a0_2;

/**
 * Recognises a stream by two 4-byte big-endian values after the box size; all decoding is handed
 * to the delegate.
 */
public final class HeifExtractor implements s_2 {

    public final a0_2 buffer;
    public final o0_2 delegate;

    public HeifExtractor() {
        // Four bytes is exactly one box field, so each checkBrand call refills the same buffer.
        this.buffer = new a0_2(4);
        // The delegate is built for the "image/heif" MIME type; the two -1 arguments are passed as
        // they stand.
        this.delegate = new o0_2(-1, -1, "image/heif");
    }

    @Override
    public void e(u_2 output) {
        // Only forwards the output, so this class adds no tracks of its own.
        delegate.e(output);
    }

    @Override
    public boolean b(t_2 input) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // Skip the box size, then expect the "ftyp" box type followed by the "heic" brand
        input.i(4);
        // The second check runs only if the first matches. A short input ends with an EOFException
        // rather than false.
        return checkBrand(input, 1718909296) && checkBrand(input, 1751476579);
    }

    @Override
    public int c(t_2 extractorInput, l0_2 positionHolder) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // Reading is delegated entirely; sniffing here only decides whether this extractor is
        // chosen.
        return delegate.c(extractorInput, positionHolder);
    }

    @Override
    public void a(long position, long timeUs) {
        // Seek state lives in the delegate, so the seek is passed straight through.
        delegate.a(position, timeUs);
    }

    @Override
    public void release() {
        // No resources to release
    }

    /**
     * Peeks the next 4 bytes and compares them as a big-endian int. Each call advances the peek
     * position by 4, so the order of calls matters.
     */
    public final boolean checkBrand(t_2 input, int expectedBrand) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // Resets the buffer to 4 bytes before the peek overwrites its backing array.
        buffer.Q(4);
        input.o(buffer.e(), 0, 4);
        return buffer.J() == expectedBrand;
    }

    @Override
    public s_2 f() {
        // Returns a wrapped form of this extractor from r_2.a.
        return r_2.a(this);
    }

}
