/*
 * Gson fills three TypeObject lists from the four-digit numeric string keys named in the
 * annotations. Any other such key in the JSON has no field and is skipped.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YearObject {

    @SerializedName("2016")
    private List<TypeObject> array2016;

    @SerializedName("2017")
    private List<TypeObject> array2017;

    @SerializedName("2018")
    private List<TypeObject> array2018;

    public List<TypeObject> getArray2016() {
        return array2016;
    }

    public List<TypeObject> getArray2017() {
        return array2017;
    }

    public List<TypeObject> getArray2018() {
        return array2018;
    }


}
