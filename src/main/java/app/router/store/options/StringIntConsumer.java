/*
 * RxJava BiConsumer of a String and an Integer whose INITIALIZED constant forces initialize to run
 * when the interface itself is initialized.
 */
package app.router.store.options;

import com.owh.r.StringDecoder;


import io.reactivex.rxjava3.functions.BiConsumer;

public interface StringIntConsumer extends BiConsumer<String, Integer> {
	/**
	 * Interface field initializers run on first access to a field such as this one, not just
	 * because a class implements the interface.
	 */
	boolean INITIALIZED = initialize();

	// Runs the decoders once when the interface is initialized; results are discarded.
	static boolean initialize() {
		// Reading Companion.INSTANCE initializes Companion, so its static block runs before the
		// decodes below.
		Companion companion = Companion.INSTANCE;
		StringDecoder.decode(new byte[]{}, 232);
		StringDecoder.decode(new byte[]{}, 3);
		StringDecoder.decode(new byte[]{}, 150);
		StringDecoder.decode(new byte[]{}, 153);
		return true;
	}

	final class Companion {
		public static final Companion INSTANCE = new Companion();

		static {
			StringDecoder.decode(new byte[]{}, 141);
			StringDecoder.decode(new byte[]{}, 35);
			StringDecoder.decode(new byte[]{}, 191);
			StringDecoder.decode(new byte[]{}, 137);
		}
	}
}
