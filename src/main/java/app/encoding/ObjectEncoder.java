package app.encoding;

import java.io.IOException;

/**
 * Common base of TypedObjectEncoder and ValueObjectEncoder. The sink is passed as a plain Object.
 */
public interface ObjectEncoder {
	/**
	 * Encodes an object into a sink.
	 */
	void encode(Object obj, Object ctx) throws IOException;
}
