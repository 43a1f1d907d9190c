package com.Telvovan.zabanenglishdarsafar;

import static com.Telvovan.zabanenglishdarsafar.PhraseScreenTest.text;
import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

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
        Constants.ORIGIN_LANG = Constants.PERSIAN;
        Constants.DESTINATION_LANG = Constants.ENGLISH;
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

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
        List<PhraseDictionary> rows = new ArrayList<>(List.of(phrase(2, "english", "Two"),
                phrase(1, "persian", "یک"), phrase(1, "english", "One"), phrase(2, "persian", "دو")));
        PhraseAdapter adapter = new PhraseAdapter(context, rows, "1565c0");
        FrameLayout parent = new FrameLayout(context);

        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder first = bind(adapter, parent, 0);
        assertEquals("یک", text(first.itemView, R.id.mOrigin_txt));
        assertEquals("One", text(first.itemView, R.id.mDestination_txt));
        RecyclerView.ViewHolder second = bind(adapter, parent, 1);
        assertEquals("دو", text(second.itemView, R.id.mOrigin_txt));
        assertEquals("Two", text(second.itemView, R.id.mDestination_txt));
    }

    @Test
    public void essentialRowsSplitByLanguageAndPairByEssentialId() {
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
}
