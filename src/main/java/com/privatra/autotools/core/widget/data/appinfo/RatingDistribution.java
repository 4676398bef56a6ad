/*
 * Keeps five independent boxed counters, jsonMember1 through jsonMember5, each with its own getter
 * and setter and none derived from another.
 */
package com.privatra.autotools.core.widget.data.appinfo;

public class RatingDistribution {

    /**
     * Each field is null until set, so adding them up, for example getJsonMember1() +
     * getJsonMember2(), throws NullPointerException if either is missing. Nothing checks their
     * total against the ratingCount in AppRatingInfo.
     */
    private Integer jsonMember1;
    private Integer jsonMember2;
    private Integer jsonMember3;
    private Integer jsonMember4;
    private Integer jsonMember5;

    public void setJsonMember1(Integer jsonMember1) {
        this.jsonMember1 = jsonMember1;
    }

    public Integer getJsonMember1() {
        return jsonMember1;
    }

    public void setJsonMember2(Integer jsonMember2) {
        this.jsonMember2 = jsonMember2;
    }

    public Integer getJsonMember2() {
        return jsonMember2;
    }

    public void setJsonMember3(Integer jsonMember3) {
        this.jsonMember3 = jsonMember3;
    }

    public Integer getJsonMember3() {
        return jsonMember3;
    }

    public void setJsonMember4(Integer jsonMember4) {
        this.jsonMember4 = jsonMember4;
    }

    public Integer getJsonMember4() {
        return jsonMember4;
    }

    public void setJsonMember5(Integer jsonMember5) {
        this.jsonMember5 = jsonMember5;
    }

    public Integer getJsonMember5() {
        return jsonMember5;
    }

}
