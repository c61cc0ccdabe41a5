/*
 * Maps the JSON keys "work", "apart" and "together" to three TypeObject lists by Gson reflection;
 * a key absent from the input leaves its list null.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelationshipObject {

    @SerializedName("work")
    private List<TypeObject> work;
    @SerializedName("apart")
    private List<TypeObject> apart;
    @SerializedName("together")
    private List<TypeObject> together;

    public List<TypeObject> getApart() {
        return apart;
    }

    public List<TypeObject> getTogether() {
        return together;
    }

    public List<TypeObject> getWork() {
        return work;
    }
}
