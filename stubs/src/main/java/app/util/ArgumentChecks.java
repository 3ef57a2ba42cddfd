// Stand-in for Guava's Preconditions.checkArgument(boolean, template, arg) (template first here).
package app.util;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(String template, boolean expression, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(arg)));
        }
    }
}
