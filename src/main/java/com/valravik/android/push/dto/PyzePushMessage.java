/*
 * Holds one push payload read from a string map. Plain fields come straight from the keys mid,
 * cid, title, msg, mediaUrl, a_type and a_info, and a missing key leaves its field null. The
 * buttons are parsed from a JSON array under pyze_actions.
 */
package com.valravik.android.push.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PyzePushMessage {

    public String messageId;
    public String campaignId;
    public String title;
    public String message;
    public String imageUrl;
    public String actionType; //s, w, d, c
    public String actionInfo; //given for share, web and deep link action
    public List<PyzePushButton> actionButtons;
	
	public PyzePushMessage(){}

    public PyzePushMessage(Map<String, String> map) {
        this.messageId = map.get("mid");
        this.campaignId = map.get("cid");
        this.title = map.get("title");
        this.message = map.get("msg");
        this.imageUrl = map.get("mediaUrl");
        this.actionType = map.get("a_type");
        this.actionInfo = map.get("a_info");
        try {
            // A JSONException anywhere in the buttons, such as malformed JSON or a button missing
            // any of its four keys, drops all buttons rather than keeping the ones parsed so far.
            this.actionButtons = getParsedActions(map);
        } catch (JSONException e) {
            this.actionButtons = null;
        }
    }

    private ArrayList<PyzePushButton> getParsedActions(Map<String, String> map) throws JSONException {
        ArrayList<PyzePushButton> pyzePushButtons = null;
        String actionsString = map.get("pyze_actions");
        if(actionsString != null){
            JSONArray jsonArray = new JSONArray(actionsString);
            // An absent key or an empty array yields null rather than an empty list, so callers
            // only need to check for null.
            if(jsonArray.length() > 0){
                pyzePushButtons = new ArrayList<>();
                for( int i = 0; i < jsonArray.length(); i++){
                    pyzePushButtons.add(new PyzePushButton((JSONObject)jsonArray.get(i)));
                }
            }
        }
        return pyzePushButtons;
    }
}
