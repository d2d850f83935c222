/* Stand-in of the host framework, written for this project: reads table names from a connection's DatabaseMetaData. */
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class SQLBuilder {
    /** The names of the objects of the chosen kinds in schema, and in otherSchema when it differs; a null
        nameFilter gives all of them, a name only the object of exactly that name. */
    public List getTables(Connection conn, String schema, String otherSchema, String nameFilter, boolean tables,
                          boolean views, boolean synonyms, boolean systemTables, boolean aliases) throws SQLException {
        List<String> types = new ArrayList<>();
        if (tables) {
            types.add("TABLE");
        }
        if (views) {
            types.add("VIEW");
        }
        if (synonyms) {
            types.add("SYNONYM");
        }
        if (systemTables) {
            types.add("SYSTEM TABLE");
        }
        if (aliases) {
            types.add("ALIAS");
        }
        DatabaseMetaData md = conn.getMetaData();
        String esc = md.getSearchStringEscape();
        List<String> names = new ArrayList<>();
        for (String s : new LinkedHashSet<>(Arrays.asList(schema, otherSchema))) {
            try (ResultSet rs = md.getTables(null, literal(s, esc), literal(nameFilter, esc), types.toArray(new String[0]))) {
                while (rs.next()) {
                    names.add(rs.getString("TABLE_NAME"));
                }
            }
        }
        return names;
    }

    /** A search pattern that matches only that name (null, matching all, stays null). */
    private static String literal(String name, String esc) {
        if (name == null || esc == null || esc.isEmpty()) {
            return name;
        }
        return name.replace(esc, esc + esc).replace("_", esc + "_").replace("%", esc + "%");
    }
}
