// Stand-in for the Basic-for-Android runtime's ViewWrapper: holds a view and raises its click
// event, "<event name>_click", when the activity has that sub.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ViewWrapper {
    public static int lastId;
    View view;

    /**
     * Only clicks are wired here; the runtime also sets a long-click listener when the activity
     * has the <event name>_longclick sub.
     */
    void innerInitialize(final BA ba, final String eventName, View view) {
        this.view = view;
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(ViewWrapper.this, eventName + "_click");
                }
            });
        }
    }

    public View getObject() {
        return view;
    }

    public boolean IsInitialized() {
        return view != null;
    }

    public void RemoveView() {
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void setColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setHeight(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }
}
