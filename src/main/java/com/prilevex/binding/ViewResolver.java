/*
 * Maps a model object to the view class that displays it. A ViewClassProvider names its own class,
 * a String gets TextView, and any other object goes through a class-name convention whose result
 * is cached.
 */
package com.prilevex.binding;

import android.widget.TextView;

import java.util.HashMap;

/**
 * Resolves view class for given object.
 */
public class ViewResolver {
    private static final String[] modelSuffixes = new String[] {
            "VM",
            "ViewModel"
    };
    private static final String[] viewSuffixes = new String[] {
            "View"
    };

    private static HashMap<Class<?>, Class<?>> viewClassCache;
    private static HashMap<Class<?>, Class<?>> modelClassCache;

    static {
        viewClassCache = new HashMap<>();
        modelClassCache = new HashMap<>();
    }

    /**
     * Gets the view class associated with a bindable view model.
     *
     * @param object the bindable object.
     */
    public static Class<?> getViewClass(Object object) {
        if (object instanceof ViewClassProvider) {
            return ((ViewClassProvider) object).getViewClass();
        } else if (object instanceof String) {
            return TextView.class;
        } else {
            return resolveClass(object, "View");
        }
    }

    /**
     * The cache is keyed by runtime class, so all instances of one model class share one answer;
     * for example, com.app.LoginViewModel becomes com.app.Login and then com.app.LoginView, while
     * a null object fails with NullPointerException at getClass.
     */
    private static Class<?> resolveClass(Object object, String targetSuffix) {
        Class<?> classObj = viewClassCache.get(object.getClass());
        if (classObj == null) {
            String className = stripSuffix(object.getClass().getName());
            if (!className.endsWith(targetSuffix)) {
                className += targetSuffix;
            }

            try {
                classObj = Class.forName(className);
            } catch (ClassNotFoundException e) {
                // When no class has that name, TextView is used instead, and this fallback is
                // cached too, so the same missing name is not looked up again.
                e.printStackTrace();
                classObj = TextView.class;
            }

            viewClassCache.put(object.getClass(), classObj);
        }

        return classObj;
    }

    private static String stripSuffix(String originalName) {
        // Only the first matching suffix in array order is removed, so FooVM becomes Foo.
        for (String suffix : modelSuffixes) {
            if (originalName.endsWith(suffix)) {
                originalName = originalName.substring(0, originalName.length() - suffix.length());
                break;
            }
        }
        return originalName;
    }
}
