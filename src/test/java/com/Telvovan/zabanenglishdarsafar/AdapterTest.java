/*
 * Robolectric tests that build PhraseAdapter and EssentialAdapter straight from hand-made
 * dictionary rows. They create and bind row holders without any running screen, except where a tap
 * needs a laid-out list. The rows are given in mixed language and id order, so each check shows
 * how the adapter splits and pairs them.
 */
package com.Telvovan.zabanenglishdarsafar;

import static com.Telvovan.zabanenglishdarsafar.PhraseScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.view.adapter.EssentialAdapter;
import com.Telvovan.zabanenglishdarsafar.view.adapter.PhraseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapters keep the origin-language rows and show beside each the destination row of
 * the same phrase or sentence, whatever order the query returned them in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private ContextThemeWrapper context;

    @Before
    public void setUp() {
        // The language constants are static and shared by every test in the run, so they are set
        // again before each test rather than left as an earlier test set them.
        Constants.ORIGIN_LANG = Constants.PERSIAN;
        Constants.DESTINATION_LANG = Constants.ENGLISH;
        // Inflating through the app theme lets themed attributes in the row layouts resolve
        // outside any activity.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /**
     * Creates a holder with view type 0 and binds it at the given position. The holder belongs to
     * no RecyclerView, so it suits checks of bound text and views; the click test uses a real,
     * laid-out list instead.
     */
    private static <H extends RecyclerView.ViewHolder> H bind(RecyclerView.Adapter<H> adapter, FrameLayout parent, int position) {
        H holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static PhraseDictionary phrase(int phraseId, String lang, String meaning) {
        PhraseDictionary pd = new PhraseDictionary();
        pd.setPhrase_id(phraseId);
        pd.setLang(lang);
        pd.setMeaning(meaning);
        // The sound is the language and the meaning joined by a slash. For example, phrase(1,
        // "english", "One") gets "english/One", the string the click test expects to be reported.
        pd.setSound(lang + "/" + meaning);
        return pd;
    }

    private static EssentialDictionary essential(int essentialId, String lang, String meaning) {
        EssentialDictionary ed = new EssentialDictionary();
        ed.setEssential_id(essentialId);
        ed.setLang(lang);
        ed.setMeaning(meaning);
        return ed;
    }

    @Test
    public void phraseRowsSplitByLanguageAndPairByPhraseId() {
        // English comes before persian and id 2 before id 1, so matching by list order would pair
        // the wrong rows.
        List<PhraseDictionary> rows = new ArrayList<>(List.of(phrase(2, "english", "Two"),
                phrase(1, "persian", "یک"), phrase(1, "english", "One"), phrase(2, "persian", "دو")));
        PhraseAdapter adapter = new PhraseAdapter(context, rows, "1565c0");
        FrameLayout parent = new FrameLayout(context);

        // Four rows in two languages give two items, one per phrase id.
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder first = bind(adapter, parent, 0);
        assertEquals("یک", text(first.itemView, R.id.mOrigin_txt));
        assertEquals("One", text(first.itemView, R.id.mDestination_txt));
        RecyclerView.ViewHolder second = bind(adapter, parent, 1);
        assertEquals("دو", text(second.itemView, R.id.mOrigin_txt));
        assertEquals("Two", text(second.itemView, R.id.mDestination_txt));
    }

    @Test
    public void destinationSpeakerPlaysThePhraseOfItsRow() {
        List<PhraseDictionary> rows = new ArrayList<>(List.of(phrase(2, "english", "Two"),
                phrase(1, "persian", "یک"), phrase(1, "english", "One"), phrase(2, "persian", "دو")));
        PhraseAdapter adapter = new PhraseAdapter(context, rows, "1565c0");
        List<String> played = new ArrayList<>();
        adapter.setOnItemClickListener((sound, position, lang) -> played.add(position + " " + lang + " " + sound));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The list creates no children until it is measured and laid out. A 1080 by 1920 size
        // gives room for both rows, so getChildAt(0) and getChildAt(1) return views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).findViewById(R.id.mLayout_destination_sound).performClick();
        list.getChildAt(1).findViewById(R.id.mLayout_destination_sound).performClick();
        // The persian rows appear in the order id 1, then id 2. Position 0 is therefore phrase 1,
        // and its english row reports the sound "english/One"; position 1 reports "english/Two".
        assertEquals(List.of("0 english english/One", "1 english english/Two"), played);
    }

    @Test
    public void essentialRowsSplitByLanguageAndPairByEssentialId() {
        // Here persian id 5 comes first but english id 6 comes before english id 5, so only
        // pairing by essential id gives the expected rows.
        List<EssentialDictionary> rows = new ArrayList<>(List.of(essential(5, "persian", "سلام"),
                essential(6, "english", "Goodbye"), essential(6, "persian", "خداحافظ"), essential(5, "english", "Hello")));
        EssentialAdapter adapter = new EssentialAdapter(context, rows);
        FrameLayout parent = new FrameLayout(context);

        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder first = bind(adapter, parent, 0);
        assertEquals("سلام", text(first.itemView, R.id.mOrigin_txt));
        assertEquals("Hello", text(first.itemView, R.id.mDestination_txt));
        RecyclerView.ViewHolder second = bind(adapter, parent, 1);
        assertEquals("خداحافظ", text(second.itemView, R.id.mOrigin_txt));
        assertEquals("Goodbye", text(second.itemView, R.id.mDestination_txt));
    }

    @Test
    public void recycledRowShowsNoDownloadOfTheRowItLeft() {
        List<EssentialDictionary> rows = new ArrayList<>(List.of(essential(5, "persian", "سلام"),
                essential(5, "english", "Hello"), essential(6, "persian", "خداحافظ"), essential(6, "english", "Goodbye")));
        EssentialAdapter adapter = new EssentialAdapter(context, rows);
        EssentialAdapter.EssentialViewHolder holder = bind(adapter, new FrameLayout(context), 0);
        View speaker = holder.itemView.findViewById(R.id.mSpeaker_destination);

        // The download starts for position 0 while the holder shows that row. Rebinding the holder
        // to position 1 must then show the speaker rather than the progress bar.
        adapter.startDlUI(0, "english");
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, speaker.getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.mProgress_dest).getVisibility());
        // Ending the download and starting the scale animation for position 0 must not touch the
        // holder, which now shows row 1, so its speaker has no animation.
        adapter.endDlUI(0, "english");
        adapter.startScaleAnim(0, "english");
        assertNull(speaker.getAnimation());
    }
}
