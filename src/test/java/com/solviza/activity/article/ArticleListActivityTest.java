package com.solviza.activity.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The article list of a user who belongs to no organisation lists nothing and stays open. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        User user = new User();
        user.setUserId(100075);
        user.setToken("t");
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void withoutAnOrganisationNothingIsListed() {
        ArticleListActivity page = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        RecyclerView list = page.findViewById(com.solviza.argc.R.id.rv_article);
        assertEquals(0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }
}
