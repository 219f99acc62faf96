/*
 * Message for a table's schema, holding a name and a repeated list of Column messages. setName
 * always writes the fixed name "rag_vector_store" and sets presence bit 1. addColumns makes the
 * column list writable when needed, then appends. f serves the protobuf runtime's requests for the
 * layout, instances, builders, the default instance and the parser.
 */
package data.proto;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoPresenceBits;
import com.google.protobuf.ProtoPresenceCheckedField;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.p_2;

import support.Ordinals;

/**
 * A table made of a name and its columns.
 */
public final class TableSchema extends
    GeneratedMessageLite {

  /**
   * Only bit 1 is used, for name_; columns_ has no presence bit.
   */
  @ProtoPresenceBits(id = 0)
  private int bitField0_;

  public static final int NAME_FIELD_NUMBER = 1;
  /**
   *  The name of the table.
   */
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 1, presenceBitsId = 0)
  private String name_ = "";

  public static final int COLUMNS_FIELD_NUMBER = 2;
  /**
   *  The columns of the table.
   */
  private Internal.ProtobufList columns_ = ProtobufArrayList.k;

  /**
   *  Sets the name of the table to "rag_vector_store".
   */
  public static void setName(
      TableSchema schema) {
    // The method takes no value, so the table name can't be chosen through it.
    schema.bitField0_ |= 1;
    schema.name_ = "rag_vector_store";
  }

  /**
   *  Appends a column, making the list mutable first.
   */
  public static void addColumns(TableSchema schema, Column value) {
    Internal.ProtobufList tmp = schema.columns_;
    // A false h flag means the list can't take writes, so c builds a replacement with room for 10
    // when empty or double the size, so 5 columns give 10.
    if (!((AbstractProtobufList) tmp).h) {
      int size = tmp.size();
      schema.columns_ = tmp.c(size == 0 ? 10 : size * 2);
    }
    // Reads the field again, so the append goes to the replacement list.
    schema.columns_.add(value);
  }

  public static TableSchemaBuilder newBuilder() {
    return (TableSchemaBuilder) DEFAULT_INSTANCE.f(5);
  }

  private static final TableSchema DEFAULT_INSTANCE;
  static {
    TableSchema defaultInstance = new TableSchema();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.k(
        TableSchema.class, defaultInstance);
  }

  private static volatile Parser PARSER;

  @Override
  public final Object f(
      int method) {
    switch (Ordinals.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 2:
        // Column.class follows columns_ to give the element type of the list.
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
                "bitField0_",
                "name_",
                "columns_",
                Column.class,
            }
        );
      case 3:
        return new TableSchema();
      case 4:
        return new TableSchemaBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // Unlocked read first, then a recheck under the TableSchema class lock, so only one parser
        // is created.
        if (parser == null) {
          synchronized (TableSchema.class) {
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
