// Stand-in for the Basic-for-Android runtime's ActivityWrapper: the activity's layout, and the
// loading of a layout file whose views are handed to the activity's fields of the same name.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String eventName) {
        view = ba.vg;
    }

    public int getWidth() {
        return view.getWidth();
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        // This stub inflates an Android layout resource named after the file; B4A's LoadLayout
        // reads the designer's .bal file from the assets.
        int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
        View root = LayoutInflater.from(ba.context).inflate(id, null);
        AddView(root, 0, 0, ba.vg.getWidth(), ba.vg.getHeight());
        bind(root, ba);
    }

    // Each view with an id goes to the wrapper in the activity's field "_<id>", which raises its
    // events to the subs "<id>_...".
    private static void bind(View view, BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            ViewWrapper wrapper = (ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity);
            wrapper.innerInitialize(ba, name.toLowerCase(BA.cul), view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba);
        }
    }
}
