/*
 * Column message of a table schema, holding a name, an SQL type, a key type number, and
 * auto-increment and nullability flags. The static setters write a field and set its bit in
 * bitField0_, so whether a field was assigned is tracked apart from its value. f answers the
 * protobuf runtime's requests for the field layout, new instances, builders, the default instance
 * and a shared parser.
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
 * A column of a {@link TableSchema}.
 */
public final class Column extends
    GeneratedMessageLite {

  /**
   * Presence bits are 1 for name, 2 for SQL type, 4 for key type, 8 for auto-increment and 16 for
   * nullable; a set bit means the field was assigned, even if it was assigned its default value.
   */
  @ProtoPresenceBits(id = 0)
  private int bitField0_;

  public static final int NAME_FIELD_NUMBER = 1;
  /**
   *  The name of the column.
   */
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 1, presenceBitsId = 0)
  private String name_ = "";

  public static final int SQL_TYPE_FIELD_NUMBER = 2;
  /**
   *  The SQL type of the column.
   */
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 2, presenceBitsId = 0)
  private String sqlType_ = "";

  public static final int KEY_TYPE_FIELD_NUMBER = 6;
  /**
   *  The number of the {@link KeyType} of this column.
   */
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 4, presenceBitsId = 0)
  private int keyType_;

  public static final int AUTO_INCREMENT_FIELD_NUMBER = 7;
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 8, presenceBitsId = 0)
  private boolean autoIncrement_;

  public static final int IS_NULLABLE_FIELD_NUMBER = 8;
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 16, presenceBitsId = 0)
  private boolean isNullable_;

  /**
   *  Sets the name of the column.
   */
  public static void setName(
      Column column, String value) {
    column.bitField0_ |= 1;
    column.name_ = value;
  }

  /**
   *  Sets the SQL type of the column.
   */
  public static void setSqlType(
      Column column, String value) {
    column.bitField0_ |= 2;
    column.sqlType_ = value;
  }

  /**
   *  Sets the kind of key this column represents.
   */
  public static void setKeyType(
      Column column, KeyType value) {
    // Stores the enum's number, so PRIMARY_KEY becomes 1; a null value throws NullPointerException
    // here, before the presence bit is set.
    column.keyType_ = value.number;
    column.bitField0_ |= 4;
  }

  public static void setAutoIncrement(Column column, boolean value) {
    column.bitField0_ |= 8;
    column.autoIncrement_ = value;
  }

  /**
   *  Marks the column as not nullable.
   */
  public static void clearNullable(Column column) {
    // Setting bit 16 together with false records nullability as explicitly false rather than
    // leaving it unset.
    column.bitField0_ |= 0x10;
    column.isNullable_ = false;
  }

  public static ColumnBuilder newBuilder() {
    return (ColumnBuilder) DEFAULT_INSTANCE.f(5);
  }

  private static final Column DEFAULT_INSTANCE;
  static {
    Column defaultInstance = new Column();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.k(
        Column.class, defaultInstance);
  }

  private static volatile Parser PARSER;

  @Override
  public final Object f(
      int method) {
    // Cases match Ordinals.ordinal(method), not method itself, so the mapping in Ordinals decides
    // which request each case answers.
    switch (Ordinals.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 2:
        // Names follow the order of the fields in the class, with KeyTypeVerifier right after
        // keyType_; keep this array in step with the fields when adding or reordering them.
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
                "bitField0_",
                "name_",
                "sqlType_",
                "keyType_",
                KeyTypeVerifier.INSTANCE,
                "autoIncrement_",
                "isNullable_",
            }
        );
      case 3:
        return new Column();
      case 4:
        return new ColumnBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Reads PARSER once without the lock, then rechecks it under the class lock, so concurrent
        // first calls create only one p_2.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Column.class) {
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
