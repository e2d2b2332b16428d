// Stand-in for the Basic-for-Android runtime's StringUtils: the height of a text laid out at a
// label's width with its paint and line breaking.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    public int MeasureMultilineTextHeight(TextView textView, String text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), textView.getLayoutParams().width)
                .setBreakStrategy(textView.getBreakStrategy()).setHyphenationFrequency(textView.getHyphenationFrequency())
                .setUseLineSpacingFromFallbacks(textView.isFallbackLineSpacing()).build().getHeight();
    }
}
