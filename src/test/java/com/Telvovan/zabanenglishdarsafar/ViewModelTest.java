/*
 * Builds MyViewModel on the Robolectric application and runs each of its queries against the
 * database from the assets, so every expected count and string here is a fact of that sample data.
 */
package com.Telvovan.zabanenglishdarsafar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.Phrases;
import com.Telvovan.zabanenglishdarsafar.viewmodel.MyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The view model over the database that MyDatabase copies from the assets and Room opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelTest {

    @Test
    public void returnsTheSampleRowsByTheQueriesRules() {
        MyViewModel viewModel = new MyViewModel(RuntimeEnvironment.getApplication());

        // Runs 20 times so every phrase returned, not just the first, must be 20 to 35 characters
        // inclusive; the failure message is the phrase itself.
        for (int i = 0; i < 20; i++) {
            Phrases phrase = viewModel.getPhrase();
            assertTrue(phrase.getPhrase(), phrase.getPhrase().length() >= 20 && phrase.getPhrase().length() <= 35);
        }

        List<PhraseCategories> categories = viewModel.getPhraseCategories();
        assertEquals(2, categories.size());
        assertEquals("1,2", categories.get(0).getEssential_cat_ids());
        // Category 2 stores its linked essentials as an empty string, not null.
        assertEquals("", viewModel.getSinglePhraseCategories(2).getEssential_cat_ids());

        // Asked for ids 2 then 1, the first title is the airport's (id 1), so results follow the
        // query's order, not the order of the arguments.
        List<PhraseCategoriesDictionary> titles = viewModel.getPhraseCD(Arrays.asList(2, 1), "persian");
        assertEquals("در فرودگاه", titles.get(0).getMeaning());
        assertEquals("در هتل", titles.get(1).getMeaning());
        assertEquals(2, titles.size());

        List<PhraseDictionary> meanings = viewModel.getPhraseDictionaries(viewModel.getPhrasesId(2), "persian", "english");
        // Three phrases in two languages give 6 entries; with german in place of english the count
        // drops to 3.
        assertEquals(6, meanings.size());
        assertEquals(3, viewModel.getPhraseDictionaries(viewModel.getPhrasesId(2), "persian", "german").size());

        // Id 9 matches no category and is skipped, without an error.
        List<EssentialCategories> essentials = viewModel.getEssentialCategories(new Integer[]{2, 9});
        assertEquals(1, essentials.size());
        assertEquals("greetings.png", essentials.get(0).getSingle_image());
        // Halved because the list holds both languages, so 6 entries mean 3 words.
        assertEquals(3, viewModel.getEssentialDictionaries(viewModel.getEssentialsId(1), "persian", "english").size() / 2);
        // Index 1 for ids 1 and 2 is greetings, the label PhraseScreenTest expects on the second
        // floating button.
        assertEquals("احوالپرسی", viewModel.getEssentialCD(Arrays.asList(1, 2), "persian").get(1).getMeaning());
    }
}
