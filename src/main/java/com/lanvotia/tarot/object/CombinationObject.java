/*
 * Holds a JSON object whose values are lists of TypeObject, one list per fixed key, filled by Gson
 * through the @SerializedName annotations and read back through the getters. Gson writes the
 * private fields by reflection, so the class needs no setters or constructor. Any key missing from
 * the JSON, or given as null, leaves its field null, and keys with no matching annotation are
 * skipped. The 77 keys fall into six runs: "11" to "21", "00" to "09", and four letter-prefixed
 * runs C, P, S and W, each with the suffixes 0 to 9 then P, N, Q and K.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nothing here supplies a default when the source JSON lacks a key, so callers must null-check
 * each list before use.
 */
public class CombinationObject {

    @SerializedName("11")
    private List<TypeObject> array11;
    @SerializedName("12")
    private List<TypeObject> array12;
    @SerializedName("13")
    private List<TypeObject> array13;
    @SerializedName("14")
    private List<TypeObject> array14;
    @SerializedName("15")
    private List<TypeObject> array15;
    @SerializedName("16")
    private List<TypeObject> array16;
    @SerializedName("17")
    private List<TypeObject> array17;
    @SerializedName("18")
    private List<TypeObject> array18;
    @SerializedName("19")
    private List<TypeObject> array19;
    @SerializedName("20")
    private List<TypeObject> array20;
    @SerializedName("21")
    private List<TypeObject> array21;

    /**
     * This run stops at "09" and the previous run starts at "11", so no field takes the key "10";
     * Gson ignores such an entry if the JSON has one. Matching is exact, so "0" or "9" would not
     * fill these fields either.
     */
    @SerializedName("00")
    private List<TypeObject> array00;
    @SerializedName("01")
    private List<TypeObject> array01;
    @SerializedName("02")
    private List<TypeObject> array02;
    @SerializedName("03")
    private List<TypeObject> array03;
    @SerializedName("04")
    private List<TypeObject> array04;
    @SerializedName("05")
    private List<TypeObject> array05;
    @SerializedName("06")
    private List<TypeObject> array06;
    @SerializedName("07")
    private List<TypeObject> array07;
    @SerializedName("08")
    private List<TypeObject> array08;
    @SerializedName("09")
    private List<TypeObject> array09;

    /**
     * Each lettered run keeps the same fourteen suffixes, 0 to 9 then P, N, Q, K, with field name
     * arrayXY for key XY. A key added to one run needs both a field and a getter written to that
     * pattern.
     */
    @SerializedName("C0")
    private List<TypeObject> arrayC0;
    @SerializedName("C1")
    private List<TypeObject> arrayC1;
    @SerializedName("C2")
    private List<TypeObject> arrayC2;
    @SerializedName("C3")
    private List<TypeObject> arrayC3;
    @SerializedName("C4")
    private List<TypeObject> arrayC4;
    @SerializedName("C5")
    private List<TypeObject> arrayC5;
    @SerializedName("C6")
    private List<TypeObject> arrayC6;
    @SerializedName("C7")
    private List<TypeObject> arrayC7;
    @SerializedName("C8")
    private List<TypeObject> arrayC8;
    @SerializedName("C9")
    private List<TypeObject> arrayC9;
    @SerializedName("CP")
    private List<TypeObject> arrayCP;
    @SerializedName("CN")
    private List<TypeObject> arrayCN;
    @SerializedName("CQ")
    private List<TypeObject> arrayCQ;
    @SerializedName("CK")
    private List<TypeObject> arrayCK;

    /**
     * Gson refuses to build an adapter for the class if two fields share one serialized name, so a
     * copied block must have every annotation renamed, as here with P in place of C.
     */
    @SerializedName("P0")
    private List<TypeObject> arrayP0;
    @SerializedName("P1")
    private List<TypeObject> arrayP1;
    @SerializedName("P2")
    private List<TypeObject> arrayP2;
    @SerializedName("P3")
    private List<TypeObject> arrayP3;
    @SerializedName("P4")
    private List<TypeObject> arrayP4;
    @SerializedName("P5")
    private List<TypeObject> arrayP5;
    @SerializedName("P6")
    private List<TypeObject> arrayP6;
    @SerializedName("P7")
    private List<TypeObject> arrayP7;
    @SerializedName("P8")
    private List<TypeObject> arrayP8;
    @SerializedName("P9")
    private List<TypeObject> arrayP9;
    @SerializedName("PP")
    private List<TypeObject> arrayPP;
    @SerializedName("PN")
    private List<TypeObject> arrayPN;
    @SerializedName("PQ")
    private List<TypeObject> arrayPQ;
    @SerializedName("PK")
    private List<TypeObject> arrayPK;

