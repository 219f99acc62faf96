package collect;

import names.Maps;

/** Guava's ImmutableList (of ColumnConfig, a table's columns); abstract so that it is a List without restating its members. */
@Maps("com.google.common.collect.ImmutableList")
public abstract class ColumnList implements java.util.List {
    ColumnList() {}
}
