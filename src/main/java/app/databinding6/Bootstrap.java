package app.databinding6;

import app.strings.cipher.StringCipher;

public interface Bootstrap {

    static boolean begin() {
        StringCipher.decode(new byte[]{},16);
        return true;
    }

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        static {
            StringCipher.decode(new byte[]{},118);
        }
    }

    Holder holder = Holder.INSTANCE;

    boolean begun = begin();
}
