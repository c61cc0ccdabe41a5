/*
 * Gson maps the keys "issue", "action" and "event" to three TypeObject lists. The getter order
 * differs from the field order, but only the annotation strings decide which key fills which list.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IaeObject {

    @SerializedName("issue")
    private List<TypeObject> issue;
    @SerializedName("action")
    private List<TypeObject> action;

    @SerializedName("event")
    private List<TypeObject> event;

    public List<TypeObject> getAction() {
        return action;
    }

    public List<TypeObject> getEvent() {
        return event;
    }

    public List<TypeObject> getIssue() {
        return issue;
    }
}
