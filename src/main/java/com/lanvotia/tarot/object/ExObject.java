/*
 * Gson fills three TypeObject lists from the keys "past", "present" and "future". The getters
 * return the stored lists directly, or null where a key was absent.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExObject {

    @SerializedName("past")
    private List<TypeObject> past;
    @SerializedName("present")
    private List<TypeObject> present;
    @SerializedName("future")
    private List<TypeObject> future;

    public List<TypeObject> getFuture() {
        return future;
    }

    public List<TypeObject> getPast() {
        return past;
    }

    public List<TypeObject> getPresent() {
        return present;
    }
}
