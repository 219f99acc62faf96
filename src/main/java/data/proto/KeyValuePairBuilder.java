package data.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link KeyValuePair}.
 */
public final class KeyValuePairBuilder extends
    GeneratedMessageLite.Builder {
  // Construct using KeyValuePair.newBuilder()
  public KeyValuePairBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
