/*
 * Holds one static boolean, false until the Application sets it; any code may read or change it.
 */
package config;

/**
 * Process-wide switches set by the Application.
 */
public final class AppFlags {
    public static boolean enabled;
}