    /**
     * Keys S0 to SK. Like every field here, the list is stored as Gson built it, keeping the
     * element order of the JSON array.
     */
    @SerializedName("S0")
    private List<TypeObject> arrayS0;
    @SerializedName("S1")
    private List<TypeObject> arrayS1;
    @SerializedName("S2")
    private List<TypeObject> arrayS2;
    @SerializedName("S3")
    private List<TypeObject> arrayS3;
    @SerializedName("S4")
    private List<TypeObject> arrayS4;
    @SerializedName("S5")
    private List<TypeObject> arrayS5;
    @SerializedName("S6")
    private List<TypeObject> arrayS6;
    @SerializedName("S7")
    private List<TypeObject> arrayS7;
    @SerializedName("S8")
    private List<TypeObject> arrayS8;
    @SerializedName("S9")
    private List<TypeObject> arrayS9;
    @SerializedName("SP")
    private List<TypeObject> arraySP;
    @SerializedName("SN")
    private List<TypeObject> arraySN;
    @SerializedName("SQ")
    private List<TypeObject> arraySQ;
    @SerializedName("SK")
    private List<TypeObject> arraySK;

    /**
     * Keys W0 to WK close the last run. An empty JSON array yields an empty list rather than null,
     * which callers may need to tell apart from a missing key.
     */
    @SerializedName("W0")
    private List<TypeObject> arrayW0;
    @SerializedName("W1")
    private List<TypeObject> arrayW1;
    @SerializedName("W2")
    private List<TypeObject> arrayW2;
    @SerializedName("W3")
    private List<TypeObject> arrayW3;
    @SerializedName("W4")
    private List<TypeObject> arrayW4;
    @SerializedName("W5")
    private List<TypeObject> arrayW5;
    @SerializedName("W6")
    private List<TypeObject> arrayW6;
    @SerializedName("W7")
    private List<TypeObject> arrayW7;
    @SerializedName("W8")
    private List<TypeObject> arrayW8;
    @SerializedName("W9")
    private List<TypeObject> arrayW9;
    @SerializedName("WP")
    private List<TypeObject> arrayWP;
    @SerializedName("WN")
    private List<TypeObject> arrayWN;
    @SerializedName("WQ")
    private List<TypeObject> arrayWQ;
    @SerializedName("WK")
    private List<TypeObject> arrayWK;

    /**
     * Each getter hands back the field itself, not a copy. A caller that adds to or clears the
     * returned list changes what every later call to the same getter returns.
     */
    public List<TypeObject> getArray11() {
        return array11;
    }

    public List<TypeObject> getArray12() {
        return array12;
    }

    public List<TypeObject> getArray13() {
        return array13;
    }

    public List<TypeObject> getArray14() {
        return array14;
    }

    public List<TypeObject> getArray15() {
        return array15;
    }

    public List<TypeObject> getArray16() {
        return array16;
    }

    public List<TypeObject> getArray17() {
        return array17;
    }

    public List<TypeObject> getArray18() {
        return array18;
    }

    public List<TypeObject> getArray19() {
        return array19;
    }

    public List<TypeObject> getArray20() {
        return array20;
    }

    public List<TypeObject> getArray21() {
        return array21;
    }

    /**
     * Returns the list read from key "00", or null if the parsed JSON had no such key.
     */
    public List<TypeObject> getArray00() {
        return array00;
    }

    public List<TypeObject> getArray01() {
        return array01;
    }

    public List<TypeObject> getArray02() {
        return array02;
    }

    public List<TypeObject> getArray03() {
        return array03;
    }

    public List<TypeObject> getArray04() {
        return array04;
    }

    public List<TypeObject> getArray05() {
        return array05;
    }

    public List<TypeObject> getArray06() {
        return array06;
    }

    public List<TypeObject> getArray07() {
        return array07;
    }

    public List<TypeObject> getArray08() {
        return array08;
    }

    public List<TypeObject> getArray09() {
        return array09;
    }

    /**
     * The C-run getters return the lists read from keys C0 through CK, in the same order as the
     * fields.
     */
    public List<TypeObject> getArrayC0() {
        return arrayC0;
    }

    public List<TypeObject> getArrayC1() {
        return arrayC1;
    }

