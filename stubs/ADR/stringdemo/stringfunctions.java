// Stand-in for the string library that main uses to split the H and P texts: length, index of
// a text, and the first or last n characters.
package ADR.stringdemo;

public class stringfunctions {
    public int _length(String s) {
        return s.length();
    }

    public int _indexof(String s, String find) {
        return s.indexOf(find);
    }

    public String _left(String s, long count) {
        return s.substring(0, (int) count);
    }

    public String _right(String s, long count) {
        return s.substring(s.length() - (int) count);
    }
}
