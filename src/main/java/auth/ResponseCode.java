/*
 * Plain enum of three outcomes with no behaviour; OK is the only one that is not an error.
 */
package auth;

/**
 * Outcome of a token fetch.
 */
public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
