package com.valravik.android.push.dto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action button parsed from a "pyze_actions" entry.
 */
public class PyzePushButton {

    public String buttonName;
    public String buttonId;
    public String actionType; //s, w, d, c
    public String actionInfo; //given for share, web and deep link action
	
	public PyzePushButton(){}

    /**
     * All four keys are required; a missing key throws JSONException.
     */
    public PyzePushButton(JSONObject json) throws JSONException {
        this.buttonName = json.getString("btnName");
        this.buttonId = json.getString("btnId");
        this.actionType = json.getString("a_type");
        this.actionInfo = json.getString("a_info");
    }
}
