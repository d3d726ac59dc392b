/*
 * Static table that maps integer codes to integer values and reads them through lookup.
 */
package app.ui.codes;

import java.util.HashMap;

public final class CodeMap {
    public static final CodeMap INSTANCE = null;

    public static final HashMap<Integer, Integer> table = new HashMap<>();

    public static final Integer lookup(int i) {
        // The key is boxed first, and a code missing from the table returns null.
        return table.get(Integer.valueOf(i));
    }
}
