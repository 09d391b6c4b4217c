/*
 * Holds process-wide mutable settings in static fields: five delay values and a log separator
 * string. Each one is read and replaced through a static getter and setter pair, so a change made
 * anywhere is seen by every later caller in the same process.
 */
package pe.com.evvetec.Utils;

public class GlobalVariables {

    /**
     * delayError and delayLongError both start at 2500, and their setters let either one be
     * changed without the other.
     */
    private static int delayError = 2500;
    private static int delayLongError = 2500;
    private static int delaySuccess = 1000;
    private static int delayFast = 500;
    private static int delayVeryFast = 250;

    /**
     * LOG_DESC has a constant-style name but is not final, so setLogDesc replaces it for every
     * caller.
     */
    private static String LOG_DESC = "================================";

    public static int getDelayError() {
        return delayError;
    }

    public static void setDelayError(int delayError) {
        GlobalVariables.delayError = delayError;
    }

    public static int getDelayLongError() {
        return delayLongError;
    }

    public static void setDelayLongError(int delayLongError) {
        GlobalVariables.delayLongError = delayLongError;
    }

    public static int getDelaySuccess() {
        return delaySuccess;
    }

    public static void setDelaySuccess(int delaySuccess) {
        GlobalVariables.delaySuccess = delaySuccess;
    }

    public static int getDelayFast() {
        return delayFast;
    }

    public static void setDelayFast(int delayFast) {
        GlobalVariables.delayFast = delayFast;
    }

    public static int getDelayVeryFast() {
        return delayVeryFast;
    }

    public static void setDelayVeryFast(int delayVeryFast) {
        GlobalVariables.delayVeryFast = delayVeryFast;
    }

    public static String getLogDesc() {
        return LOG_DESC;
    }

    public static void setLogDesc(String logDesc) {
        LOG_DESC = logDesc;
    }

}
