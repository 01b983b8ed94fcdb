/*
 * Replaces ARouter's ClassUtils package scan with a classpath scan under Robolectric. It visits
 * every classpath root that holds the package: directory roots are walked by addClasses and jar
 * roots are read entry by entry. Names from both go into one set, so a class found twice counts
 * once.
 */
package com.priderex;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter under Robolectric: ARouter.init lists the route classes of a package
 * from the APK's dex files, which a Robolectric run has not; this lists them from the classpath.
 * Registered in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    /**
     * Robolectric calls this in place of the real static method; context is unused.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // A package can span several roots, for example the test classes plus each module's
        // output.
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                try {
                    addClasses(new File(root.toURI()), packageName, classNames);
                } catch (URISyntaxException e) {
                    // Wrapped so the method keeps ClassUtils's IOException signature.
                    throw new IOException(e);
                }
            } else if ("jar".equals(root.getProtocol())) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    // The prefix match also takes subpackages and nested classes such as
                    // Outer$Inner.
                    if (name.startsWith(path + "/") && name.endsWith(".class")) {
                        // Drops ".class" (6 characters) and turns slashes into dots: "a/b/C.class"
                        // becomes "a.b.C".
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return classNames;
    }

    /**
     * Recurses with the directory name appended, so the sub/X.class file under package a becomes
     * "a.sub.X"; an unreadable directory adds nothing.
     */
    private static void addClasses(File dir, String packageName, Set<String> classNames) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                addClasses(file, packageName + "." + name, classNames);
            } else if (name.endsWith(".class")) {
                classNames.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
    }
}
