/*
 * Gson model holding six TypeObject lists under the JSON keys "1" to "6". It has only getters, so
 * deserialization fills it.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlchemistObject {
    /**
     * Each arrayN maps to key "N". A missing or renamed key leaves that list null rather than
     * empty.
     */
    @SerializedName("1")
    private List<TypeObject> array1;
    @SerializedName("2")
    private List<TypeObject> array2;
    @SerializedName("3")
    private List<TypeObject> array3;
    @SerializedName("4")
    private List<TypeObject> array4;
    @SerializedName("5")
    private List<TypeObject> array5;
    @SerializedName("6")
    private List<TypeObject> array6;

    public List<TypeObject> getArray1() {
        return array1;
    }

    public List<TypeObject> getArray2() {
        return array2;
    }

    public List<TypeObject> getArray3() {
        return array3;
    }

    public List<TypeObject> getArray4() {
        return array4;
    }

    public List<TypeObject> getArray5() {
        return array5;
    }

    public List<TypeObject> getArray6() {
        return array6;
    }
}
