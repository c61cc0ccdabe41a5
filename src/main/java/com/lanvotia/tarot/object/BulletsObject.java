package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One bullet group of the card data, as in {"type": "list", "items": ["..."]}.
 */
public class BulletsObject {
    @SerializedName("type")
    private String type;
    @SerializedName("items")
    private List<String> items;
}
