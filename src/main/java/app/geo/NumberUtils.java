/*
 * clamp pins a value into [min, max]; wrap folds it cyclically into [min, max), and equal bounds
 * give min.
 */
package app.geo;

public abstract class NumberUtils {

    public static double clamp(double x, double min, double max) {

        return Math.max(min, Math.min(max, x));
    }

    public static double wrap(double x, double min, double max) {

        if (min == max) {
            return min;
        }

        double d = max - min;
        // Adding d before the second modulo turns negative remainders positive: wrap(-1, 0, 360)
        // gives -1 % 360 = -1, then +360 = 359, then 359 % 360 = 359.
        return (((x - min) % d) + d) % d + min;
    }

    public static int clamp(int x, int min, int max) {

        return Math.max(min, Math.min(max, x));
    }

    public static int wrap(int x, int min, int max) {

        if (min == max) {
            return min;
        }

        int d = max - min;
        return (((x - min) % d) + d) % d + min;
    }
}
