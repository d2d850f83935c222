/*
 * Tests the SysCatTableList view object against an in-memory H2 database. createTables sets
 * jbo.jdbc.url and creates three tables and a view in the default schema, plus one table in schema
 * OTHER. The tests expect only the three tables, sorted by name. They also check findByKey lookups
 * of single names and that an unreachable URL raises JboException. Each view object comes from a
 * new root module made by tableList().
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.BrowseDefsTest.column;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;

/** The tables of the connection's current schema, on an in-memory H2 database the test fills. */
class TableListTest {
    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after the setup connection closes,
     * so the module's later connections see the same tables.
     */
    static final String URL = "jdbc:h2:mem:tablelist;DB_CLOSE_DELAY=-1";

    @BeforeAll
    static void createTables() throws Exception {
        // Set before any application module is created in this class.
        System.setProperty("jbo.jdbc.url", URL);
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY)");
            s.execute("CREATE TABLE EMP_X (EMPNO INT PRIMARY KEY)");
            // EMPAX differs from EMP_X only where EMP_X has an underscore, which a LIKE match
            // treats as any single character.
            s.execute("CREATE TABLE EMPAX (EMPNO INT PRIMARY KEY)");
            // A view, not a table, so it is not expected in the list.
            s.execute("CREATE VIEW DEPT_V AS SELECT * FROM DEPT");
            s.execute("CREATE SCHEMA OTHER");
            // Lives in another schema, so it is not expected in the list.
            s.execute("CREATE TABLE OTHER.SECRET (ID INT)");
        }
    }

    static ViewObject tableList() {
        ApplicationModuleImpl am = ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        return am.createViewObject(null, "oracle.jbo.syscat.SysCatTableList");
    }

    @Test
    void listsTheTablesOfTheCurrentSchema() {
        List<Row> rows = rows(tableList());
        // EMPAX sorts before EMP_X because 'A' (65) is below '_' (95).
        assertEquals(List.of("DEPT", "EMPAX", "EMP_X"), column(rows, "SCFullName"));
        // Every listed table carries the definition type 501.
        assertEquals(List.of(501, 501, 501), column(rows, "SCDefType"));
    }

    @Test
    void findsOneTableByName() throws Exception {
        ViewObject tables = tableList();
        // The second argument limits the search to one row.
        Row[] found = tables.findByKey(new Key(new Object[] {"EMP_X"}), 1);
        assertEquals(List.of(501, "EMP_X"), List.of(found[0].getAttribute("SCDefType"), found[0].getAttribute("SCFullName")));
        // Unknown names, and a name that is only a pattern of known ones, find nothing.
        assertEquals(0, tables.findByKey(new Key(new Object[] {"NO_SUCH_TABLE"}), 1).length);
        // "EMP%" is a LIKE pattern that would match EMPAX and EMP_X, yet the lookup must return
        // nothing.
        assertEquals(0, tables.findByKey(new Key(new Object[] {"EMP%"}), 1).length);
        // A table made after the fetch is looked up in the database.
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement()) {
            // LATE is created after this view object was made and already queried through
            // findByKey.
            s.execute("CREATE TABLE LATE (ID INT)");
            try {
                found = tables.findByKey(new Key(new Object[] {"LATE"}), 1);
                assertEquals(List.of("LATE"), column(List.of(found), "SCFullName"));
            } finally {
                // Dropped in finally so the full list in listsTheTablesOfTheCurrentSchema still
                // shows only the three tables.
                s.execute("DROP TABLE LATE");
            }
        }
    }

    @Test
    void aConnectionFailureIsAJboException() {
        ViewObject tables = tableList();
        // The URL is changed after the view object is made, so the failure comes at query time.
        System.setProperty("jbo.jdbc.url", "jdbc:no-such-driver:x");
        try {
            assertThrows(JboException.class, tables::executeQuery);
        } finally {
            // Restored even if the assertion fails, so later tests connect to H2 again.
            System.setProperty("jbo.jdbc.url", URL);
        }
    }
}
