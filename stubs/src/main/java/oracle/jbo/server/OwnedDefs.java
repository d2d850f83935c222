/* Stand-in of the host framework, written for this project: the list bindings, view accessors and
   operations a definition owns. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import oracle.jbo.common.ListBindingDef;

final class OwnedDefs {
    final List<ListBindingDef> mListBindings = new ArrayList<>();
    final List<ViewAccessorDef> mViewAccessors = new ArrayList<>();
    final OperationDefinitionsImpl mOperations = new OperationDefinitionsImpl();
    final OperationDefinitionsImpl mRowOperations = new OperationDefinitionsImpl();

    ListBindingDef findListBindingDef(String name) {
        return mListBindings.stream().filter(d -> name.equals(d.getName())).findFirst().orElse(null);
    }

    void removeListBindingDef(String name) {
        mListBindings.remove(findListBindingDef(name));
    }

    ViewAccessorDef findViewAccessorDef(String name) {
        return mViewAccessors.stream().filter(d -> name.equals(d.getName())).findFirst().orElse(null);
    }

    void removeViewAccessorDef(String name) {
        mViewAccessors.remove(findViewAccessorDef(name));
    }

    /** Reads a ListBinding, ViewAccessor, Operation or RowOperation element; false for any other. */
    boolean read(Element e, Object defManager, Object defScope) {
        switch (e.getTagName()) {
        case "ListBinding":
            ListBindingDef lb = new ListBindingDef(defManager, defScope);
            DefXml.apply(lb, e);
            mListBindings.add(lb);
            return true;
        case "ViewAccessor":
            ViewAccessorDef va = new ViewAccessorDef();
            DefXml.apply(va, e);
            mViewAccessors.add(va);
            return true;
        case "Operation":
        case "RowOperation":
            OperationDefinitionImpl op = new OperationDefinitionImpl();
            DefXml.apply(op, e);
            for (Element p : DefXml.children(e, "Parameter")) {
                OperationParamImpl param = new OperationParamImpl();
                DefXml.apply(param, p);
                op.addParameter(param);
            }
            (e.getTagName().equals("Operation") ? mOperations : mRowOperations).getOperations().put(op.getId(), op);
            return true;
        default:
            return false;
        }
    }

    /** Writes what read reads back. */
    void write(Element e) {
        for (ListBindingDef lb : mListBindings) {
            DefXml.put(DefXml.child(e, "ListBinding"), lb, "Name", "ListVOName", "ListRSIName", "StaticList", "AttrNames",
                       "AttrExpressions", "DerivedAttrNames", "ListAttrNames", "ListDisplayAttrNames");
        }
        for (ViewAccessorDef va : mViewAccessors) {
            DefXml.put(DefXml.child(e, "ViewAccessor"), va, "Name", "ViewDefFullName", "AMUsageName", "ViewInstanceName",
                       "SharedInstance", "RowLevelBinds", "OrderBy");
        }
        for (OperationDefinitionsImpl ops : List.of(mOperations, mRowOperations)) {
            for (OperationDefinitionImpl op : ops.getOperations().values()) {
                Element x = DefXml.child(e, ops == mOperations ? "Operation" : "RowOperation");
                DefXml.put(x, op, "Id", "MethodName", "MethodType", "ReturnType", "MethodBody", "Category",
                           "InsertText", "HelpText", "Example");
                if (op.getParameters() != null) {
                    op.getParameters().forEach((name, type) -> {
                        Element p = DefXml.child(x, "Parameter");
                        p.setAttribute("Name", name);
                        p.setAttribute("Type", type);
                    });
                }
            }
        }
    }
}
