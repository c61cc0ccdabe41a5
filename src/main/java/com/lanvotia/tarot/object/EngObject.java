/*
 * Maps a JSON object with keys "today" and "work" to two TypeObject lists via Gson; an absent key
 * leaves its getter returning null.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EngObject {

    @SerializedName("today")
    private List<TypeObject> today;
    @SerializedName("work")
    private List<TypeObject> work;

    public List<TypeObject> getToday() {
        return today;
    }

    public List<TypeObject> getWork() {
        return work;
    }
}
