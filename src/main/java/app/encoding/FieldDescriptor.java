package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

	public final String name;
	/**
	 * Maps annotation type to annotation instance.
	 */
	public final Map properties;

	/**
	 * Creates a descriptor-builder for a field.
	 *
	 * @param name The name of the field.
	 */
	public static FieldDescriptorBuilder builder(final String name) {
		return new FieldDescriptorBuilder(name);
	}

	/**
	 * Creates a descriptor for a field based on a name.
	 *
	 * @param name The name of the field.
	 */
	public static FieldDescriptor of(final String name) {
		return new FieldDescriptor(name, Collections.emptyMap());
	}

	/**
	 * Returns the name of the field.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the property of the given annotation type associated with the field.
	 */
	public <T extends Annotation> T getProperty(final Class<T> type) {
		// Returns null when no property of this type was added.
		return (T) properties.get(type);
	}

	@Override
	public boolean equals(final Object another) {
		if(this == another) {
			return true;
		}

		if(another instanceof FieldDescriptor) {
			final FieldDescriptor other = (FieldDescriptor) another;
			// Name and properties together decide equality, so two descriptors with the same name
			// but different annotations are not equal.
			return name.equals(other.name) && properties.equals(other.properties);
		}

		return false;
	}

	@Override
	public int hashCode() {
		int result = name.hashCode();
		result = 31 * result + properties.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
	}

	/**
	 * The map is stored as passed and is not copied. builder() and of() supply unmodifiable maps.
	 * name must be non-null because equals and hashCode dereference it.
	 */
	public FieldDescriptor(final String name, final Map properties) {
		this.name = name;
		this.properties = properties;
	}
}
