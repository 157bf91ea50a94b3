package app.encoding;

import java.io.IOException;

/**
 * Context for writing named fields. Each add or nested call returns a context so calls can chain,
 * and any call may throw IOException from the sink. The name-based overloads are deprecated in
 * favour of FieldDescriptor, which also carries annotations. float has only a descriptor form.
 * inline writes the value into the parent's context rather than under a field.
 */
public interface ObjectEncoderContext {

	/**
	 * Configures a field with given name on the current mapping context.
	 */
	@Deprecated
	ObjectEncoderContext add(String name, Object value) throws IOException;

	/**
	 * Configures a field with the given descriptor and value on the current mapping context.
	 */
	ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

	/**
	 * Configures a field with the given name and int value.
	 */
	@Deprecated
	ObjectEncoderContext add(String name, int value) throws IOException;

	/**
	 * Configures a field with the given name and int value setup.
	 */
	ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

	/**
	 * Configures a field with the given name and long value.
	 */
	@Deprecated
	ObjectEncoderContext add(String name, long value) throws IOException;

	/**
	 * Configures a field with the given name and long value setup.
	 */
	ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

	/**
	 * Configures a field with the given name and double value.
	 */
	@Deprecated
	ObjectEncoderContext add(String name, double value) throws IOException;

	/**
	 * Configures a field with the given name and double value setup.
	 */
	ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

	/**
	 * Configures a field with the given descriptor and float value.
	 */
	ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException;

	/**
	 * Configures a field with the given name and boolean value.
	 */
	@Deprecated
	ObjectEncoderContext add(String name, boolean value) throws IOException;

	/**
	 * Configures a field with the given name and boolean value setup.
	 */
	ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;

	/**
	 * Configures the child of the current mapping context.
	 */
	ObjectEncoderContext nested(String name) throws IOException;

	/**
	 * Configures the child of the current mapping context.
	 */
	ObjectEncoderContext nested(FieldDescriptor field) throws IOException;

	/**
	 * Configures the current object to be inlined inside the parent's context.
	 */
	ObjectEncoderContext inline(Object value) throws IOException;
}
