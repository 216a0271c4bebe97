/*
 * Turns a cursor into a RowRecord that pairs column 0 of its next row with the row id given at
 * construction.
 */
package androidx;

import android.database.Cursor;

public final class CursorRowMapper implements RowMapper {
    public final long rowId;

    @Override
    public final Object mapRow(Object row) {
        long currentRowId = this.rowId;
        Cursor cursor = (Cursor) row;
        // The cursor is advanced before reading, so the caller leaves it just before the wanted
        // row.
        cursor.moveToNext();
        return new RowRecord(cursor.getLong(0), currentRowId);
    }

    public CursorRowMapper(long currentRowId) {
        this.rowId = currentRowId;
    }
}
