// Stand-in for the Basic-for-Android runtime's ScrollViewWrapper: a ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper {
    private final PanelWrapper panel = new PanelWrapper();

    /**
     * The runtime also raises <event name>_scrollchanged on scrolling; this stub never does.
     */
    @Override
    void innerInitialize(BA ba, String eventName, View view) {
        super.innerInitialize(ba, eventName, view);
        panel.view = new BALayout(ba.context);
        ((ScrollView) view).addView(panel.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public PanelWrapper getPanel() {
        return panel;
    }

    public void setScrollPosition(int position) {
        ((ScrollView) view).scrollTo(0, position);
    }
}
