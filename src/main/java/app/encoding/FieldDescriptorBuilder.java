package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptorBuilder {

	public final String name;
	/**
	 * Created on the first withProperty call, so a builder with no properties builds a descriptor
	 * with an empty map.
	 */
	public HashMap properties = null;

	/**
	 * Creates a builder that will build a descriptor for a field with given name.
	 *
	 * @param name The name of the field.
	 */
	public FieldDescriptorBuilder(final String name) {
		this.name = name;
	}

	/**
	 * Creates a new field descriptor.
	 */
	public FieldDescriptor build() {
		// The map is copied and wrapped, so later withProperty calls never change descriptors that
		// were already built.
		return new FieldDescriptor(
			name, properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(properties)));
	}

	/**
	 * Adds a property, keyed by its annotation type.
	 */
	public <T extends Annotation> FieldDescriptorBuilder withProperty(final T property) {
		if(this.properties == null) {
			this.properties = new HashMap();
		}
		// Keyed by annotation type, so adding a second annotation of the same type replaces the
		// first.
		properties.put(property.annotationType(), property);
		return this;
	}
}
