package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

/**
 * One text entry of the card data, as in {"text": "..."}.
 */
public class TypeObject {
    @SerializedName("text")
    private String text;
}
