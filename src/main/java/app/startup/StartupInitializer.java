/*
 * Builds one shared instance that scans a metadata bundle for keys whose value equals a marker
 * string resource, loads those keys as classes implementing Component, and creates each one.
 * Creation is depth-first: a component's dependencies are created before its own create call, and
 * every result is cached in createdComponents by class, so a class named by several components is
 * created once. A set of classes still being created on the current chain, shared across one
 * discoverInitializers pass, detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.aldenex.unitcoverter.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.TraceCompat;

/**
 * Creates the components whose class names are listed in a metadata bundle,
 * creating their dependencies first.
 */
public final class StartupInitializer {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed instance, as
     * double-checked locking needs.
     */
    public static volatile StartupInitializer sInstance;
    public static final Object LOCK = new Object();
    public final Context appContext;
    public final HashSet initializerClasses;
    /**
     * Maps a component class to what its create returned; reuse is decided by containsKey, so even
     * a null result counts as created.
     */
    public final HashMap createdComponents;

    public StartupInitializer(Context context) {
        // Every create call receives this application context, not the caller's.
        appContext = context.getApplicationContext();
        initializerClasses = new HashSet();
        createdComponents = new HashMap();
    }

    /**
     * Only the first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static StartupInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                // Checked again under the lock so two threads that both saw null build only one
                // instance.
                if (sInstance == null) {
                    sInstance = new StartupInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Null metadata does nothing; keys with other values and loaded classes that are not
     * Components are skipped silently, while an unloadable class name aborts the pass as a
     * StartupException.
     */
    public final void discoverInitializers(Bundle metadata) {
        String value = appContext.getString(R.string.startup);
        if (metadata != null) {
            try {
                // Each successful creation removes its class again, so this set is empty between
                // roots and only fills along one chain.
                HashSet componentsCurrentlyInitializing = new HashSet();
                // Keys whose value matches the marker string name component classes.
                for (String key : metadata.keySet()) {
                    if (value.equals(metadata.getString(key, null))) {
                        Class clazz = Class.forName(key);
                        if (Component.class.isAssignableFrom(clazz)) {
                            Class component = clazz;
                            initializerClasses.add(component);
                        }
                    }
                }
                // Set order is unspecified, but ordering does not matter because dependencies are
                // forced first and cached roots are returned as is.
                for (Class component : (HashSet<Class>) initializerClasses) {
                    initializeComponent(component, componentsCurrentlyInitializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Example: A lists B, B lists nothing; A is marked in progress, built by its no-arg
     * constructor, B is created and cached, then A.create runs and A is cached. If B also listed
     * A, the nested call would find A in progress and throw.
     */
    public final Object initializeComponent(Class componentClass, HashSet componentsCurrentlyInitializing) {
        boolean tracingEnabled = TraceCompat.isEnabled();
        Object component;
        try {
            if (tracingEnabled) {
                TraceCompat.beginSection(componentClass.getSimpleName());
            }
            // A class still being created further up the chain means a dependency cycle.
            if (componentsCurrentlyInitializing.contains(componentClass)) {
                // Thrown in a nested call, this lands in the caller's catch below and reaches the
                // root wrapped in StartupException.
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            if (!createdComponents.containsKey(componentClass)) {
                componentsCurrentlyInitializing.add(componentClass);
                try {
                    // Requires a declared no-argument constructor; any reflection failure is
                    // wrapped below.
                    Object component2 = componentClass.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = ((Component) component2).dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class clazz : (List<Class>) dependencies) {
                            if (!createdComponents.containsKey(clazz)) {
                                initializeComponent(clazz, componentsCurrentlyInitializing);
                            }
                        }
                    }
                    // Runs only after every listed dependency is in the cache.
                    component = ((Component) component2).create(appContext);
                    componentsCurrentlyInitializing.remove(componentClass);
                    createdComponents.put(componentClass, component);
                } catch (Throwable t) {
                    // Every failure, nested StartupExceptions included, is wrapped again at each
                    // level of the chain.
                    throw new StartupException(t);
                }
            } else {
                return createdComponents.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }
        return component;
    }
}
