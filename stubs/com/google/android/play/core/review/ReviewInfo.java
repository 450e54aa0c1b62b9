// Stand-in for Google Play Core (in-app review): what a review request gives back.
package com.google.android.play.core.review;

public abstract class ReviewInfo {}
