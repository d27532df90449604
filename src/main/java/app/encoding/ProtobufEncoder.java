/*
 * Collects registrations that map a type to an encoder and, on each encode, replays them into a
 * new Firebase proto encoder builder, which does the actual writing. The nested Builder keeps
 * object encoders and value encoders in two maps, and registering a class in one map removes it
 * from the other, so each class ends up with at most one kind of encoder. Types with no
 * registration go to the fallback encoder, which by default throws EncodingException naming the
 * type.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ProtobufEncoder {

  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;

  public ProtobufEncoder(
          Map objectEncoders,
          Map valueEncoders,
          ObjectEncoder fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new library encoder is built on every call from the stored maps, so nothing is carried from
   * one encode to the next. Object encoders are registered first, then value encoders, then the
   * fallback.
   */
  public void encode(Object obj, OutputStream output) throws IOException {
    com.google.firebase.encoders.proto.ProtobufEncoder.Builder writer = com.google.firebase.encoders.proto.ProtobufEncoder.builder();
    objectEncoders.forEach((type, encoder) -> writer.registerEncoder((Class) type, (ObjectEncoder) encoder));
    valueEncoders.forEach((type, encoder) -> writer.registerEncoder((Class) type, (ValueEncoder) encoder));
    writer.registerFallbackEncoder(fallbackEncoder).build().encode(obj, output);
  }

  /**
   * An IOException is swallowed here. EncodingException is unchecked, since the fallback lambda
   * throws it without declaring it, so a type with no encoder still propagates out of this method.
   */
  public byte[] encodeToBytes(Object obj) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      encode(obj, bytes);
    } catch (IOException e) {
      // ByteArrayOutputStream doesn't actually throw IOException
    }
    return bytes.toByteArray();
  }

  /** A builder for {@link ProtobufEncoder}. */
  public static final class Builder implements EncoderConfig {
    public final Map objectEncoders = new HashMap<>();
    public final Map valueEncoders = new HashMap<>();
    public ObjectEncoder fallbackEncoder = FALLBACK_ENCODER;

    @Override
    public Builder registerEncoder(final Class clazz, final ObjectEncoder encoder) {
      // The last registration for a class wins. For example, registering a value encoder and then
      // an object encoder leaves only the object encoder.
      this.objectEncoders.put(clazz, encoder);
      this.valueEncoders.remove(clazz);
      return this;
    }

    @Override
    public Builder registerEncoder(final Class clazz, final ValueEncoder encoder) {
      this.valueEncoders.put(clazz, encoder);
      this.objectEncoders.remove(clazz);
      return this;
    }

    public Builder configure(final Configurator configurator) {
      configurator.configure(this);
      return this;
    }

    /**
     * Both maps are copied, so later registrations on this builder don't change an encoder that
     * was already built.
     */
    public ProtobufEncoder build() {
      return new ProtobufEncoder(
              new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
    }

    public static final ObjectEncoder FALLBACK_ENCODER =
            (o, context) -> throwNoEncoderFound(o, (ObjectEncoderContext) context);

    private static void throwNoEncoderFound(Object o, ObjectEncoderContext context) {
      throw new EncodingException(
              "Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }

  }
}
