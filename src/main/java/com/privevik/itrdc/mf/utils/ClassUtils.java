/*
 * Tests whether a class equals, implements or extends a given type. It compares fully qualified
 * names rather than class identity, so same-named classes from different class loaders also match.
 */
package com.privevik.itrdc.mf.utils;

public class ClassUtils {
    public static boolean hasSuperType(Class<?> clazz, Class<?> superType) {
        if (clazz.getName().equals(superType.getName())) {
            return true;
        }
        // Checks each declared interface, then its superinterfaces, recursing through theirs. For
        // example, for ArrayList against Collection: ArrayList declares List, and List's
        // superinterface Collection matches.
        Class<?>[] interfaces = clazz.getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            if (interfaces[i].getName().equals(superType.getName())) {
                return true;
            }
            Class[] interfaces1 = interfaces[i].getInterfaces();
            for (int j = 0; j < interfaces1.length; j++) {
                if (interfaces1[j].getName().equals(superType.getName())) {
                    return true;
                } else {
                    if (hasSuperType(interfaces1[j], superType))
                        return true;
                }
            }

        }
        if (clazz.getSuperclass() != null) {
            return hasSuperType(clazz.getSuperclass(), superType);
        } else {
            return false;
        }
    }
}
