/*
 * Groups twenty-two column name strings alongside the BaseColumns constants such as _ID; the first
 * four default to null like the rest, only without an explicit initializer.
 */
package unnamed;

import android.provider.BaseColumns;

public final class ColumnNames implements BaseColumns
{
	String columnName01;
	String columnName02;
	String columnName03;
	String columnName04;
	String columnName05 = null;
	String columnName06 = null;
	String columnName07 = null;
	String columnName08 = null;
	String columnName09 = null;
	String columnName10 = null;
	String columnName11 = null;
	String columnName12 = null;
	String columnName13 = null;
	String columnName14 = null;
	String columnName15 = null;
	String columnName16 = null;
	String columnName17 = null;
	String columnName18 = null;
	String columnName19 = null;
	String columnName20 = null;
	String columnName21 = null;
	String columnName22 = null;
}
