/*
 * Checks the remote-sensing loop view inside a plain Robolectric activity. One test holds back the
 * stub server's image answer until the view has been drawn, then polls until the loaded bitmap is
 * on screen. The other test swaps in a new pass list mid-loop. It then checks from the date text
 * that the loop restarts at the new list's first pass and moves on one pass per second.
 */
package com.solviza.argc.map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviza.PhoneBoot;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Job: the land's remote-sensing loop (RemoteCropLoopShowView in the loop dialogs) shows each pass's image as the
 * back-end serves it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteCropLoopShowViewTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPassImageLoadedFromTheServerIsShown() throws Exception {
        // the image arrives over the network once the dialog is drawn, as it does on a phone
        CountDownLatch drawn = new CountDownLatch(1);
        byte[] image = jpeg();
        // The route blocks the server thread on the latch for up to 10 seconds. If the latch is
        // never counted down, it answers anyway once the timeout ends.
        server.route("remote/pass-1.jpg", call -> {
            drawn.await(10, TimeUnit.SECONDS);
            return new StubServer.Raw("image/jpeg", image);
        });
        RemoteDetailImageBean pass = new RemoteDetailImageBean();
        pass.imageUrl = server.baseUrl() + "remote/pass-1.jpg";
        pass.imageDate = "2025-12-04";
        pass.cloud = "2";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        RemoteCropLoopShowView loop = new RemoteCropLoopShowView(activity);
        activity.setContentView(loop);
        loop.init("张一号地", 10, RemoteCropLoopShowView.TYPE_VIEW_SHOW_LAND_DETAIL);

        loop.startLoopLandRemote(List.of(pass));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the dialog's frame is laid out and drawn
        // The count-down comes only after 100 ms of main-looper time, so the image is sent, and
        // the bitmap arrives, after the first layout and draw.
        drawn.countDown();
        ImageView shown = loop.findViewById(R.id.loop_show);
        long end = System.currentTimeMillis() + 15_000;
        // Polls for up to 15 seconds until the view holds a BitmapDrawable. Each round idles the
        // main looper so the loaded image can be posted to the view.
        while (!(shown.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the next frames
        // The loop is stopped before asserting. The assertion reads the ImageView as the frames
        // above left it.
        loop.destroy();

        // A width of 80 matches the JPEG built by jpeg(), which shows the displayed bitmap is the
        // served image.
        assertTrue("the pass's image is laid out on screen", shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 80 && shown.getHeight() > 0);
    }

    @Test
    public void aNewListGivenWhileLoopingIsShownFromItsFirstPass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        RemoteCropLoopShowView loop = new RemoteCropLoopShowView(activity);
        activity.setContentView(loop);
        loop.init("张一号地", 10, RemoteCropLoopShowView.TYPE_VIEW_SHOW_LAND_DETAIL);
        // These three passes have dates but no image address, so only the date text is checked.
        loop.startLoopLandRemote(List.of(pass("2025-06-01"), pass("2025-06-11"), pass("2025-06-21")));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS); // the first two passes have been shown

        loop.startLoopLandRemote(List.of(pass("2025-07-01"), pass("2025-07-11")));
        // One idle runs what the new list posted. The date then already shows the new list's first
        // pass, in the view's month-day form, rather than a pass from the old list.
        ShadowLooper.idleMainLooper();
        TextView date = loop.findViewById(R.id.remote_date);
        assertEquals("07月01日", date.getText().toString());
        // One more second of looper time moves the loop on exactly one pass, to the second date.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("one loop, a pass a second", "07月11日", date.getText().toString());
        loop.destroy();
    }

    /**
     * Builds a pass with only a date and a cloud value set.
     */
    private static RemoteDetailImageBean pass(String date) {
        RemoteDetailImageBean pass = new RemoteDetailImageBean();
        pass.imageDate = date;
        pass.cloud = "2";
        return pass;
    }

    private static byte[] jpeg() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(80, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
