// Stand-in for the Basic-for-Android runtime's ListViewWrapper: a ListView of single lines that
// raises "<event name>_itemclick(position, value)".
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper {
    private ArrayAdapter<String> items;

    /**
     * Unlike the runtime's ListView, which also raises <event name>_itemlongclick, this stub wires
     * only item clicks.
     */
    @Override
    void innerInitialize(final BA ba, final String eventName, View view) {
        this.view = view;
        items = new ArrayAdapter<String>(ba.context, android.R.layout.simple_list_item_1);
        ((ListView) view).setAdapter(items);
        ((ListView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                ba.raiseEvent(ListViewWrapper.this, eventName + "_itemclick", position, items.getItem(position));
            }
        });
    }

    public void AddSingleLine(String text) {
        items.add(text);
    }
}
