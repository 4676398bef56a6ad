/*
 * Groups an app's rating summary, an average, a count and a RatingDistribution, each read and
 * written through plain accessors with no checks between them.
 */
package com.privatra.autotools.core.widget.data.appinfo;

public class AppRatingInfo {

    private RatingDistribution ratingDistribution;
    /**
     * Defaults to 0.0 when unset, and nothing derives it from ratingCount or from the
     * distribution.
     */
    private double averageRating;
    private Integer ratingCount;

    public void setRatingDistribution(RatingDistribution ratingDistribution) {
        this.ratingDistribution = ratingDistribution;
    }

    public RatingDistribution getRatingDistribution() {
        return ratingDistribution;
    }

    public void setAverageRating(double averageRating) {
        this.averageRating = averageRating;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public void setRatingCount(Integer ratingCount) {
        this.ratingCount = ratingCount;
    }

    public Integer getRatingCount() {
        return ratingCount;
    }
}
