package review;

/**
 * The review info a review request task yields.
 */
public abstract class ReviewRequest {
}
