/*
 * Top-level Gson model grouping a card's sections under thirteen JSON keys. The fields are private
 * and the class has no accessors.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardObject {
    @SerializedName("body")
    private List<TypeObject> body;
    @SerializedName("birthday")
    private List<TypeObject> birthday;
    /**
     * Short JSON keys map to the longer field names; the key, not the field name, must match the
     * data.
     */
    @SerializedName("ex")
    private ExObject exObject;
    @SerializedName("iae")
    private IaeObject iaeObject;
    @SerializedName("love")
    private LoveObject loveObject;
    @SerializedName("combination")
    private CombinationObject combinationObject;
    @SerializedName("cc")
    private CcObject ccObject;
    @SerializedName("alchemist")
    private AlchemistObject alchemistObject;
    @SerializedName("eng")
    private EngObject engObject;
    @SerializedName("bps")
    private BpsObject bpsObject;
    @SerializedName("year")
    private YearObject yearObject;
    @SerializedName("generic")
    private GenericObject genericObject;
    @SerializedName("bullets")
    private BulletsObject bulletsObject;
}
