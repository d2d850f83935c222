/* Stand-in of the host framework, written for this project: writes and deletes the XSD of a service-enabled view def. */
package oracle.jbo.service.helper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;

import oracle.jbo.AttributeDef;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.RowDef;
import oracle.jbo.server.ViewDefImpl;

/**
 * The file is <jbo.sdo.schema.dir (default java.io.tmpdir/sdo)>/<view def full name, '.' as '/'>.xsd and holds one
 * complex type (named by the SDO name, else the view name) with one xsd:element per view attribute.
 */
public class SDOTypeBuilder {
    public static void createSchemaFile(PDefSDOViewBuilderSrcImpl src, boolean serviceWarnings, SDOHelperContext ctx,
            PDefSDOViewBuilderSrcImpl src2) throws IOException {
        ViewDefImpl viewDef = src.viewDef();
        String typeName = viewDef.getSdoName() != null ? viewDef.getSdoName() : viewDef.getName();
        String pkg = JboNameUtil.getContainerPartOfName(viewDef.getFullName());
        String ns = viewDef.getSdoNameSpace() != null ? viewDef.getSdoNameSpace()
            : pkg == null ? "/" : "/" + pkg.replace('.', '/') + "/";
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"").append(esc(ns))
            .append("\" elementFormDefault=\"qualified\">\n");
        sb.append("  <xsd:complexType name=\"").append(esc(typeName)).append("\">\n    <xsd:sequence>\n");
        for (AttributeDef attr : ((RowDef) (Object) viewDef).getRawAttributeDefs(true)) {
            sb.append("      <xsd:element name=\"").append(esc(attr.getName())).append("\" type=\"")
                .append(xsdType(((AttributeDefImpl) attr).getJavaType())).append("\" minOccurs=\"0\"/>\n");
        }
        sb.append("    </xsd:sequence>\n  </xsd:complexType>\n</xsd:schema>\n");
        Path file = schemaFile(viewDef);
        Files.createDirectories(file.getParent());
        Files.write(file, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void deleteSchemaFile(PDefSDOViewBuilderSrcImpl src) throws IOException {
        Files.deleteIfExists(schemaFile(src.viewDef()));
    }

    private static Path schemaFile(ViewDefImpl viewDef) {
        String dir = System.getProperty("jbo.sdo.schema.dir");
        Path root = dir != null ? Paths.get(dir) : Paths.get(System.getProperty("java.io.tmpdir"), "sdo");
        return root.resolve(viewDef.getFullName().replace('.', '/') + ".xsd");
    }

    private static String xsdType(Class javaType) {
        if (javaType == null) {
            return "xsd:anyType";
        }
        switch (javaType.getName()) {
            case "java.lang.String": return "xsd:string";
            case "java.lang.Integer": case "int": return "xsd:int";
            case "java.lang.Long": case "long": return "xsd:long";
            case "java.lang.Short": case "short": return "xsd:short";
            case "java.lang.Boolean": case "boolean": return "xsd:boolean";
            case "java.lang.Double": case "double": return "xsd:double";
            case "java.lang.Float": case "float": return "xsd:float";
            case "java.math.BigDecimal": return "xsd:decimal";
            case "java.math.BigInteger": return "xsd:integer";
            case "java.sql.Date": return "xsd:date";
            case "java.sql.Timestamp": case "java.util.Date": return "xsd:dateTime";
            default: return "xsd:anyType";
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
