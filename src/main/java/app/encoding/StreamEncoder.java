package app.encoding;

import java.io.IOException;
import java.io.Writer;

/**
 * Encodes either to a String or into a Writer. Only the Writer form declares IOException.
 */
public interface StreamEncoder {

	String encode(Object object);

	/**
	 * Encodes the object into a {@link Writer}.
	 */
	void encode(Object object, Writer writer) throws IOException;
}
