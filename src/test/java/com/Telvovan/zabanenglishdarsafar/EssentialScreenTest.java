/*
 * Opens EssentialActivity by tapping an essentials category on the main screen through
 * PhraseScreenTest.openFromMain. It checks the category name in both title views, the number of
 * sentence rows, and that the persian and english texts of a sentence share a row. The back
 * control finishes the screen. Two categories are checked so that each one shows its own
 * sentences.
 */
package com.Telvovan.zabanenglishdarsafar;

import static com.Telvovan.zabanenglishdarsafar.PhraseScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.view.activity.EssentialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An essential category tapped on the main screen opens its sentences, persian beside english.
 */
@RunWith(RobolectricTestRunner.class)
public class EssentialScreenTest {

    /**
     * The position is the index in the main screen's essentials category list. MenuExitAdsTest
     * also uses this helper to reach this screen.
     */
    static EssentialActivity openEssentialCategory(int position) {
        return PhraseScreenTest.openFromMain(R.id.mRecycler_essentials_cat, position, EssentialActivity.class);
    }

    @Test
    public void twoCategoriesOpenTheirOwnSentences() {
        EssentialActivity numbers = openEssentialCategory(0);
        View screen = numbers.getWindow().getDecorView();
        // The category name appears both in the expanded header text and in the collapsed toolbar
        // title.
        assertEquals("اعداد", text(screen, R.id.mApp_bar_text));
        assertEquals("اعداد", text(screen, R.id.mToolbar_title));
        RecyclerView rows = numbers.findViewById(R.id.mRecycler_essentials);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("یک", text(rows.getChildAt(0), R.id.mOrigin_txt));
        assertEquals("One", text(rows.getChildAt(0), R.id.mDestination_txt));
        assertEquals("سه", text(rows.getChildAt(2), R.id.mOrigin_txt));
        assertEquals("Three", text(rows.getChildAt(2), R.id.mDestination_txt));
        numbers.findViewById(R.id.mLayout_back).performClick();
        assertTrue(numbers.isFinishing());

        // The second category is opened after the first screen has finished, so its rows cannot
        // come from the earlier screen.
        EssentialActivity greetings = openEssentialCategory(1);
        assertEquals("احوالپرسی", text(greetings.getWindow().getDecorView(), R.id.mToolbar_title));
        rows = greetings.findViewById(R.id.mRecycler_essentials);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("صبح بخیر", text(rows.getChildAt(1), R.id.mOrigin_txt));
        assertEquals("Good morning", text(rows.getChildAt(1), R.id.mDestination_txt));
    }
}
