/*
 * Recognises HEIF images for a Media3 player and hands all parsing to a SingleSampleExtractor that
 * emits the file as one image/heif sample. sniff skips four bytes, then peeks two consecutive
 * 4-byte big-endian values and compares them with fixed constants. init, read and seek pass
 * straight to the delegate, so init must run before read, as the Extractor contract requires.
 */
package app.heif;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class HeifExtractor implements Extractor {

    public final ParsableByteArray buffer;
    public final SingleSampleExtractor delegate;

    public HeifExtractor() {
        // Four bytes, enough for the one int compared per check.
        this.buffer = new ParsableByteArray(4);
        this.delegate = new SingleSampleExtractor(-1, -1, "image/heif");
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Skip the box size, then expect the "ftyp" box type followed by the "heic" brand
        input.advancePeekPosition(4);
        return checkBrand(input, 1718909296) && checkBrand(input, 1751476579);
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        return delegate.read(extractorInput, positionHolder);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public void release() {
        // No resources to release
    }

    /**
     * Each call peeks the next four bytes, so two calls in a row check consecutive words. Peeking
     * consumes no input, so a later read still starts from the real position.
     */
    public final boolean checkBrand(ExtractorInput input, int expectedBrand) throws IOException {
        buffer.reset(4);
        input.peekFully(buffer.getData(), 0, 4);
        // readInt is big-endian, matching the byte order in which the expected constants are
        // given.
        return buffer.readInt() == expectedBrand;
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        // Returns what the interface's default gives for this extractor.
        return Extractor.super.getUnderlyingImplementation();
    }

}
