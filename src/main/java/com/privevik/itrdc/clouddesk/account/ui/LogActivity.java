/*
 * Log screen that lists entries one page at a time and can switch to showing a single day picked
 * from a date dialog. Whether the close control (mLlClose) is visible is the flag for search mode:
 * getData then reloads the chosen day, and otherwise loads page currentPage of size pageSize. The
 * picker is built lazily on the first search click and reused afterwards. closeSearch leaves
 * search mode, resets to the first page and clears the list.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.adapter.LogListAdapter;
import com.privevik.itrdc.clouddesk.account.business.LogActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.DateUtils;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.PickerDialogLayout;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class LogActivity extends BaseUIActivity {
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.lv_log)
    ListView mLvLog;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;
    /**
     * The first page is 1; currentPage starts here and is reset to it by dropDownRefresh and
     * closeSearch.
     */
    int pageNumber = 1;
    private int pageSize = 10;
    int currentPage = pageNumber;

    /**
     * Holds the selected day; it is created on the first search click and reset to now by
     * closeSearch.
     */
    private Calendar calendar;
    com.bigkoo.pickerview.view.TimePickerView datePicker = null;
    LogListAdapter adapter;

    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LogActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return 2131492907;
    }

    @Override
    protected void initIntentData() {

    }

    @Override
    protected int getUITheme() {
        // The theme depends on whether the device is IPTV.
        if (!DeviceUtils.isIptvDevice(this)){
            return 2131821067;
        }
        return 2131820757;
    }

    @Override
    public void onAttachedToWindow () {
        super.onAttachedToWindow ();
        // Sizing runs once the window is attached.
        DeviceUtils.sizeWindowForTv (this );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        mTitleBar.setMuneItemClickListenter(new LogTitleBarListener(this));
        mTitleBar.setTitle(2131755076);
        adapter = new LogListAdapter(this);
        mLvLog.setAdapter(adapter);
        setLoadingView();

    }

    @Override
    protected void getData() {
        // In search mode a refresh reloads the chosen day instead of paging.
        if(mLlClose.getVisibility() == View.VISIBLE){
            toSearch();
        }else{
            IncubatorManager.getInstance(LogActivityBusiness.class)
                    .loadLogPage(currentPage, pageSize, new LogListSubscriber(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
            datePicker = null;
        }
    }

    @Override
    public void pullRefresh() {
        getData();
    }

    @Override
    public void dropDownRefresh() {
        // Pull-down goes back to the first page before loading.
        currentPage = pageNumber;
        getData();
    }

    @OnClick(R.id.tv_search)
    void clickSearch(){
        // The picker is built once; later clicks only show it again.
        if (datePicker == null) {
            Calendar oldDate = Calendar.getInstance();
            // The lower bound of the range is fixed in code, with zero-based Calendar months; the
            // upper bound is the moment the picker is built.
            oldDate.set(2018, 0, 1);
            Calendar newDate = Calendar.getInstance();
            if (calendar == null)
                calendar = Calendar.getInstance();
            // On confirm, the day is shown as yyyy-MM-dd in the search label and stored, the down
            // arrow is swapped for the close control to enter search mode, and that day is loaded.
            com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date1, v) -> {
                mTvSearch.setText(DateUtils.format2(date1, "yyyy-MM-dd"));

                calendar.setTimeInMillis(date1.getTime());
                mIvDown.setVisibility(View.GONE);
                mLlClose.setVisibility(View.VISIBLE);
                toSearch();
            });
            pvTime.setTitleText(getString(2131755080));
            pvTime.setDate(calendar);
            pvTime.setContentTextSize(20);
            // Only the year, month and day columns are shown.
            pvTime.setType(new boolean[]{true, true, true, false, false, false});
            pvTime.setLineSpacingMultiplier(2.5f);
            pvTime.setTextColorCenter(Color.argb(0xFF, 0x3d, 0xa0, 0xff));
            pvTime.setTextXOffset(20, 20, 20, 0, 0, 0);
            pvTime.setRangDate(oldDate, newDate);
            pvTime.isDialog(true);
            pvTime.setOutSideCancelable(true);
            pvTime.setGravity(Gravity.CENTER);
            pvTime.setTextColorOut(Color.argb(0xFF, 0xAA, 0xAA, 0xAA));
            pvTime.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            pvTime.setLayoutRes(2131493060, new LogCustomViewCallback(this));
            datePicker = pvTime.build();
            // Screens with a size type of 3 or more use layout variant 1; smaller screens use
            // variant 0.
            if (ScreenUtil.getScreenSizeType() >= 3) {
                PickerDialogLayout.applyLayout(datePicker, 1);
            } else {
                PickerDialogLayout.applyLayout(datePicker, 0);
            }
        }
        datePicker.show();
    }

    /**
     * Leaves search mode: restores the label, resets the date to now and the page to the first,
     * and empties the list. It depends on calendar and datePicker having been created by
     * clickSearch.
     */
    @OnClick(R.id.ll_close)
    public void closeSearch(){
        mTvSearch.setText(2131755079);
        calendar.setTimeInMillis(System.currentTimeMillis());
        mIvDown.setVisibility(View.VISIBLE);
        mLlClose.setVisibility(View.GONE);
        currentPage = pageNumber;
        adapter.changeList(new ArrayList<>());
        setLoadingView();
        datePicker.dismiss();
    }

    String getSearchText() {
        return mTvSearch.getText().toString();
    }

    private void toSearch() {
        // The query is the label text, so it must be the yyyy-MM-dd date the picker wrote there.
        IncubatorManager.getInstance(LogActivityBusiness.class).loadLogsOfDay(getSearchText(), new LogListReplaceSubscriber(this));
    }
}
