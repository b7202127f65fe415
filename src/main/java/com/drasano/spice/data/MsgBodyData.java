/*
 * Holds one message body: action type, alert popup value, message id, message type and title, all
 * strings that stay null until set. The static constants are string codes for these fields.
 */
package com.drasano.spice.data;

public class MsgBodyData {
    public static final String MSG_NOTICE = "0";
    public static final String MSG_NOTICE_ALERT = "1";

    private String actionType;
    private String alertPopup;
    private String msgId;
    private String msgType;
    private String title;

    /**
     * MSG_NOTICE_ALERT and MSG_NOTICE_ADD both equal "1", so comparing a field with either gives
     * the same result.
     */
    public static final String MSG_NOTICE_ADD = "1";

    public String getActionType() {
        return actionType;
    }

    public String getAlertPopup() {
        return alertPopup;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAlertPopup(String alertPopup) {
        this.alertPopup = alertPopup;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
