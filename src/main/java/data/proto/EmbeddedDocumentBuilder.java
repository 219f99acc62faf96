package data.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link EmbeddedDocument}.
 */
public final class EmbeddedDocumentBuilder extends
    GeneratedMessageLite.Builder {
  // Construct using EmbeddedDocument.newBuilder()
  public EmbeddedDocumentBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
