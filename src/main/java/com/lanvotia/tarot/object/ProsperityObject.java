/*
 * Gson fills three TypeObject lists from the keys "future", "past" and "present". Field order has
 * no effect on which key is read, since each annotation names its own key.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProsperityObject {

    @SerializedName("future")
    private List<TypeObject> future;
    @SerializedName("past")
    private List<TypeObject> past;
    @SerializedName("present")
    private List<TypeObject> present;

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
