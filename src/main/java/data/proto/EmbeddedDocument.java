/*
 * Message holding a text chunk, its float embedding and optional Metadata. setText and setMetadata
 * each write a field and set its presence bit. addAllEmbeddings first swaps a list whose flag h is
 * false, such as the static default list, for a private growable copy. It then appends the given
 * values and undoes its own additions if a null element appears. f serves the protobuf runtime's
 * requests for the layout, instances, builders and the parser.
 */
package data.proto;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.FloatArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoPresenceBits;
import com.google.protobuf.ProtoPresenceCheckedField;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.f_2;
import com.google.protobuf.p_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import support.Ordinals;

/**
 * A document or chunk with its embedding and optional metadata.
 */
public final class EmbeddedDocument extends
    GeneratedMessageLite {

  /**
   * Bit 1 marks the text as set and bit 2 the metadata; embeddings_ has no bit, so its presence is
   * just its list contents.
   */
  @ProtoPresenceBits(id = 0)
  private int bitField0_;

  public static final int TEXT_FIELD_NUMBER = 1;
  /**
   *  The text content of the document or chunk.
   */
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 1, presenceBitsId = 0)
  private String text_ = "";

  public static final int EMBEDDINGS_FIELD_NUMBER = 2;
  /**
   *  The vector embedding for the text.
   */
  private Internal.FloatList embeddings_ = FloatArrayList.k;
  private int embeddingsMemoizedSerializedSize = -1;

  public static final int METADATA_FIELD_NUMBER = 3;
  /**
   *  Optional metadata associated with this document chunk.
   */
  @ProtoField(isRequired = false)
  @ProtoPresenceCheckedField(mask = 2, presenceBitsId = 0)
  private Metadata metadata_;

  /**
   *  Sets the text content of the document or chunk.
   */
  public static void setText(
      EmbeddedDocument document, String value) {
    // A null value throws NullPointerException here, before the presence bit or the field changes.
    value.getClass();
    document.bitField0_ |= 1;
    document.text_ = value;
  }

  /**
   *  Appends all values to the embeddings, making the list mutable first.
   */
  public static void addAllEmbeddings(
      EmbeddedDocument document, Iterable values) {
    Internal.FloatList current = document.embeddings_;
    // A false h flag means the list can't be written in place, so its elements are copied into a
    // new array before anything is appended.
    if (!((AbstractProtobufList) current).h) {
      FloatArrayList frozen = (FloatArrayList) current;
      int size = frozen.j;
      // Capacity is 10 for an empty list and double the size otherwise, so 3 elements give 6.
      int capacity;
      if (size == 0) {
        capacity = 10;
      } else {
        capacity = size * 2;
      }
      // Doubling past Integer.MAX_VALUE wraps negative: size 1,100,000,000 gives -2,094,967,296,
      // which this check rejects.
      if (capacity < size) {
        throw new IllegalArgumentException();
      }
      // Slots past the old count j in the copied array are spare capacity, not data.
      document.embeddings_ = new FloatArrayList(Arrays.copyOf(frozen.i, capacity), frozen.j, true);
    }
    // Reread after the possible swap, so appends go to the document's own list.
    Internal.FloatList embeddings = document.embeddings_;
    Charset utf8 = Internal.a;
    values.getClass();
    if (values instanceof LazyStringList) {
      List elements = ((LazyStringList) values).a();
      if (embeddings != null) {
        throw new ClassCastException();
      }
      ((FloatArrayList) embeddings).getClass();
      Iterator iterator = elements.iterator();
      if (iterator.hasNext()) {
        Object element = iterator.next();
        element.getClass();
        if (element instanceof f_2) {
          f_2 byteString = (f_2) element;
          throw null;
        }
        if (!(element instanceof byte[])) {
          String text = (String) element;
          throw null;
        }
        byte[] bytes = (byte[]) element;
        int length = bytes.length;
        f_2.e(0, length, bytes.length);
        byte[] copy;
        switch (f_2.k.a) {
          case 0:
            copy = Arrays.copyOfRange(bytes, 0, length);
            break;
          default:
            copy = new byte[length];
            System.arraycopy(bytes, 0, copy, 0, length);
            break;
        }
        new f_2(copy);
        throw null;
      }
    } else if (values instanceof PrimitiveNonBoxingCollection) {
      ((FloatArrayList) embeddings).addAll((Collection) values);
    } else {
      // Reserving room for the old count plus the new count up front avoids repeated growth while
      // appending.
      if (embeddings instanceof ArrayList && values instanceof Collection) {
        ArrayList list = (ArrayList) embeddings;
        int size = ((FloatArrayList) embeddings).j;
        list.ensureCapacity(((Collection) values).size() + size);
      }
      FloatArrayList list = (FloatArrayList) embeddings;
      // startSize marks where this call's additions begin; both the error index and the rollback
      // rely on it.
      int startSize = list.j;
      for (Object element : values) {
        if (element == null) {
          // The index is relative to this call: appending [1.0, 2.0, null] to 4 floats reaches j =
          // 6 and reports index 2, then indices 5 and 4 are removed, leaving the original 4.
          String message = "Element at index " + (list.j - startSize) + " is null.";
          // Roll back the elements added so far
          for (int index = list.j - 1; index >= startSize; index--) {
            list.remove(index);
          }
          throw new NullPointerException(message);
        }
        // Each element must be a Float; any other type fails the cast with ClassCastException, and
        // the elements this call already added stay in the list.
        list.add((Float) element);
      }
    }
  }

  /**
   *  Sets the metadata associated with this document chunk.
   */
  public static void setMetadata(EmbeddedDocument document, Metadata value) {
    document.metadata_ = value;
    document.bitField0_ |= 2;
  }

  public static EmbeddedDocumentBuilder newBuilder() {
    return (EmbeddedDocumentBuilder) DEFAULT_INSTANCE.f(5);
  }

  private static final EmbeddedDocument DEFAULT_INSTANCE;
  static {
    EmbeddedDocument defaultInstance = new EmbeddedDocument();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.k(
        EmbeddedDocument.class, defaultInstance);
  }

  /**
   * Created lazily in case 6 under double-checked locking; volatile makes the finished parser
   * visible to every thread.
   */
  private static volatile Parser PARSER;

  @Override
  public final Object f(
      int method) {
    switch (Ordinals.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 2:
        // Lists text_, embeddings_ and metadata_ after bitField0_ in declaration order; keep it in
        // step with the fields when they change.
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
                "bitField0_",
                "text_",
                "embeddings_",
                "metadata_",
            }
        );
      case 3:
        return new EmbeddedDocument();
      case 4:
        return new EmbeddedDocumentBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EmbeddedDocument.class) {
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
