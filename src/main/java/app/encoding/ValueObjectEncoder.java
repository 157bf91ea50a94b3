package app.encoding;

import java.io.IOException;

/**
 * Only redeclares encode from ObjectEncoder, with the same signature and exceptions.
 */
public interface ValueObjectEncoder extends ObjectEncoder {
	/**
	 * Encodes the given object to given context.
	 */
	@Override
	void encode(Object obj, Object ctx) throws IOException;
}
