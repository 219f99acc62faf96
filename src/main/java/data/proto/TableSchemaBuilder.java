package data.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link TableSchema}.
 */
public final class TableSchemaBuilder extends
    GeneratedMessageLite.Builder {
  // Construct using TableSchema.newBuilder()
  public TableSchemaBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
