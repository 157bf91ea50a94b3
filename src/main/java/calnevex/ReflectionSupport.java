/*
 * Declares, without implementing, the reflective queries for treating a class as a record:
 * detecting one, naming its components, finding each field's accessor and getting its canonical
 * constructor.
 */
package calnevex;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionSupport {

    public abstract String[] getRecordComponentNames(Class clazz);

    public abstract boolean isRecord(Class clazz);

    public abstract Method getAccessor(Class<?> clazz, Field field);

    public abstract Constructor getCanonicalRecordConstructor(Class clazz);
}
