package text;

/**
 * String building helper for the generated about-me text.
 */
public final class TextFormatter {

    /**
     * Appends to the caller's builder, which keeps the text; e.g. "Age " with 25 and " years"
     * gives "Age 25 years".
     */
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
