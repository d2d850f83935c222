/* Stand-in of the host framework, written for this project: looks message texts up in resource bundle classes. */
package oracle.jbo.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class StringManager {
    /** Text of key in the bundle class; defaultText when the bundle or key is missing; params applied by MessageFormat when non-null. */
    public static String getString(String bundleClassName, String key, String defaultText, Object[] params) {
        String text = defaultText;
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(bundleClassName);
            if (bundle.containsKey(key)) {
                text = bundle.getString(key);
            }
        } catch (MissingResourceException | ClassCastException | NullPointerException e) {
            text = defaultText;
        }
        if (text != null && params != null) {
            text = MessageFormat.format(text, params);
        }
        return text;
    }
}
