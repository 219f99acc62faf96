package data.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link Metadata}.
 */
public final class MetadataBuilder extends
    GeneratedMessageLite.Builder {
  // Construct using Metadata.newBuilder()
  public MetadataBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
