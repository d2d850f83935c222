/* Stand-in of the host framework, written for this project: maps SQL type names (java.sql.Types names) to type ids. */
package oracle.jbo.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

public class JboTypeMap {
    private static final Map<String, Integer> IDS = new HashMap<>();

    static {
        for (Field f : Types.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                try {
                    IDS.put(f.getName(), f.getInt(null));
                } catch (IllegalAccessException e) {
                    // public constants: not reached
                }
            }
        }
        IDS.put("VARCHAR2", Types.VARCHAR);
        IDS.put("NVARCHAR2", Types.NVARCHAR);
        IDS.put("NUMBER", Types.NUMERIC);
    }

    /** Type id of a SQL type name such as "VARCHAR" or "NUMBER(10,2)" (case ignored, size dropped); Types.OTHER when unknown. */
    public static int sqlTypeToSQLTypeId(String sqlType) {
        if (sqlType == null) {
            return Types.OTHER;
        }
        String name = sqlType.trim().toUpperCase();
        int paren = name.indexOf('(');
        if (paren >= 0) {
            name = name.substring(0, paren).trim();
        }
        Integer id = IDS.get(name.replace(' ', '_'));
        return id == null ? Types.OTHER : id;
    }
}
