/*
 * Gson model with three TypeObject lists under the keys background, problem and solution. Any
 * absent key makes its getter return null.
 */
package com.lanvotia.tarot.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BpsObject {
    @SerializedName("background")
    private List<TypeObject> background;
    @SerializedName("problem")
    private List<TypeObject> problem;
    @SerializedName("solution")
    private List<TypeObject> solution;

    public List<TypeObject> getBackground() {
        return background;
    }

    public List<TypeObject> getProblem() {
        return problem;
    }

    public List<TypeObject> getSolution() {
        return solution;
    }
}
