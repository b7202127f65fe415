/*
 * Full-screen popup offering two actions for an IPTV report entry, feedback and history. The
 * constructor inflates the layout, sizes it to the screen and binds click handlers with Butter
 * Knife. The reportable flag and source title are only passed on to the feedback activity. Each
 * action starts its activity and then dismisses the popup.
 */
package com.privevik.itrdc.deskreport.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;

public class ReportIptvIndexPopup extends PopupWindow {

    protected Context context;
    private boolean reportable;
    private String sourceTitle;


    public ReportIptvIndexPopup(Context context,boolean reportable,String sourceTitle) {
        this.context = context;
        this.reportable = reportable;
        this.sourceTitle= sourceTitle;
        // Focusable so the popup takes input; with outside touches turned off, closing goes
        // through the close icon or a tap on the root layout.
        setFocusable(true);
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.report_popup_index, null, false);
        // Width and height come from the screen size, so the popup covers the whole screen.
        setWidth(ScreenUtil.getScreenWidth());
        setHeight(ScreenUtil.getScreenHeight());
        setContentView(contentView);
        setOutsideTouchable(false);
        ButterKnife.bind(this, contentView);
    }


    /**
     * The root layout shares this handler, so a tap on the backdrop that no child consumes closes
     * the popup.
     */
    @OnClick({R.id.iv_close, R.id.fl_root})
    public void clickClose() {
        dismiss();
    }

    /**
     * 反馈
     */
    @OnClick(R.id.bt_report)
    public void clickFeedBack() {
        // The activity is started from the stored context before the popup is dismissed.
        IPTVFeedBackIndexActivity.start(context,reportable,sourceTitle);
        clickClose();
    }

    /**
     * 历史
     */
    @OnClick(R.id.bt_report_history)
    public void clickHistory() {
        ReportHistoryListActivity.startActivity(context);
        clickClose();
    }

}
