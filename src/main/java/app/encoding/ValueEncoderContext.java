package app.encoding;

import java.io.IOException;

/**
 * Context that takes bare values with no field names. Each add returns a context so calls chain,
 * and any add may throw IOException.
 */
public interface ValueEncoderContext {

	/** Encode string. */
	ValueEncoderContext add(String value) throws IOException;

	/** Encode bytes. */
	ValueEncoderContext add(byte[] bytes) throws IOException;

	/** Encode boolean. */
	ValueEncoderContext add(boolean value) throws IOException;

	/** Encode int. */
	ValueEncoderContext add(int value) throws IOException;

	/** Encode long. */
	ValueEncoderContext add(long value) throws IOException;

	/** Encode float. */
	ValueEncoderContext add(float value) throws IOException;

	/** Encode double. */
	ValueEncoderContext add(double value) throws IOException;
}
