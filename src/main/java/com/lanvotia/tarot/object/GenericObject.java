/*
 * Reads a JSON object keyed "1", "2" and "3" into three TypeObject lists. The @SerializedName
 * strings are needed because digit-only keys cannot be Java field names.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenericObject {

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
