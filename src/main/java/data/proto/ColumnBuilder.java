package data.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link Column}.
 */
public final class ColumnBuilder extends
    GeneratedMessageLite.Builder {
  // Construct using Column.newBuilder()
  public ColumnBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
