/*
 * Static lookup from Android permission-group names to the permissions each group contains, built
 * once when the class loads. The public map holds the same list objects as the package-level
 * fields, so a change to a field list shows through the map and the reverse. Nine groups are
 * registered. Lookups go through groupPermissions by group name, and an unknown group name gives
 * null from the HashMap.
 */
package com.privevik.itrdc.clouddesk.permission.data;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Permission groups
 */
public class PermissionGroups {
    /**
     * 权限分组
     */
    public static HashMap<String, ArrayList<String>> groupPermissions = new HashMap<>();
    /**
     * GROUP CALENDAR
     */
    static ArrayList<String> calendarPermissions = new ArrayList<>();
    /**
     * GROUP CAMERA
     */
    static ArrayList<String> cameraPermissions = new ArrayList<>();
    /**
     * GROUP CONTACTS
     */
    static ArrayList<String> contactsPermissions = new ArrayList<>();
    /**
     * GROUP LOCATION
     */
    static ArrayList<String> locationPermissions = new ArrayList<>();
    /**
     * GROUP MICROPHONE
     */
    static ArrayList<String> microphonePermissions = new ArrayList<>();
    /**
     * GROUP PHONE
     */
    static ArrayList<String> phonePermissions = new ArrayList<>();

    /**
     * GROUP SENSORS
     */
    static ArrayList<String> sensorsPermissions = new ArrayList<>();
    /**
     * GROUP SMS
     */
    static ArrayList<String> smsPermissions = new ArrayList<>();
    /**
     * GROUP STORAGE
     */
    static ArrayList<String> storagePermissions = new ArrayList<>();

    static{
        // The lists are put in the map while still empty; this works because the map stores
        // references, so the adds below fill the very lists the map returns.
        groupPermissions.put("android.permission-group.CALENDAR",calendarPermissions);
        groupPermissions.put("android.permission-group.CAMERA",cameraPermissions);
        groupPermissions.put("android.permission-group.CONTACTS",contactsPermissions);
        groupPermissions.put("android.permission-group.LOCATION",locationPermissions);
        groupPermissions.put("android.permission-group.MICROPHONE",microphonePermissions);
        groupPermissions.put("android.permission-group.PHONE",phonePermissions);
        groupPermissions.put("android.permission-group.SENSORS",sensorsPermissions);
        groupPermissions.put("android.permission-group.SMS",smsPermissions);
        groupPermissions.put("android.permission-group.STORAGE",storagePermissions);

        // Each permission name appears in exactly one list, so a reverse search from a permission
        // to its group finds at most one match.
        calendarPermissions.add("android.permission.READ_CALENDAR");
        calendarPermissions.add("android.permission.WRITE_CALENDAR");

        cameraPermissions.add("android.permission.CAMERA");

        contactsPermissions.add("android.permission.READ_CONTACTS");
        contactsPermissions.add("android.permission.WRITE_CONTACTS");
        contactsPermissions.add("android.permission.GET_ACCOUNTS");

        locationPermissions.add("android.permission.ACCESS_FINE_LOCATION");
        locationPermissions.add("android.permission.ACCESS_COARSE_LOCATION");

        microphonePermissions.add("android.permission.RECORD_AUDIO");

        // READ_PHONE_STATE is also one of PermissionController's required permissions, so the
        // PHONE group covers it.
        phonePermissions.add("android.permission.READ_PHONE_STATE");
        phonePermissions.add("android.permission.CALL_PHONE");
        phonePermissions.add("android.permission.READ_CALL_LOG");
        phonePermissions.add("android.permission.WRITE_CALL_LOG");
        phonePermissions.add("com.android.voicemail.permission.ADD_VOICEMAIL");
        phonePermissions.add("android.permission.USE_SIP");
        phonePermissions.add("android.permission.PROCESS_OUTGOING_CALLS");

        sensorsPermissions.add("android.permission.BODY_SENSORS");


        smsPermissions.add("android.permission.SEND_SMS");
        smsPermissions.add("android.permission.RECEIVE_SMS");
        smsPermissions.add("android.permission.READ_SMS");
        smsPermissions.add("android.permission.RECEIVE_WAP_PUSH");
        smsPermissions.add("android.permission.RECEIVE_MMS");

        // Both storage entries are the other two required permissions from PermissionController,
        // so the STORAGE group holds them.
        storagePermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        storagePermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
