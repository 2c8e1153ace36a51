/*
 * Finds the concrete Mocker classes in this package by scanning the installed app's dex file once,
 * at construction. It then answers each URL with the first of those mockers that accepts it.
 * Mockers are built lazily through a constructor taking a Context and cached per class, so each
 * class yields one instance for the pool's lifetime. Classes are held in a HashSet, so when two
 * mockers accept the same URL, which one wins is not fixed.
 */
package com.zennevel.fittingroom.mock.api.medel;

import android.content.Context;

import com.zennevel.fittingroom.common.httpmock.AbstractMockerPool;
import com.zennevel.fittingroom.common.httpmock.Mocker;

import dalvik.system.DexFile;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MedelMockerPool extends AbstractMockerPool {

    private Set<Class> mockerClasses;
    private Map<Class, Mocker> class2Mocker;
    private Context context;

    public MedelMockerPool(Context context) {
        this.context = context;
        this.mockerClasses = new HashSet<>();
        this.class2Mocker = new HashMap<>();
        findMockerClasses(context);
    }

    @Override
    protected Mocker obtainMocker(URL url) {
        Mocker mocker = null;
        for (Class clz : mockerClasses) {
            mocker = getMocker(clz);
            if (mocker.accept(url)) {
                break;
            }
            mocker = null;
        }
        return mocker;
    }

    private Mocker getMocker(Class clz) {
        // The instance is created on first request and reused on every later lookup for that
        // class.
        if (!class2Mocker.containsKey(clz)) {
            class2Mocker.put(clz, newMocker(clz));
        }
        return class2Mocker.get(clz);
    }

    private Mocker newMocker(Class clz) {
        Mocker mocker = null;
        try {
            // Only a declared constructor with a single Context parameter is used. If it is absent
            // or throws, null is returned.
            Constructor constructor = clz.getDeclaredConstructor(Context.class);
            mocker = (Mocker) constructor.newInstance(context);
        } catch (Exception ignore) {
        }
        return mocker;
    }

    // Scans the app's dex file for concrete Mocker classes in this package.
    private void findMockerClasses(Context context) {
        // If the dex file cannot be opened or a class fails to load, the exception ends the scan.
        // Any URL then gets null from obtainMocker when the set is empty.
        try {
            DexFile dexFile = new DexFile(context.getPackageCodePath());
            mockerClasses.addAll(pickMocker(dexFile.entries()));
        } catch (Exception ignore) {
        }
    }

    private Set<Class> pickMocker(Enumeration<String> classNames) throws Exception {
        Set<Class> classes = new HashSet<>();
        String targetPackage = getClass().getPackage().getName();
        ClassLoader classLoader = getClass().getClassLoader();
        while (classNames.hasMoreElements()) {
            String className = classNames.nextElement();
            if (inTargetPackage(className, targetPackage)) {
                Class clz = classLoader.loadClass(className);
                if (isMocker(clz)) {
                    classes.add(clz);
                }
            }
        }
        return classes;
    }

    private boolean inTargetPackage(String className, String packageName) {
        // Nested and anonymous classes, whose binary names contain '$', are excluded. The prefix
        // test also admits any class name that begins with the package name, subpackages included.
        return className.startsWith(packageName) && !className.contains("$");
    }

    private boolean isMocker(Class clz) {
        return Mocker.class.isAssignableFrom(clz) && !Modifier.isAbstract(clz.getModifiers());
    }

}
