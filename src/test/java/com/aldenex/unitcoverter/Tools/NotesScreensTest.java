/*
 * Robolectric tests of the notes screens, moving through the list, add and edit screens as the app
 * does. press clicks a button by its exact text, checks which screen was started and that the
 * current one finished, then builds the next screen from that same intent. Notes saved by one
 * screen show up in a newly built list screen within the same test, while each test starts with an
 * empty list.
 */
package com.aldenex.unitcoverter.Tools;

import static com.aldenex.unitcoverter.Tools.ToolsScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aldenex.unitcoverter.R;
import com.aldenex.unitcoverter.Tools.Notes.Add_Note_Activity;
import com.aldenex.unitcoverter.Tools.Notes.Edit_Note_Activity;
import com.aldenex.unitcoverter.Tools.Notes.Notes_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesScreensTest {

    /** Clicks the button with this text and opens the screen the click started. */
    static Activity press(Activity screen, String button, Class<? extends Activity> next) {
        // The shared click helper matches the exact button text and runs the main looper
        // afterwards.
        click(screen.findViewById(android.R.id.content), button);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // Each screen finishes when it moves on, so only one notes screen is live at a time.
        assertTrue(screen.isFinishing());
        // The next screen is built from the intent that was started, so any extras it carries
        // reach that screen.
        return Robolectric.buildActivity(next, started).setup().get();
    }

    static Activity addNote(Activity list, String title, String content) {
        Activity add = press(list, "Add Note", Add_Note_Activity.class);
        ((EditText) add.findViewById(R.id.ti_title)).setText(title);
        ((EditText) add.findViewById(R.id.ti_content)).setText(content);
        return press(add, "Save", Notes_Activity.class);
    }

    static ListView rows(Activity list) {
        // Running the looper applies pending work before the list is read, so the rows reflect the
        // latest save.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewById(R.id.lv_notes);
    }

    static String text(ListView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Taps a row of the list and opens the edit screen it started. */
    static Edit_Note_Activity tap(Activity list, int row) {
        // The row view itself is clicked. The started intent has to tell the edit screen which
        // note to load.
        rows(list).getChildAt(row).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertTrue(list.isFinishing());
        return Robolectric.buildActivity(Edit_Note_Activity.class, started).setup().get();
    }

    @Test
    public void addEditAndDeleteANote() {
        Activity list = Robolectric.buildActivity(Notes_Activity.class, new Intent()).setup().get();
        assertEquals(0, rows(list).getCount());

        list = addNote(list, "Milk", "2 litres");
        ListView rows = rows(list);
        assertEquals(1, rows.getCount());
        assertEquals("Milk", text(rows, 0, R.id.tv_title));
        assertEquals("2 litres", text(rows, 0, R.id.tv_content));
        String time = text(rows, 0, R.id.tv_date);
        // The time shows two-digit groups and a 12-hour clock with AM or PM; the text itself
        // serves as the failure message.
        assertTrue(time, time.matches("\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d [AP]M"));

        Edit_Note_Activity edit = tap(list, 0);
        assertEquals("Milk", edit.titleInput.getText().toString());
        assertEquals("2 litres", edit.contentInput.getText().toString());
        edit.titleInput.setText("Oat milk");
        edit.contentInput.setText("1 litre");
        list = press(edit, "Update", Notes_Activity.class);
        rows = rows(list);
        assertEquals(1, rows.getCount());
        assertEquals("Oat milk", text(rows, 0, R.id.tv_title));
        assertEquals("1 litre", text(rows, 0, R.id.tv_content));
        // Updating a note changes its title and content but keeps its original time.
        assertEquals(time, text(rows, 0, R.id.tv_date));

        list = press(tap(list, 0), "Delete", Notes_Activity.class);
        assertEquals(0, rows(list).getCount());
    }

    @Test
    public void twoNotesListAsTwoRows() {
        Activity list = Robolectric.buildActivity(Notes_Activity.class, new Intent()).setup().get();
        list = addNote(addNote(list, "Milk", "2 litres"), "Bread", "1 loaf");
        ListView rows = rows(list);
        assertEquals(2, rows.getCount());
        assertEquals("Milk", text(rows, 0, R.id.tv_title));
        // Notes are listed in the order they were added.
        assertEquals("Bread", text(rows, 1, R.id.tv_title));
    }
}
