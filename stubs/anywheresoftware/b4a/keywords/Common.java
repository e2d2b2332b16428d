// Stand-in for the Basic-for-Android runtime's keywords: constants, colours, files and the
// percentage sizes of the activity's layout.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";

    public static class Colors {
        public static final int White = Color.WHITE;

        public static int RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }
    }

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }

        public static InputStream OpenInput(String dir, String fileName) throws IOException {
            if (dir.equals(getDirAssets()))
                return BA.applicationContext.getAssets().open(fileName);
            return new FileInputStream(new java.io.File(dir, fileName));
        }

        public static List ReadList(String dir, String fileName) throws IOException {
            List list = new List();
            list.Initialize();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine())
                    list.Add(line);
            }
            return list;
        }
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    /**
     * This stub's body is empty; B4A's DoEvents processes the messages waiting in the main
     * thread's queue before it returns.
     */
    public static void DoEvents() {
        // The views that a sub changed are measured and drawn once it returns to the looper; this
        // app queues nothing else that a sub waits for.
    }
}
