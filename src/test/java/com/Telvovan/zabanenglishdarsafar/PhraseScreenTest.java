/*
 * Drives the app through Robolectric from the main screen into the phrase screen and checks what
 * that screen shows. openFromMain builds MainActivity and clicks a row of one of its category
 * lists. It then reads the intent Robolectric recorded and builds the target activity from that
 * same intent, so the screen gets the extras a real launch would pass. Both tests follow this path
 * through openPhraseCategory and differ only in the row: 0 for a category with linked essentials,
 * 1 for one without. SoundTest reuses the package-private helpers.
 */
package com.Telvovan.zabanenglishdarsafar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;
import com.Telvovan.zabanenglishdarsafar.view.activity.EssentialActivity;
import com.Telvovan.zabanenglishdarsafar.view.activity.MainActivity;
import com.Telvovan.zabanenglishdarsafar.view.activity.PhraseActivity;
import com.github.clans.fab.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A phrase category tapped on the main screen opens its phrases, persian beside english, with one
 * floating button per linked essential category.
 */
@RunWith(RobolectricTestRunner.class)
public class PhraseScreenTest {

    /** Taps a row of one of the main screen's category lists and starts the screen it opens. */
    static <T extends Activity> T openFromMain(int listId, int row, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(listId);
        // getChildAt only reaches rows that setup has laid out, so row must be one of those;
        // otherwise it returns null and the click throws.
        categories.getChildAt(row).performClick();
        // getNextStartedActivity takes the recorded intent off the shadow's queue, and the assert
        // fails at once if the row opened some other screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the window visible, so the caller can find
        // views and read bound rows right away.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static PhraseActivity openPhraseCategory(int row) {
        return openFromMain(R.id.mRecycler_phrases_cat, row, PhraseActivity.class);
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if there is no such view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Only labelled FloatingActionButton children count, so unlabelled buttons and other views in
     * the menu are left out of the per-category total.
     */
    private static List<FloatingActionButton> essentialButtons(PhraseActivity activity) {
        ViewGroup menu = activity.findViewById(R.id.mFab_menu);
        List<FloatingActionButton> buttons = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && ((FloatingActionButton) child).getLabelText() != null) {
                buttons.add((FloatingActionButton) child);
            }
        }
        return buttons;
    }

    @Test
    public void categoryWithEssentialsOpensRowsAndFloatingButtons() {
        PhraseActivity activity = openPhraseCategory(0);

        // Row 0 is the airport category, and its persian title must appear both in the app bar and
        // as the page heading.
        assertEquals("در فرودگاه", text(activity.getWindow().getDecorView(), R.id.mApp_bar_text));
        assertEquals("در فرودگاه", text(activity.getWindow().getDecorView(), R.id.mPhrase_title));
        RecyclerView rows = activity.findViewById(R.id.mRecycler_phrases);
        // Three phrases in this category; the row checks assume children are laid out in adapter
        // order.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("میز پذیرش پرواز کجاست؟", text(rows.getChildAt(0), R.id.mOrigin_txt));
        assertEquals("Where is the check-in desk?", text(rows.getChildAt(0), R.id.mDestination_txt));
        assertEquals("پرواز من تاخیر دارد.", text(rows.getChildAt(1), R.id.mOrigin_txt));
        assertEquals("My flight is delayed.", text(rows.getChildAt(1), R.id.mDestination_txt));

        // This category links essentials 1 and 2 (ViewModelTest reads "1,2"), so the fab layout
        // shows one labelled button for each: numbers first, then greetings.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mLayout_fabs).getVisibility());
        List<FloatingActionButton> buttons = essentialButtons(activity);
        assertEquals(2, buttons.size());
        assertEquals("اعداد", buttons.get(0).getLabelText());
        assertEquals("احوالپرسی", buttons.get(1).getLabelText());

        // The second button must start EssentialActivity with a category of id 2 under
        // ESSENTIAL_CAT and its persian title under ESSENTIAL_TITLE; these keys are plain strings,
        // so renaming them in the activity breaks this test.
        buttons.get(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EssentialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, ((EssentialCategories) intent.getSerializableExtra("ESSENTIAL_CAT")).getId());
        assertEquals("احوالپرسی", intent.getStringExtra("ESSENTIAL_TITLE"));

        // The back layout finishes the screen, so isFinishing is true right after the click.
        activity.findViewById(R.id.mLayout_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryWithoutEssentialsHidesTheButtons() {
        PhraseActivity activity = openPhraseCategory(1);

        assertEquals("در هتل", text(activity.getWindow().getDecorView(), R.id.mApp_bar_text));
        RecyclerView rows = activity.findViewById(R.id.mRecycler_phrases);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("من اتاق رزرو کرده ام.", text(rows.getChildAt(0), R.id.mOrigin_txt));
        assertEquals("I have a reservation.", text(rows.getChildAt(0), R.id.mDestination_txt));
        // INVISIBLE, not GONE, so the layout keeps its space; the menu holds no labelled buttons
        // because this category's essential_cat_ids is empty.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.mLayout_fabs).getVisibility());
        assertTrue(essentialButtons(activity).isEmpty());
    }
}
