/*
 * Drives the satellite imagery tile layer against a local stub server under Robolectric. Each test
 * starts from a logged-in user. Saving that user makes the app fetch a new sub-token and tile
 * host. The tests then poll the layer's getTile until real PNG bytes replace the placeholder
 * asset. They check the bytes' PNG header and width, that a new layer instance is answered from
 * the stored copy without another tile request, and that loading still works after the AI camera
 * has asked for its config.
 */
package com.solviza.argc.map.tile.bymap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileProvider;
import com.solviza.PhoneBoot;
import com.solviza.argc.map.tile.GetBytesTool;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Supplier;

/**
 * Job: the farm map's satellite layer. After an SMS login the app joins the sub-token, asks the map gateway for the
 * tile host (TileServiceJob) and the imagery layer's tiles load from it through its tile cache, also after the AI camera
 * has pointed the AI server's address at the app's host.
 */
@RunWith(RobolectricTestRunner.class)
public class TianMapImgTileTest {

    private StubServer server;

    /**
     * Saving the user starts the fetch of the new sub-token and tile host. The wait ends only once
     * both point at this test's stub server, so every test begins with a usable host.
     */
    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000078");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(13800000078L);
        // Read before the save, so a sub-token that was already set cannot pass the check below as
        // the new one.
        String before = ArgcxTileConfig.getSubToken();
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        await("the tile host for the new sub-token", () -> {
            String host = ArgcxTileConfig.tileHost;
            // All three must hold: a host is set, it is this server's address with its port, and
            // the sub-token differs from the one read before the save.
            return host != null && host.startsWith("http://localhost:" + server.port() + "/") && !ArgcxTileConfig.getSubToken().equals(before) ? host : null;
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theImageryLayerLoadsATileFromTheTileHost() {
        TianMapImgTile layer = new TianMapImgTile();
        assertNotNull("a tile address once host and sub-token are known", layer.getTileUrl(6, 3, 3));

        // As the map asks: the first ask starts the download into the layer's cache, a later ask is answered from it.
        byte[] placeholder = GetBytesTool.readAssetsFile2Bytes(RuntimeEnvironment.getApplication(), ArgcxTileConfig.def);
        // While the download runs, the first getTile calls return NO_TILE or the placeholder
        // bytes. The probe yields null for both, so await keeps asking.
        Tile tile = await("the tile from the tile host", () -> {
            Tile t = layer.getTile(6, 3, 3);
            return t != TileProvider.NO_TILE && !Arrays.equals(placeholder, t.data) ? t : null;
        });
        byte[] png = tile.data;
        // A PNG file begins with the byte 0x89 followed by the letters PNG.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        // The width sits at offset 16. That is after the 8-byte PNG signature and the header
        // chunk's 4-byte length and 4-byte type. It is stored as a big-endian int, which
        // ByteBuffer reads by default.
        assertEquals("a tile of the layer's size", layer.getTileWidth(), ByteBuffer.wrap(png, 16, 4).getInt());
    }

    @Test
    public void aStoredTileComesBackOnANewMapWithoutAskingTheHostAgain() {
        byte[] placeholder = GetBytesTool.readAssetsFile2Bytes(RuntimeEnvironment.getApplication(), ArgcxTileConfig.def);
        TianMapImgTile layer = new TianMapImgTile();
        Tile tile = await("the zoom-15 tile from the tile host", () -> {
            Tile t = layer.getTile(26778, 12968, 15);
            return t != TileProvider.NO_TILE && !Arrays.equals(placeholder, t.data) ? t : null;
        });
        // Counts the tile requests the server has logged so far, after the first layer got its
        // tile.
        int asked = server.received("gateway2/map_gis/tile/wmts").size();

        // A new map's layer has no memory copy; its tile cache answers from the copy it stored.
        Tile again = new TianMapImgTile().getTile(26778, 12968, 15);
        // There is no await here, so the new layer must answer with the same bytes on its first
        // call, and the request count must not have grown.
        assertArrayEquals(tile.data, again.data);
        assertEquals("the tile host not asked again", asked, server.received("gateway2/map_gis/tile/wmts").size());
    }

    @Test
    public void theImageryLayerLoadsATileAfterTheAiCameraAskedItsConfig() {
        PhoneBoot.startAiCamera();
        // The probe returns a non-null marker once the server has logged at least one config
        // request.
        await("the AI camera's config", () -> server.received("api/v1/identifySdk/sdkManage/getSdkImagesConfig").isEmpty() ? null : "asked");

        TianMapImgTile layer = new TianMapImgTile();
        byte[] placeholder = GetBytesTool.readAssetsFile2Bytes(RuntimeEnvironment.getApplication(), ArgcxTileConfig.def);
        Tile tile = await("a tile from the tile host", () -> {
            Tile t = layer.getTile(26780, 12968, 15);
            return t != TileProvider.NO_TILE && !Arrays.equals(placeholder, t.data) ? t : null;
        });
        assertEquals("a tile of the layer's size", layer.getTileWidth(), ByteBuffer.wrap(tile.data, 16, 4).getInt());
    }

    /**
     * Polls for up to 20 seconds. Each round runs the main-looper work due in the next 50 ms, then
     * asks the probe, and a non-null answer ends the wait. Once the deadline has passed, fail
     * throws an AssertionError, which ends the loop.
     */
    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The short sleep lets work on other threads progress between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
