/*
 * Three TypeObject lists are filled by Gson from keys "1", "2" and "3", with field arrayN taking
 * key N. Missing keys leave null, and the getters return the stored lists, not copies.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoveObject {

    @SerializedName("1")
    private List<TypeObject> array1;

    @SerializedName("2")
    private List<TypeObject> array2;

    @SerializedName("3")
    private List<TypeObject> array3;

    public List<TypeObject> getArray1() {
        return array1;
    }

    public List<TypeObject> getArray2() {
        return array2;
    }

    public List<TypeObject> getArray3() {
        return array3;
    }
}
