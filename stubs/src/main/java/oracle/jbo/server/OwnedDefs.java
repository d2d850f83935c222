/* Stand-in of the host framework, written for this project: the list bindings, view accessors and
   operations a definition owns. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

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
}
