// Stand-in for the reflection library of the Basic-for-Android runtime: calls a static method by
// name. A type name such as "java.lang.int" stands for the primitive type.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    private static final Class<?>[] primitives = {int.class, long.class, short.class, byte.class,
            double.class, float.class, boolean.class, char.class};

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] parameterTypes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            parameterTypes[i] = typeOf(types[i]);
        return Class.forName(className).getMethod(method, parameterTypes).invoke(null, args);
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        for (Class<?> primitive : primitives) {
            if (name.equals("java.lang." + primitive.getName()))
                return primitive;
        }
        return Class.forName(name);
    }
}
