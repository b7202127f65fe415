/*
 * Finds the first type argument of a class's first generic interface, falling back to its generic
 * superclass if that lookup throws. For class A implements BaseResponseInterface<User>, the result
 * is User. A raw superclass makes the fallback throw ClassCastException.
 */
package com.privevik.itrdc.mf.network.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {
    public static Type resolveResponseType(Class responseInterface){
        if (responseInterface == null) return null;
        Type responseType = null;
        try {
            responseType = ((ParameterizedType) (responseInterface.getGenericInterfaces()[0])).getActualTypeArguments()[0];
        } catch (Throwable e) {
            responseType = ((ParameterizedType) (responseInterface.getGenericSuperclass())).getActualTypeArguments()[0];
        }
        return responseType;
    }
}
