package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import com.lorvalix.speechtotextforwa.model.HistoryModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseTest {

    private static HistoryModel row(int randomId, String fromText, boolean favourite) {
        HistoryModel model = new HistoryModel();
        model.setRandomId(randomId);
        model.setFromLang("English (United States)");
        model.setFromText(fromText);
        model.setToLang("Hindi (India)");
        model.setToText("namaste");
        model.setFavOrNot(favourite);
        model.setHistory(true);
        return model;
    }

    @Test
    public void favouriteRowIsStoredAndReadBackAndUnstarred() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HistoryDatabase db = new HistoryDatabase(activity);
        db.insertHistory(row(7, "hello", true));
        db.insertHistory(row(8, "plain", false));

        db.openReadable();
        List<HistoryModel> favourites = db.getFavoriteHistory();
        assertEquals(1, favourites.size());
        HistoryModel read = favourites.get(0);
        assertEquals("hello", read.getFromText());
        assertEquals("namaste", read.getToText());
        assertEquals(Integer.valueOf(7), read.getRandomId());
        assertTrue(read.isHistory());

        db.updateFavoriteByRandomId(7, row(7, "hello", false));
        db.openReadable();
        assertTrue(db.getFavoriteHistory().isEmpty());
    }
}
