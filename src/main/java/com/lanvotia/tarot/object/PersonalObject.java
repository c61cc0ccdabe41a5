/*
 * Gson maps twelve JSON keys to TypeObject lists: "long1", "short" and the two-digit keys "01" to
 * "10", each read back through its own getter. The fields have no access modifier, so code in the
 * same package can also read or replace them directly.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalObject {

    @SerializedName("long1")
    List<TypeObject> arrayLong1;

    @SerializedName("short")
    List<TypeObject> arrayShort;

    /**
     * Key matching is exact, so a JSON key "1" would not fill array01; these fields need the
     * zero-padded form.
     */
    @SerializedName("01")
    List<TypeObject> array01;
    @SerializedName("02")
    List<TypeObject> array02;
    @SerializedName("03")
    List<TypeObject> array03;
    @SerializedName("04")
    List<TypeObject> array04;
    @SerializedName("05")
    List<TypeObject> array05;
    @SerializedName("06")
    List<TypeObject> array06;
    @SerializedName("07")
    List<TypeObject> array07;
    @SerializedName("08")
    List<TypeObject> array08;
    @SerializedName("09")
    List<TypeObject> array09;

    /**
     * "10" already has two digits, so it carries no padding, and field array10 takes it.
     */
    @SerializedName("10")
    List<TypeObject> array10;

    public List<TypeObject> getArray10() { return array10; }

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

    public List<TypeObject> getArrayLong1() {
        return arrayLong1;
    }

    public List<TypeObject> getArrayShort() {
        return arrayShort;
    }
}
