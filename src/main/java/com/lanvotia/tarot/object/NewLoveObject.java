/*
 * Gson reads the keys "ready", "meeting" and "challenge" into three TypeObject lists. The fields
 * are private and set only by reflection, so the getters are the only way to read them.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewLoveObject {

    @SerializedName("ready")
    private List<TypeObject> ready;
    @SerializedName("meeting")
    private List<TypeObject> meeting;
    @SerializedName("challenge")
    private List<TypeObject> challenge;

    public List<TypeObject> getChallenge() {
        return challenge;
    }

    public List<TypeObject> getMeeting() {
        return meeting;
    }

    public List<TypeObject> getReady() {
        return ready;
    }
}
