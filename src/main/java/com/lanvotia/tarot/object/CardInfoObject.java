/*
 * Gson model of one card's details: image name and number, three nested part groups under the
 * short keys p, k and m, and two string lists. The nested classes map numbered JSON keys to partN
 * fields. Setters let code build or edit an instance after parsing.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardInfoObject {
    @SerializedName("img_name")
    private String imgName;
    /**
     * Kept as a string, so numeric use needs parsing.
     */
    @SerializedName("img_num")
    private String imgNum;
    /**
     * "p" holds two parts, "k" four and "m" one. Gson ignores extra keys inside them.
     */
    @SerializedName("p")
    private PairPartsDto pairParts;
    @SerializedName("k")
    private KeyPartsDto keyParts;
    @SerializedName("m")
    private MarkPartsDto markParts;
    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("key_meanings")
    private List<String> keyMeanings;
    @SerializedName("symbols")
    private List<String> symbols;

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgNum() {
        return imgNum;
    }

    public void setImgNum(String imgNum) {
        this.imgNum = imgNum;
    }

    public PairPartsDto getPairParts() {
        return pairParts;
    }

    public void setPairParts(PairPartsDto pairParts) {
        this.pairParts = pairParts;
    }

    public KeyPartsDto getKeyParts() {
        return keyParts;
    }

    public void setKeyParts(KeyPartsDto keyParts) {
        this.keyParts = keyParts;
    }

    public MarkPartsDto getMarkParts() {
        return markParts;
    }

    public void setMarkParts(MarkPartsDto markParts) {
        this.markParts = markParts;
    }

    public List<String> getKeyMeanings() {
        return keyMeanings;
    }

    public void setKeyMeanings(List<String> keyMeanings) {
        this.keyMeanings = keyMeanings;
    }

    public List<String> getSymbols() {
        return symbols;
    }

    public void setSymbols(List<String> symbols) {
        this.symbols = symbols;
    }

    /**
     * Keys "1" and "2" fill part1 and part2.
     */
    public static class PairPartsDto {
        @SerializedName("1")
        private String part1;
        @SerializedName("2")
        private String part2;

        public String getPart1() {
            return part1;
        }

        public void setPart1(String part1) {
            this.part1 = part1;
        }

        public String getPart2() {
            return part2;
        }

        public void setPart2(String part2) {
            this.part2 = part2;
        }
    }

    /**
     * Keys "1" to "4" fill part1 to part4; a missing key leaves its field null.
     */
    public static class KeyPartsDto {
        @SerializedName("1")
        private String part1;
        @SerializedName("2")
        private String part2;
        @SerializedName("3")
        private String part3;
        @SerializedName("4")
        private String part4;

        public String getPart1() {
            return part1;
        }

        public void setPart1(String part1) {
            this.part1 = part1;
        }

        public String getPart2() {
            return part2;
        }

        public void setPart2(String part2) {
            this.part2 = part2;
        }

        public String getPart3() {
            return part3;
        }

        public void setPart3(String part3) {
            this.part3 = part3;
        }

        public String getPart4() {
            return part4;
        }

        public void setPart4(String part4) {
            this.part4 = part4;
        }
    }

    /**
     * Only key "1" is read.
     */
    public static class MarkPartsDto {
        @SerializedName("1")
        private String part1;

        public String getPart1() {
            return part1;
        }

        public void setPart1(String part1) {
            this.part1 = part1;
        }
    }
}
