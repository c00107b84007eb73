/*
 * Checks DatabaseHelper's schema set-up under Robolectric. createDatabase must leave twelve
 * application tables, with an auto-numbered id on projects. onUpgrade must create the same tables
 * when upgrading from version zero, and leave them alone on a later upgrade.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * Skips the names that SQLite and Android create themselves, so only the helper's own tables
     * are counted.
     */
    private static final String APP_TABLES =
            "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'android_%' AND name NOT LIKE 'sqlite_%'";

    private static int count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            // A count query always yields one row, so the result of moveToFirst is not checked;
            // try-with-resources closes the cursor.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void createDatabaseMakesTheOfflineTables() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertTrue(helper.createDatabase());
        SQLiteDatabase db = helper.getReadableDatabase();
        assertEquals(12, count(db, APP_TABLES));
        db.execSQL("INSERT INTO projects(proj_id, is_sync) VALUES (?, ?)", new Object[]{"p1", "0"});
        // The insert gave no id, so id = 1 shows the column is filled automatically on the first
        // row.
        assertEquals(1, count(db, "SELECT count(*) FROM projects WHERE proj_id = ? AND id = 1", "p1"));
        helper.close();
    }

    @Test
    public void upgradeCreatesTablesOnlyFromVersionZero() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // An in-memory database, handed straight to onUpgrade rather than opened through the
        // helper.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        helper.onUpgrade(db, 0, 1);
        assertEquals(12, count(db, APP_TABLES));
        helper.onUpgrade(db, 1, 2);   // must not try to create the tables again
        assertEquals(12, count(db, APP_TABLES));
    }
}
