/*
 * Every call not handled below returns zero, false, an empty string or null, where a real GL
 * reports the driver's values.
 */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the device's GL surface of the Android backend: a GL20 that draws nothing and
 * answers with defaults, plus just enough for libGDX to compile shaders and make textures.
 */
final class FakeGl {
    private FakeGl() {}

    static GL20 create() {
        AtomicInteger ids = new AtomicInteger(1);
        InvocationHandler h = (proxy, m, args) -> {
            String n = m.getName();
            if (m.getDeclaringClass() == Object.class) return objectMethod(proxy, m, args);
            switch (n) {
                case "glGetShaderiv":
                case "glGetProgramiv": {
                    IntBuffer b = (IntBuffer) args[2];
                    // Every shader and program query reads 1, so compile and link checks always
                    // pass.
                    b.put(b.position(), 1);
                    return null;
                }
                case "glGetIntegerv": {
                    IntBuffer b = (IntBuffer) args[1];
                    int pname = (Integer) args[0];
                    int v = pname == GL20.GL_MAX_TEXTURE_SIZE ? 4096
                        : pname == GL20.GL_MAX_TEXTURE_IMAGE_UNITS || pname == GL20.GL_MAX_VERTEX_ATTRIBS ? 16
                        : 0;
                    b.put(b.position(), v);
                    return null;
                }
                case "glGetString":
                    return "2.0";
                case "glCreateShader":
                case "glCreateProgram":
                    return ids.getAndIncrement();
                default:
                    break;
            }
            if (n.startsWith("glGen") && m.getReturnType() == int.class) return ids.getAndIncrement();
            return defaultValue(m.getReturnType());
        };
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, h);
    }

    static Object objectMethod(Object proxy, Method m, Object[] args) {
        switch (m.getName()) {
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            default: return "Proxy@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }

    static Object defaultValue(Class<?> t) {
        if (t == void.class) return null;
        if (t == boolean.class) return false;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == short.class) return (short) 0;
        if (t == byte.class) return (byte) 0;
        if (t == char.class) return (char) 0;
        if (t == String.class) return ""; // null names would break ShaderProgram's uniform/attribute maps
        return null;
    }
}
