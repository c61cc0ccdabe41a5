/*
 * Holds three strings read by Gson from the JSON keys "sign", "card" and "meaning"; any key absent
 * from the input leaves its getter returning null.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

public class ItemRootCardObject {

    @SerializedName("sign")
    private String sign;

    @SerializedName("card")
    private String card;

    @SerializedName("meaning")
    private String meaning;

    public String getSign() {
        return sign;
    }


    public String getCard() {
        return card;
    }

    public String getMeaning() {
        return meaning;
    }

}
