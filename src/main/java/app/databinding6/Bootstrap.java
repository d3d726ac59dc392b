/*
 * Interface fields are implicitly static final, so initializing Bootstrap creates Holder.INSTANCE
 * (running its static block) and calls begin() once.
 */
package app.databinding6;

import com.owh.r.StringDecoder;

public interface Bootstrap {

    static boolean begin() {
        StringDecoder.decode(new byte[]{},16);
        return true;
    }

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        static {
            StringDecoder.decode(new byte[]{},118);
        }
    }

    Holder holder = Holder.INSTANCE;

    boolean begun = begin();
}
