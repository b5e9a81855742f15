// Stand-in for the Firebase Realtime Database client (a server that can't be had here).
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns objects into the stored tree and back. An object is written as its public getters and
 * public fields (without those marked with Exclude); a list is written as a node keyed 0, 1, ...
 * Reading fills a new instance through its setters or public fields.
 */
final class BeanMapper {

    private BeanMapper() {
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        Map<String, Object> node = new LinkedHashMap<>();
        if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                putChild(node, String.valueOf(i++), item);
            }
        } else {
            // A Map also takes this branch, so its getters such as isEmpty are written instead of
            // its entries, unlike Firebase, which stores each map entry as a child node.
            for (Method method : value.getClass().getMethods()) {
                String name = propertyName(method);
                if (name != null) {
                    putChild(node, name, invoke(method, value));
                }
            }
            for (Field field : value.getClass().getFields()) {
                // A public field that a getter already wrote is not read again.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Exclude.class)
                        && !node.containsKey(field.getName())) {
                    putChild(node, field.getName(), get(field, value));
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(Map<String, Object> node, String key, Object child) {
        Object tree = toTree(child);
        if (tree != null) {
            node.put(key, tree);
        }
    }

    /**
     * The property a public getter reads (getName or isName gives "name"), or null for any other
     * method.
     */
    private static String propertyName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class || method.isAnnotationPresent(Exclude.class)) {
            return null;
        }
        String name = method.getName();
        int prefix;
        if (name.startsWith("get") && name.length() > 3) {
            prefix = 3;
        } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
            prefix = 2;
        } else {
            return null;
        }
        return Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
    }

    static Object fromTree(Object tree, Type type) {
        if (tree == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return tree;
        }
        if (raw == String.class) {
            // A whole Double becomes a string without decimals, e.g. 3.0 gives "3", and any other
            // value its toString; Firebase instead fails when a non-string value is read as a
            // String.
            return tree instanceof Double && (Double) tree == Math.rint((Double) tree)
                    ? String.valueOf(((Double) tree).longValue()) : tree.toString();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            // A string is parsed here, so "true" reads as true and any other text as false, where
            // Firebase fails on a value that is not a boolean.
            return tree instanceof Boolean ? tree : Boolean.valueOf(tree.toString());
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            double number = tree instanceof Number ? ((Number) tree).doubleValue() : Double.parseDouble(tree.toString());
            // An int is truncated by a plain cast with no range check, where Firebase fails on a
            // value outside the int range.
            if (raw == int.class || raw == Integer.class) return (int) number;
            return number;
        }
        if (!(tree instanceof Map)) {
            throw new IllegalArgumentException("Cannot read " + tree + " as " + type);
        }
        Map<?, ?> node = (Map<?, ?>) tree;
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            for (Object item : node.values()) {
                list.add(fromTree(item, elementType(type)));
            }
            return list;
        }
        try {
            Object bean = raw.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : node.entrySet()) {
                setProperty(bean, String.valueOf(entry.getKey()), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + raw.getName(), e);
        }
    }

    private static void setProperty(Object bean, String name, Object tree) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(bean, fromTree(tree, method.getGenericParameterTypes()[0]));
                return;
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                field.set(bean, fromTree(tree, field.getGenericType()));
                return;
            }
        }
        // A stored key without a property is skipped, as IgnoreExtraProperties asks.
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    private static Type elementType(Type type) {
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private static Object invoke(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot read " + method.getName(), e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot read " + field.getName(), e);
        }
    }
}
