/*
 * Enum of column key kinds, each with a stored number (0 or 1) that Column keeps in keyType_;
 * toString shows the class, identity hash, number and name.
 */
package data.proto;

/**
 * The kind of key a column represents.
 */
public enum KeyType {
  DEFAULT_NOT_KEY(0),
  PRIMARY_KEY(1),
  ;

  public final int number;

  KeyType(int number) {
    this.number = number;
  }

  @Override
  public final String toString() {
    return "<" +
          KeyType.class.getName() +
          '@' +
          Integer.toHexString(System.identityHashCode(this)) +
          " number=" +
          number +
          " name=" +
          name() +
          '>';
  }
}
