// Stand-in for FML's ObfuscationReflectionHelper: finds a field or method by its runtime (SRG) name and makes it accessible.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class ObfuscationReflectionHelper {
    public static Field findField(Class<?> clazz, String fieldName) {
        try {
            // The name is used as given; Forge first remaps it to the name the running game uses.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new ReflectionHelper.UnableToFindFieldException(e);
        }
    }

    public static Method findMethod(Class<?> clazz, String methodName, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
            if (method.getReturnType() != returnType) {
                throw new NoSuchMethodException(methodName + " does not return " + returnType);
            }
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new ReflectionHelper.UnableToFindMethodException(e);
        }
    }
}
