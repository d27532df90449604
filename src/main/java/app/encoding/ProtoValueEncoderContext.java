package app.encoding;

import com.google.firebase.encoders.EncodingException;

import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a single value for the current field through the proto writer.
 *
 * <p>One instance is reused; {@link #reset} sets up the field before each value is encoded.
 *
 */
public class ProtoValueEncoderContext implements ValueEncoderContext {
  public boolean valueWritten = false;
  public FieldDescriptor currentField;
  public boolean skipDefaults = false;
  public final com.google.firebase.encoders.proto.b_2 protoWriter;

  public ProtoValueEncoderContext(com.google.firebase.encoders.proto.b_2 protoWriter) {
    this.protoWriter = protoWriter;
  }

  /**
   * Allows exactly one value per field. A second add before reset throws EncodingException.
   */
  public final void checkNotWritten() {
    if (valueWritten) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueWritten = true;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    checkNotWritten();
    // The skipDefaults flag set by reset goes to the writer with every value.
    protoWriter.o(currentField, value, skipDefaults);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    checkNotWritten();
    protoWriter.l(currentField, value, skipDefaults);
    return this;
  }

  /**
   * Call before each field's value. Without clearing valueWritten, the next add would throw.
   */
  public void reset(FieldDescriptor currentField, boolean skipDefaults) {
    this.valueWritten = false;
    this.currentField = currentField;
    this.skipDefaults = skipDefaults;
  }
}
