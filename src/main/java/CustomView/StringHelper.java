/*
 * Concatenates any number of strings, in argument order, with one StringBuilder.
 */
package CustomView;

/**
 * String helpers.
 */
public class StringHelper {
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) sb.append(part);
        return sb.toString();
    }
}
