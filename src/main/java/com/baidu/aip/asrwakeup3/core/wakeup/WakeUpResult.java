package com.baidu.aip.asrwakeup3.core.wakeup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One wake-up event of the engine, parsed from its JSON ({"errorCode":0,"errorDesc":..,"word":..}). errorCode 0 is a
 * wake-up by word.
 */
public class WakeUpResult {
    private String name;
    private String origalJson;
    private String word;
    private String desc;
    private int errorCode;

    public static WakeUpResult parseJson(String name, String jsonStr) {
        WakeUpResult result = new WakeUpResult();
        result.name = name;
        result.origalJson = jsonStr;
        try {
            JSONObject json = new JSONObject(jsonStr);
            result.errorCode = json.optInt("errorCode");
            result.desc = json.optString("errorDesc");
            result.word = json.optString("word", null);
        } catch (JSONException e) {
            result.errorCode = -1;
            result.desc = "bad wake-up result: " + jsonStr;
        }
        return result;
    }

    public boolean hasError() {
        return errorCode != 0;
    }

    public String getName() {
        return name;
    }

    public String getOrigalJson() {
        return origalJson;
    }

    public String getWord() {
        return word;
    }

    public String getDesc() {
        return desc;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
