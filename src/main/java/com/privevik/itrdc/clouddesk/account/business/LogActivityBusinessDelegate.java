/*
 * Loads login-log records from the account service and shapes them into row lists for display.
 * Both requests add the selected desk id when one is set, run on the shared thread executor and
 * deliver to the caller's subscriber on the main thread. groupLogsByDay and buildLogList only
 * transform lists: each log becomes a row of kind 0, with kind 1 rows marking a new day and a kind
 * 2 row carrying the record count.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.clouddesk.account.data.LogListData;
import com.privevik.itrdc.clouddesk.account.data.LogListItemData;
import com.privevik.itrdc.clouddesk.desktop.DeskBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.device.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LogActivityBusinessDelegate implements LogActivityBusiness {
    /**
     * Pattern passed to DateUtil.formatTimestamp to derive the day string compared between rows;
     * this class only reads it.
     */
    private String datePattern = "";

    @Override
    public void loadLogPage(int pageNum, int pageSize, Subscriber<LogListData> listLayoutDataNetObeserver) {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("pageNum", String.valueOf(pageNum));
        requestData.put("pageSize", String.valueOf(pageSize));
        String deskId = IncubatorManager.getInstance(DeskBusinessProvider.class).getSelectDeskId();
        // Without a selected desk, desktopId is left out of the request rather than sent empty.
        if (!TextUtils.isEmpty(deskId)) {
            requestData.put("desktopId", String.valueOf(deskId));
        }
        IncubatorManager.getInstance(AccountServiceProvider.class).requestLogs(requestData).subscribeOn(Schedulers.from(ThreadUtils.getExecutor())).observeOn(AndroidSchedulers.mainThread()).subscribe(listLayoutDataNetObeserver);
    }

    @Override
    public void loadLogsOfDay(String date, Subscriber<List<LogItemData>> listLayoutDataNetObeserver) {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("oneDay", String.valueOf(date));
        String deskId = IncubatorManager.getInstance(DeskBusinessProvider.class).getSelectDeskId();
        if (!TextUtils.isEmpty(deskId)) {
            requestData.put("desktopId", String.valueOf(deskId));
        }
        IncubatorManager.getInstance(AccountServiceProvider.class).requestSearchLogs(requestData).subscribeOn(Schedulers.from(ThreadUtils.getExecutor())).observeOn(AndroidSchedulers.mainThread()).subscribe(listLayoutDataNetObeserver);

    }

    @Override
    public List<LogListItemData> groupLogsByDay(LogListItemData cachedItem, List<LogItemData> res) {
        String cachedDay;
        LogListItemData itemData;
        List<LogListItemData> datas = new ArrayList<>();
        // Null or empty input yields an empty list with no header row.
        if (res == null || res.size() <= 0) {
            return datas;
        }
        // Seeding cachedDay from the last row already shown prevents a second header when the next
        // page starts on that same day; with no cached row, the first record always gets a header.
        if (cachedItem != null) {
            String cachedLoginTime = cachedItem.getLogItemData().getLoginTime();
            // Login times must be numeric strings; a non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            cachedDay = DateUtil.formatTimestamp(Long.valueOf(cachedLoginTime).longValue(), datePattern);

        } else {
            cachedDay = "";
        }
        for (LogItemData logItemData : res) {
            String loginTime = logItemData.getLoginTime();
            String day = DateUtil.formatTimestamp(Long.valueOf(loginTime).longValue(), datePattern);
            // a header row starts each new day
            if (!day.equals(cachedDay)) {
                itemData = new LogListItemData("", day, 1);
                datas.add(itemData);
                // Records must arrive grouped by day: days A, A, B give header A, two rows, header
                // B, one row, but A, B, A would repeat header A.
                cachedDay = day;
            }
            itemData = new LogListItemData(0);
            itemData.setLogItemData(logItemData);
            datas.add(itemData);
        }
        return datas;
    }

    @Override
    public List<LogListItemData> buildLogList(List<LogItemData> res) {
        List<LogListItemData> datas = new ArrayList<>();
        // The first row is a kind 2 row whose text is the record count, e.g. three records give a
        // row "3" and then three kind 0 rows; res must be non-null, since size() is read first.
        LogListItemData itemData = new LogListItemData("", String.valueOf(res.size()), 2);
        datas.add(itemData);
        for (LogItemData logItemData : res) {
            itemData = new LogListItemData(0);
            itemData.setLogItemData(logItemData);
            datas.add(itemData);
        }
        return datas;
    }
}
