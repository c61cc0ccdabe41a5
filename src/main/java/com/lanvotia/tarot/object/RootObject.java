/*
 * Gson reads the keys "present", "future" and "root" into three TypeObject lists. Each getter
 * returns the stored list itself, so changes made by a caller persist.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RootObject {

    @SerializedName("present")
    private List<TypeObject> present;
    @SerializedName("future")
    private List<TypeObject> future;
    @SerializedName("root")
    private List<TypeObject> root;

    public List<TypeObject> getFuture() {
        return future;
    }

    public List<TypeObject> getPresent() {
        return present;
    }

    public List<TypeObject> getRoot() {
        return root;
    }
}
