// Stand-in for the Basic-for-Android runtime's panel: a BALayout that takes views at absolute
// positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper {
    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) this.view).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }
}
