/*
 * Process-wide singleton, created when the class loads, that reads database descriptions from the
 * DBMaster preferences. The last description is read once into a field. A JSON map of descriptions
 * is parsed in the constructor, with an empty map as the fallback when the stored text is empty or
 * cannot be parsed. The Application passed to PreferenceHelper comes from
 * IncubatorManager.getApplication at load time.
 */
package com.privevik.itrdc.mf.framework.db;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DbManager {

    private static DbManager instance = new DbManager();

    private Set<Object> observers = new HashSet<Object>();

    PreferenceHelper preferences = new PreferenceHelper(IncubatorManager.getApplication(),
            "DBMaster");
    /**
     * Depends on preferences being declared above, since field initialisers run in textual order
     * before the constructor body.
     */
    private String lastDescription = preferences.getString("LAST_DB_DECRIPTION", "");

    private HashMap<String, String> descriptionMap;

    private DbManager() {
        String descriptionMapStr = preferences.getString("LAST_DB_DECRIPTION_MAP", "");
        if (!TextUtils.isEmpty(descriptionMapStr)) {
            try {
                descriptionMap = JSON.parseObject(descriptionMapStr,
                        new TypeReference<HashMap<String, String>>() {});
            } catch (Exception e) {
                e.printStackTrace();
                descriptionMap = new HashMap<String, String>();
            }
        }
        // Also covers a parse that returns null without throwing, so descriptionMap is never left
        // null.
        if (descriptionMap == null) {
            descriptionMap = new HashMap<String, String>();
        }
    }

    public static DbManager getInstance() {
        return instance;
    }

    public String getDescription() {
        // Only a null value is replaced by Db.
        return lastDescription == null ? "Db" : lastDescription;
    }
}
