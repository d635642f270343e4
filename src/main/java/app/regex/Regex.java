/*
 * Serializable holder for a compiled java.util.regex.Pattern. Pattern.compile throws on invalid
 * syntax, and toString gives back the pattern source.
 */
package app.regex;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class Regex implements Serializable {
    public final Pattern nativePattern;

    public Regex(@NotNull String str) {
        this.nativePattern = Pattern.compile(str);
    }

    @Override
    @NotNull
    public String toString() {
        return this.nativePattern.toString();
    }
}
