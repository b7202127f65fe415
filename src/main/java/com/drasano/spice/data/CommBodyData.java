/*
 * Holds one command body with an action type, a description and an operator id, all strings that
 * stay null until set. Each PARAM_ constant holds the key name for one field, spelled exactly as
 * that field is.
 */
package com.drasano.spice.data;

public class CommBodyData {
    /**
     * Action-type code kept as a string and compared by value, not as a number.
     */
    public static final String COMM_LOCK = "15";

    public static final String PARAM_ACTION_TYPE = "actionType";
    public static final String PARAM_DESCRIPTION = "description";
    public static final String PARAM_OPERATOR_ID = "operatorId";

    private String actionType;
    private String description;
    private String operatorId;

    public String getActionType() {
        return actionType;
    }

    public String getDescription() {
        return description;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
