package com.solviza.argc.recognition.ui.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.recognition.data.entity.Config;
import com.solviza.argc.recognition.data.entity.Function;
import com.solviza.argc.recognition.data.entity.Navigation;
import com.solviza.argc.recognition.db.RecognitionDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the recognition camera page (ArticleViewModel) opens the recognition database through RoomUtil and shows the
 * first navigation saved there, with its functions; the config table of the same database keeps its rows too.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleViewModelTest {

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void theCameraPageShowsTheNavigationSavedInTheRecognitionDatabase() {
        ArticleViewModel page = new ArticleViewModel();
        List<Navigation> shown = new ArrayList<>();
        Observer<Navigation> observer = n -> {
            if (n != null) {
                shown.add(n);
            }
        };
        page.getNavigation().observeForever(observer);

        Function leaf = new Function();
        leaf.setName("叶片识别");
        Navigation nav = new Navigation();
        nav.setId(3);
        nav.setName("病虫害");
        nav.setCenter(true);
        nav.setNavigationNumber("N-3");
        nav.setFunction(new ArrayList<>(List.of(leaf)));
        RecognitionDatabase.getInstance().navigationDao().insertData(nav);

        long end = System.currentTimeMillis() + 10_000;
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (shown.isEmpty()) {
            fail("the saved navigation never reached the page");
        }
        Navigation first = shown.get(shown.size() - 1);
        assertEquals("N-3", first.getNavigationNumber());
        assertTrue(first.isCenter());
        assertEquals("叶片识别", first.getFunction().get(0).getName());
        page.getNavigation().removeObserver(observer);

        Config config = new Config();
        config.setId(7);
        config.setName("叶片");
        RecognitionDatabase.getInstance().configDao().insertData(config);
        assertEquals("叶片", RecognitionDatabase.getInstance().configDao().queryData(7).getName());
        assertNull(RecognitionDatabase.getInstance().configDao().queryData(8));
    }
}
