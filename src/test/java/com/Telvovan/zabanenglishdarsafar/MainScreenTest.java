/*
 * Builds MainActivity and checks what it shows at start: a random phrase with its two texts and
 * its category image, the tinted header views, and the phrase and essential category lists. It
 * then collapses and expands the app bar and checks which of the large header and the toolbar is
 * visible in each state.
 */
package com.Telvovan.zabanenglishdarsafar;

import static com.Telvovan.zabanenglishdarsafar.PhraseScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.view.activity.MainActivity;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/**
 * The main screen: a random phrase of 20 to 35 characters in both languages over its category's
 * image, the two category lists, and the header that collapses into the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Maps the english text to the persian text of every test phrase that is 20 to 35 characters
     * long. For example, "Window seat, please." has 20 characters. Because the phrase is picked at
     * random, the test reads the english shown and looks up the persian to expect.
     */
    private static final Map<String, String> PHRASES_OF_20_TO_35 = Map.of(
            "Where is the check-in desk?", "میز پذیرش پرواز کجاست؟",
            "My flight is delayed.", "پرواز من تاخیر دارد.",
            "Window seat, please.", "لطفا صندلی کنار پنجره.",
            "I have a reservation.", "من اتاق رزرو کرده ام.");

    @Test
    public void showsRandomPhraseBothCategoryListsAndCollapsingHeader() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();

        String english = text(screen, R.id.mDestination_txt);
        // An english text outside the map makes get return null, so the assertion fails.
        assertEquals(PHRASES_OF_20_TO_35.get(english), text(screen, R.id.mOrigin_txt));
        ImageView image = main.findViewById(R.id.mPhrase_image);
        // The image arrives asynchronously. Each pass sleeps 10 ms of real time and then advances
        // the main looper by 50 ms. The loop stops once a drawable is set, or after 100 passes,
        // about one second of real sleep.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(image.getDrawable());
        // Both backgrounds must carry a PorterDuffColorFilter in SRC_ATOP mode; any other filter
        // type makes the cast throw.
        for (int id : new int[]{R.id.mBack_image, R.id.mLayout_app_bar}) {
            PorterDuffColorFilter tint = (PorterDuffColorFilter) main.findViewById(id).getBackground().getColorFilter();
            assertEquals(PorterDuff.Mode.SRC_ATOP, tint.getMode());
        }

        RecyclerView phrases = main.findViewById(R.id.mRecycler_phrases_cat);
        // The phrase categories use a one-column grid and the essential categories a two-column
        // grid. Each list shows two categories.
        assertEquals(1, ((GridLayoutManager) phrases.getLayoutManager()).getSpanCount());
        assertEquals(2, phrases.getChildCount());
        assertEquals("در فرودگاه", text(phrases.getChildAt(0), R.id.mPhrase_title));
        assertEquals("در هتل", text(phrases.getChildAt(1), R.id.mPhrase_title));
        RecyclerView essentials = main.findViewById(R.id.mRecycler_essentials_cat);
        assertEquals(2, ((GridLayoutManager) essentials.getLayoutManager()).getSpanCount());
        assertEquals(2, essentials.getChildCount());
        assertEquals("اعداد", text(essentials.getChildAt(0), R.id.mEssential_title));
        assertEquals("احوالپرسی", text(essentials.getChildAt(1), R.id.mEssential_title));

        AppBarLayout appBar = main.findViewById(R.id.mAppBarLayout);
        // The second argument turns off animation. Idling the looper then runs the posted work
        // that swaps the header for the toolbar.
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, main.findViewById(R.id.mLayout_app_bar).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mToolbar).getVisibility());
        appBar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mLayout_app_bar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mToolbar).getVisibility());
    }
}
