/*
 * Adapts the single-value encoding interface onto an object-level proto writer. Each add overload
 * forwards its value to the writer under the field given by the last reset. One instance is
 * reused, so reset must run before every value. After a reset exactly one add goes through, and
 * any further add throws EncodingException until the next reset.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a single value for the current field through the proto writer.
 *
 * <p>One instance is reused; {@link #reset} sets up the field before each value is encoded.
 *
 */
public class ProtoValueEncoderContext implements ValueEncoderContext {
  /**
   * Guards the one-value rule and is cleared only by reset.
   */
  public boolean valueWritten = false;
  public FieldDescriptor currentField;
  public boolean skipDefaults = false;
  public final ObjectEncoderContext protoWriter;

  public ProtoValueEncoderContext(ObjectEncoderContext protoWriter) {
    this.protoWriter = protoWriter;
  }

  /**
   * The flag is set before the writer is called, so if that write then throws, the context still
   * counts as used until reset.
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
    // The writer's public add skips a default (empty) value itself.
    protoWriter.add(currentField, value);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    checkNotWritten();
    protoWriter.add(currentField, value);
    return this;
  }

  @Override
  public ValueEncoderContext add(float value) throws IOException {
    checkNotWritten();
    protoWriter.add(currentField, value);
    return this;
  }

  @Override
  public ValueEncoderContext add(double value) throws IOException {
    checkNotWritten();
    protoWriter.add(currentField, value);
    return this;
  }

  @Override
  public ValueEncoderContext add(int value) throws IOException {
    checkNotWritten();
    protoWriter.add(currentField, value);
    return this;
  }

  @Override
  public ValueEncoderContext add(long value) throws IOException {
    checkNotWritten();
    protoWriter.add(currentField, value);
    return this;
  }

  @Override
  public ValueEncoderContext add(byte[] value) throws IOException {
    checkNotWritten();
    protoWriter.add(currentField, value);
    return this;
  }

  /**
   * Must precede each value. It clears the guard and points later add calls at the new field.
   * Before the first reset currentField is null, and the adds pass that null to the writer as it
   * is.
   */
  public void reset(FieldDescriptor currentField, boolean skipDefaults) {
    this.valueWritten = false;
    this.currentField = currentField;
    this.skipDefaults = skipDefaults;
  }
}
