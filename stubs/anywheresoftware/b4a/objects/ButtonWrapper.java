// Stand-in for the Basic-for-Android runtime's ButtonWrapper.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends ViewWrapper {
}
