package app.config7;

public final class ConfigException extends RuntimeException {

	// Bit 0 of defaultsMask uses an empty message, bit 1 a null cause.
	public ConfigException(String message, Throwable cause, int defaultsMask) {
		super((defaultsMask & 1) != 0 ? "" : message, (defaultsMask & 2) != 0 ? null : cause);
	}

}
