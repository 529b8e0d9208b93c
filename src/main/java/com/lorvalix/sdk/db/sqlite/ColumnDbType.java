package com.lorvalix.sdk.db.sqlite;

/**
 * The SQLite storage class of a column.
 */
public enum ColumnDbType {
    INTEGER, REAL, TEXT, BLOB
}
