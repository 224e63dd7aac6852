/*
 * Checks InputDialogActivity as opened through the router path /famiao/home/dialog with an int
 * input type: what OK returns, the per-type length cap and counter, and cancel. open navigates,
 * takes the intent the application was asked to start, and builds the activity from it, so each
 * dialog gets exactly the extras the router put in. The result is read back from Robolectric's
 * shadow of the finishing activity. It is either code 1 with the text under intent_input_key and
 * the type echoed under intent_input_type, or RESULT_CANCELED with no data.
 */
package com.zalrirel.app.module.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrirel.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountTestSupport;
import unnamed.Router;

/**
 * The text input dialog that the profile screens open by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class InputDialogActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens the dialog through its route, as the profile screens do, for the given input type. */
    private InputDialogActivity open(int type) {
        // Under Robolectric, navigate only records a start request, so the activity is built from
        // that recorded intent to make it run.
        Router.getInstance().build("/famiao/home/dialog").withInt("intent_input_type", type).navigate();
        Intent opened = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(InputDialogActivity.class, opened).setup().get();
    }

    @Test
    public void okReturnsWhatWasTypedWithItsType() {
        InputDialogActivity dialog = open(4);
        ((EditText) dialog.findViewById(R.id.input_text)).setText("明理律师事务所");
        dialog.findViewById(R.id.ok).performClick();

        assertTrue(dialog.isFinishing());
        // The code is 1, which is RESULT_FIRST_USER, not RESULT_OK (-1).
        assertEquals(1, shadowOf(dialog).getResultCode());
        Intent data = shadowOf(dialog).getResultIntent();
        assertEquals("明理律师事务所", data.getStringExtra("intent_input_key"));
        // Echoing the type lets a caller that opens the dialog for several fields tell the answers
        // apart.
        assertEquals(4, data.getIntExtra("intent_input_type", -1));
    }

    @Test
    public void typesCapTheTextAndEmptyOrCancelReturnNothingTyped() {
        // A name (type 1) keeps five characters; a sixth is taken out again.
        InputDialogActivity name = open(1);
        EditText nameInput = name.findViewById(R.id.input_text);
        nameInput.setText("欧阳明理律");
        // The cursor is put at the end and one character is inserted there, as typing would do;
        // the cap removes it and leaves five.
        nameInput.setSelection(5);
        nameInput.getText().insert(5, "师");
        assertEquals("欧阳明理律", nameInput.getText().toString());
        // Pasted two over the cap, both are taken out again.
        nameInput.setText("");
        // Seven characters arrive at once; only the two beyond the cap of five are cut, and the
        // rest of the paste is kept.
        nameInput.getText().insert(0, "欧阳明理律师事");
        assertEquals("欧阳明理律", nameInput.getText().toString());
        // Type 1 shows no counter, unlike type 5 below.
        assertEquals(View.GONE, name.findViewById(R.id.tv_count).getVisibility());

        // The profile text (type 5) counts up to 200.
        InputDialogActivity intro = open(5);
        ((EditText) intro.findViewById(R.id.input_text)).setText("执业十年");
        TextView count = intro.findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        // The counter reads length over limit: four characters out of 200.
        assertEquals("4/200", count.getText().toString());

        // An empty text is not checked: OK hands it back as it is.
        InputDialogActivity empty = open(2);
        empty.findViewById(R.id.ok).performClick();
        // An empty input still finishes with code 1 and hands back an empty string, not null.
        assertEquals(1, shadowOf(empty).getResultCode());
        assertEquals("", shadowOf(empty).getResultIntent().getStringExtra("intent_input_key"));

        // Cancel closes without a result.
        InputDialogActivity cancelled = open(3);
        cancelled.findViewById(R.id.cancel).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // Cancel sets no result intent at all.
        assertNull(shadowOf(cancelled).getResultIntent());
    }
}
