/* Stand-in of the host framework, written for this project: auxiliary data values recorded for one merge end point. */
package oracle.jbo.mom;

import java.util.ArrayList;
import java.util.List;

public class DifferAuxData {
    private final List<Object> data = new ArrayList<>();

    public void addData(Object value) {
        data.add(value);
    }
}