    public List<TypeObject> getArrayC2() {
        return arrayC2;
    }

    public List<TypeObject> getArrayC3() {
        return arrayC3;
    }

    public List<TypeObject> getArrayC4() {
        return arrayC4;
    }

    public List<TypeObject> getArrayC5() {
        return arrayC5;
    }

    public List<TypeObject> getArrayC6() {
        return arrayC6;
    }

    public List<TypeObject> getArrayC7() {
        return arrayC7;
    }

    public List<TypeObject> getArrayC8() {
        return arrayC8;
    }

    public List<TypeObject> getArrayC9() {
        return arrayC9;
    }

    public List<TypeObject> getArrayCP() {
        return arrayCP;
    }

    public List<TypeObject> getArrayCN() {
        return arrayCN;
    }

    public List<TypeObject> getArrayCQ() {
        return arrayCQ;
    }

    public List<TypeObject> getArrayCK() {
        return arrayCK;
    }

    public List<TypeObject> getArrayP0() {
        return arrayP0;
    }

    public List<TypeObject> getArrayP1() {
        return arrayP1;
    }

    public List<TypeObject> getArrayP2() {
        return arrayP2;
    }

    public List<TypeObject> getArrayP3() {
        return arrayP3;
    }

    public List<TypeObject> getArrayP4() {
        return arrayP4;
    }

    public List<TypeObject> getArrayP5() {
        return arrayP5;
    }

    public List<TypeObject> getArrayP6() {
        return arrayP6;
    }

    public List<TypeObject> getArrayP7() {
        return arrayP7;
    }

    public List<TypeObject> getArrayP8() {
        return arrayP8;
    }

    public List<TypeObject> getArrayP9() {
        return arrayP9;
    }

    public List<TypeObject> getArrayPP() {
        return arrayPP;
    }

    public List<TypeObject> getArrayPN() {
        return arrayPN;
    }

    public List<TypeObject> getArrayPQ() {
        return arrayPQ;
    }

    public List<TypeObject> getArrayPK() {
        return arrayPK;
    }

    /**
     * Same contract as the other getters: the stored list for key S0, or null when absent.
     */
    public List<TypeObject> getArrayS0() {
        return arrayS0;
    }

    public List<TypeObject> getArrayS1() {
        return arrayS1;
    }

    public List<TypeObject> getArrayS2() {
        return arrayS2;
    }

    public List<TypeObject> getArrayS3() {
        return arrayS3;
    }

    public List<TypeObject> getArrayS4() {
        return arrayS4;
    }

    public List<TypeObject> getArrayS5() {
        return arrayS5;
    }

    public List<TypeObject> getArrayS6() {
        return arrayS6;
    }

    public List<TypeObject> getArrayS7() {
        return arrayS7;
    }

    public List<TypeObject> getArrayS8() {
        return arrayS8;
    }

    public List<TypeObject> getArrayS9() {
        return arrayS9;
    }

    public List<TypeObject> getArraySP() {
        return arraySP;
    }

    public List<TypeObject> getArraySN() {
        return arraySN;
    }

    public List<TypeObject> getArraySQ() {
        return arraySQ;
    }

    public List<TypeObject> getArraySK() {
        return arraySK;
    }

    public List<TypeObject> getArrayW0() {
        return arrayW0;
    }

    public List<TypeObject> getArrayW1() {
        return arrayW1;
    }

    public List<TypeObject> getArrayW2() {
        return arrayW2;
    }

    public List<TypeObject> getArrayW3() {
        return arrayW3;
    }

    public List<TypeObject> getArrayW4() {
        return arrayW4;
    }

    public List<TypeObject> getArrayW5() {
        return arrayW5;
    }

    public List<TypeObject> getArrayW6() {
        return arrayW6;
    }

    public List<TypeObject> getArrayW7() {
        return arrayW7;
    }

    public List<TypeObject> getArrayW8() {
        return arrayW8;
    }

    public List<TypeObject> getArrayW9() {
        return arrayW9;
    }

    public List<TypeObject> getArrayWP() {
        return arrayWP;
    }

    public List<TypeObject> getArrayWN() {
        return arrayWN;
    }

    public List<TypeObject> getArrayWQ() {
        return arrayWQ;
    }

    /**
     * Last getter, for key WK. Like the rest, it does no lookup or parsing; it only returns what
     * Gson stored during deserialisation.
     */
    public List<TypeObject> getArrayWK() {
        return arrayWK;
    }
}
