/*
 * Gson model with ten TypeObject lists under the JSON keys "1" to "10". It has the same shape as
 * AlchemistObject with four more keys. It has only getters, so deserialization fills it.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CcObject {
    /**
     * Each arrayN maps to the exact string key "N"; a key such as "01" would not match and leaves
     * the field null.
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
    @SerializedName("7")
    private List<TypeObject> array7;
    @SerializedName("8")
    private List<TypeObject> array8;
    @SerializedName("9")
    private List<TypeObject> array9;
    /**
     * Two-digit key "10".
     */
    @SerializedName("10")
    private List<TypeObject> array10;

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

    public List<TypeObject> getArray7() {
        return array7;
    }

    public List<TypeObject> getArray8() {
        return array8;
    }

    public List<TypeObject> getArray9() {
        return array9;
    }

    public List<TypeObject> getArray10() {
        return array10;
    }
}
