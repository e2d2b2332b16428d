// Stand-in for the Basic-for-Android runtime's message boxes. This app shows none, so there is
// never one to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyIfPaused) {
    }
}
