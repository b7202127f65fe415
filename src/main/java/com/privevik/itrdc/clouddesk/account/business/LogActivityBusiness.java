/*
 * Contract for the login-log screen: fetching a page of logs or one day's logs, and turning log
 * records into display rows. groupLogsByDay inserts day header rows, continuing from a row already
 * shown, while buildLogList puts a single count row first.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.clouddesk.account.data.LogListData;
import com.privevik.itrdc.clouddesk.account.data.LogListItemData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

import java.util.List;

public interface LogActivityBusiness extends IBaseInjectInterface {
    void loadLogPage(int pageNum, int pageSize, Subscriber<LogListData> listLayoutDataNetObeserver);

    void loadLogsOfDay(String date, Subscriber<List<LogItemData>> listLayoutDataNetObeserver);

    List<LogListItemData> groupLogsByDay(LogListItemData cachedItem, List<LogItemData> res);

    List<LogListItemData> buildLogList(List<LogItemData> res);
}
