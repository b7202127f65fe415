/*
 * Captures the generic type ArrayList<PermissionStatus>, so readIntentData can parse the intent's
 * JSON list with its element type.
 */
package com.privevik.itrdc.clouddesk.permission.ui;

import com.privevik.itrdc.clouddesk.permission.data.PermissionStatus;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class GrantListTypeToken extends TypeToken<ArrayList<PermissionStatus>> {
    final PermissionGrantActivity activity;

    GrantListTypeToken(PermissionGrantActivity activity) {
        this.activity = activity;
    }
}
