/*
 * Message for one metadata entry, holding a string key and a string value. Each setter rejects
 * null, then sets the field's presence bit in bitField0_ and writes the field. f answers the
 * protobuf runtime's requests for the layout, new instances, builders, the default instance and a
 * lazily made shared parser.
 */
package data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoPresenceBits;
import com.google.protobuf.ProtoPresenceCheckedField;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.p_2;

import support.Ordinals;

/**
 * A single key-value entry of {@link Metadata}.
 */
public final class KeyValuePair extends
    GeneratedMessageLite {

  public static final int KEY_FIELD_NUMBER = 1;
  public static final int VALUE_FIELD_NUMBER = 2;

  /**
   * Bit 1 records the key as set and bit 2 the value, so an assigned empty string still counts as
   * present.
   */
  @ProtoPresenceBits(id = 0)
  private int bitField0_;

  /**
   *  The key for the metadata entry.
   */
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 1, presenceBitsId = 0)
  private String key_ = "";


  /**
   *  The value for the metadata entry.
   */
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 2, presenceBitsId = 0)
  private String value_ = "";

  /**
   *  Sets the key for the metadata entry.
   */
  public static void setKey(KeyValuePair pair, String value) {
    // Null fails here with NullPointerException before the bit or the field changes, so bit 1 is
    // never set alongside a null key.
    value.getClass();
    pair.bitField0_ |= 1;
    pair.key_ = value;
  }

  /**
   *  Sets the value for the metadata entry.
   */
  public static void setValue(KeyValuePair pair, String value) {
    value.getClass();
    pair.bitField0_ |= 2;
    pair.value_ = value;
  }

  public static KeyValuePairBuilder newBuilder() {
    return (KeyValuePairBuilder) DEFAULT_INSTANCE.f(5);
  }

  private static final KeyValuePair DEFAULT_INSTANCE;
  static {
    KeyValuePair defaultInstance = new KeyValuePair();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.k(
        KeyValuePair.class, defaultInstance);
  }

  private static volatile Parser PARSER;

  @Override
  public final Object f(
      int method) {
    // Cases follow Ordinals.ordinal(method), so the mapping there decides which request each case
    // answers.
    switch (Ordinals.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
                "bitField0_",
                "key_",
                "value_",
            }
        );
      case 3:
        return new KeyValuePair();
      case 4:
        return new KeyValuePairBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // The unlocked read skips the lock once PARSER is set, and the recheck under the class
        // lock stops two threads from each creating a p_2.
        if (parser == null) {
          synchronized (KeyValuePair.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new p_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Unsupported method: fails with a NullPointerException
        throw null;
    }
  }

}
