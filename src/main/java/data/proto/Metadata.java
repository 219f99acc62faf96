/*
 * Message holding a repeated list of KeyValuePair entries, with no presence bits. addKeyValuePairs
 * swaps a list that can't take writes for a writable one before appending. f supplies the protobuf
 * runtime with the field layout (the list name plus its element class), instances, builders, the
 * default instance and the parser.
 */
package data.proto;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.p_2;

import support.Ordinals;

/**
 * Metadata made of key-value pairs.
 */
public final class Metadata extends
    GeneratedMessageLite {

  public static final int KEY_VALUE_PAIRS_FIELD_NUMBER = 1;
  /**
   *  Additional key-value pairs associated with this metadata.
   */
  private Internal.ProtobufList keyValuePairs_ = ProtobufArrayList.k;

  /**
   *  Appends a key-value pair, making the list mutable first.
   */
  public static void addKeyValuePairs(Metadata metadata, KeyValuePair value) {
    Internal.ProtobufList tmp = metadata.keyValuePairs_;
    // When flag h is false, the list is replaced by tmp.c(capacity), where capacity is 10 for an
    // empty list and twice the size otherwise, so 4 entries give 8.
    if (!((AbstractProtobufList) tmp).h) {
      int size = tmp.size();
      metadata.keyValuePairs_ = tmp.c(size == 0 ? 10 : size * 2);
    }
    // Reads the field again, so the append lands in the replacement list and not the old one.
    metadata.keyValuePairs_.add(value);
  }

  public static MetadataBuilder newBuilder() {
    return (MetadataBuilder) DEFAULT_INSTANCE.f(5);
  }

  private static final Metadata DEFAULT_INSTANCE;
  static {
    Metadata defaultInstance = new Metadata();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.k(
        Metadata.class, defaultInstance);
  }

  private static volatile Parser PARSER;

  @Override
  public final Object f(
      int method) {
    switch (Ordinals.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 2:
        // KeyValuePair.class follows keyValuePairs_ to name the element type of the list.
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
                "keyValuePairs_",
                KeyValuePair.class,
            }
        );
      case 3:
        return new Metadata();
      case 4:
        return new MetadataBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Metadata.class) {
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
