package im.mercury.android.msn.resources.emoticons;

import static org.junit.Assert.assertArrayEquals;

import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.FileRecord;
import unnamed.FileSet;

/** Shortcuts in a message's text become emoticons, the longest shortcut first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmoticonTextTest {
    @Test
    public void shortcutsInTheTextBecomeEmoticonsLongestFirst() {
        FileSet builtIn = EmoticonManager.getBuiltInSet();
        // built-in emoticons are named by resource file names, hidden ("") in this build
        FileRecord smile = new FileRecord(":-)", builtIn, "");
        FileRecord grin = new FileRecord(":-))", builtIn, "");
        builtIn.addFile(smile);
        builtIn.addFile(grin);
        try {
            Spanned text = (Spanned) EmoticonManager.toEmoticonText(RuntimeEnvironment.getApplication(), "hi :-)) and :-)", true);

            ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
            String[] ranges = new String[spans.length];
            for (int i = 0; i < spans.length; i++) {
                ranges[i] = text.getSpanStart(spans[i]) + "-" + text.getSpanEnd(spans[i]);
            }
            Arrays.sort(ranges);
            assertArrayEquals(new String[] {"12-15", "3-7"}, ranges);
        } finally {
            builtIn.removeFile(smile);
            builtIn.removeFile(grin);
        }
    }
}
