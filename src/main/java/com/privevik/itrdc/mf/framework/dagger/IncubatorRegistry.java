/*
 * Static lookup tables, each method guarded by the class lock. registerName links a target
 * interface name to an incubator class name and that name to its Class, and IncubatorProvider and
 * IncubatorManager.InterfaceLookup read these two maps. registerEntry and registerDefault store
 * IncubatorEntry records read through getEntry. Every key is a Class.getName() string, so
 * registering the same key again replaces the earlier value.
 */
package com.privevik.itrdc.mf.framework.dagger;

import java.util.HashMap;

public class IncubatorRegistry {

    public static class IncubatorEntry {

        /**
         * Incubator class name. In a registerDefault entry it is null unless registerName ran
         * first for that interface.
         */
        String incubatorName;

        boolean enabled = true;

        /**
         * Holds the target class from registerEntry, but the default incubator class from
         * registerDefault.
         */
        Class targetClass;


        public Class getTargetClass() {
            return targetClass;
        }

        public boolean isEnabled(){
            return enabled;
        }

        /**
         * Private, so entries are built only by the registry's register methods.
         */
        private IncubatorEntry(String incubatorName, Class targetClass,
                               boolean enabled) {
            this.incubatorName = incubatorName;
            this.targetClass = targetClass;
            this.enabled = enabled;
        }
    }

    // <接口类名, incubator类名>
    private static HashMap<String, String> incubatorNames = new HashMap<String, String>();

    // <incubator类名，incubator类>
    private static HashMap<String, Class> classByName = new HashMap<String, Class>();

    // <目标类名, 注册项>
    private static HashMap<String, IncubatorEntry> entryByClass = new HashMap<String, IncubatorEntry>();

    public static synchronized void registerEntry(Class targetClass, boolean enabled,
                                             Class<? extends ModuleIncubator> cls) {
        entryByClass.put(targetClass.getName(), new IncubatorEntry(cls.getName(), targetClass, enabled));
    }

    /**
     * Reads incubatorNames at call time, so registerName for the same interface must come first
     * for the entry to carry an incubator name.
     */
    public static synchronized void registerDefault(Class targetInterfaceClass,
                                               Class defaultIncubatorCls) {
        entryByClass.put(targetInterfaceClass.getName(), new IncubatorEntry(
                incubatorNames.get(targetInterfaceClass.getName()), defaultIncubatorCls, true));
    }

    /**
     * Registering an interface again overwrites its incubator name, while the earlier incubator
     * class stays in classByName.
     */
    public static synchronized void registerName(Class targetInterfaceClass,
                                            Class<? extends ModuleIncubator> incubatorClass) {
        incubatorNames.put(targetInterfaceClass.getName(), incubatorClass.getName());
        classByName.put(incubatorClass.getName(), incubatorClass);
    }

    public static synchronized IncubatorEntry getEntry(Class targetClass) {
        return entryByClass.get(targetClass.getName());
    }

    public static synchronized String getIncubatorName(Class targetInterfaceCls) {
        return incubatorNames.get(targetInterfaceCls.getName());
    }

    /**
     * The key is the incubator class name, the same string IncubatorManager.getIncubator writes
     * into the StringHolder.
     */
    public static synchronized Class<? extends ModuleIncubator> getIncubatorClass(String implClassName) {
        return classByName.get(implClassName);
    }
}
