// Stand-in for the Basic-for-Android runtime's marker interface of its activities.
package anywheresoftware.b4a;

public interface B4AActivity {
}
