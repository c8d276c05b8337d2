/*
 * Drives a TtsEngine, built through SpeechEngine with the "systts" engine, against Robolectric's
 * ShadowTextToSpeech and ShadowMediaPlayer, and checks the textual statuses its startSpeak
 * LiveData emits. build plays the system service's part by firing the init callback and making
 * every synthesis to file succeed. Each test first waits for the init code in initCodes and then
 * speaks. speak observes a LiveData until its last status is SUCCESS or ERROR. Lifecycle tests
 * drive StartedOwner's registry by hand to stop, restart or destroy the screen the engine is bound
 * to.
 */
package com.zalvilor.speech.engine.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import com.zalvilor.speech.core.tts.TtsStartConfig;
import com.zalvilor.speech.engine.SpeechEngine;
import com.zalvilor.speech.systts.SysTtsInitConfig;
import com.zalvilor.speech.util.PathGenerator;
import com.zalvilor.speech.vo.SpeechData;
import com.solviza.PhoneBoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Job: the home page's spoken broadcast through the system TTS. The engine is built as HomeFragment builds it
 * (SysTtsInitConfig, bound to a started lifecycle, engine "systts"); a text is synthesized to a file by Android's
 * TextToSpeech in Chinese and then played, and the LiveData the home view model observes goes from START to SUCCESS.
 */
@RunWith(RobolectricTestRunner.class)
public class SysTtsEngineTest {

    /**
     * The text used in most tests; the load-failure and pause tests work out where its audio is
     * saved from this same text.
     */
    private static final String BROADCAST = "早上好，小智为您播报，今天晴，最高气温二十六度。";

    /**
     * Filled by the build callback; JUnit makes a new test instance for each test method, so every
     * test starts with an empty list.
     */
    private final List<Integer> initCodes = new ArrayList<>();

    @Before
    public void reset() throws Exception {
        PhoneBoot.boot();
        // Clears the shadow's static state, such as language availability and the last instance,
        // so one test's setup does not carry into the next.
        ShadowTextToSpeech.reset();
    }

    @Test
    public void aBroadcastIsSynthesizedInChineseAndPlayedToTheEnd() {
        // Without this the init reports ERROR, as the second test shows.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TtsEngine engine = build();
        // The engine reports to its callback only after build fires the shadow's onInit, and await
        // waits for that report.
        assertEquals(TextToSpeech.SUCCESS, (int) await("init", () -> initCodes.isEmpty() ? null : initCodes.get(0)));
        assertTrue(engine.isEnabled());

        List<String> statuses = speak(engine, BROADCAST);
        assertEquals("START", statuses.get(0));
        // Only the first and last statuses are checked; whatever comes in between is free.
        assertEquals("SUCCESS", statuses.get(statuses.size() - 1));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(BROADCAST, tts.getLastSynthesizeToFileText());
        assertEquals(Locale.CHINA, tts.getCurrentLanguage());
        // Once SUCCESS has been reported, the engine no longer counts as speaking.
        assertFalse(engine.isSpeaking());
    }

    @Test
    public void withoutChineseVoiceDataTheEngineIsDisabledAndSpeaksNothing() {
        TtsEngine engine = build();
        // No language was made available after reset, so init reports ERROR even though build
        // passed SUCCESS to onInit.
        assertEquals(TextToSpeech.ERROR, (int) await("init", () -> initCodes.isEmpty() ? null : initCodes.get(0)));
        assertFalse(engine.isEnabled());

        LiveData<SpeechData> data = engine.startSpeak(BROADCAST, new TtsStartConfig());
        List<String> statuses = new ArrayList<>();
        data.observeForever(d -> statuses.add(d.getTextualStatus()));
        // observeForever delivers the current value at once, so a single ERROR is already in the
        // list without idling, and no synthesis was requested.
        assertEquals(List.of("ERROR"), statuses);
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFileText());
    }

    @Test
    public void aTextSpokenBeforeIsPlayedFromItsSavedAudioWithoutSynthesizingAgain() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TtsEngine engine = build();
        await("init", () -> initCodes.isEmpty() ? null : initCodes.get(0));
        speak(engine, BROADCAST);
        // A different text spoken in between changes the last synthesized text, so the final check
        // can show that the third call did not synthesize BROADCAST again.
        speak(engine, "傍晚有小雨。");

        List<String> again = speak(engine, BROADCAST);
        assertTrue(again.toString(), again.contains("START"));
        assertEquals("SUCCESS", again.get(again.size() - 1));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The last synthesized text is still the second one, so the third run of BROADCAST played
        // its saved audio.
        assertEquals("傍晚有小雨。", tts.getLastSynthesizeToFileText());
    }

    @Test
    public void aBroadcastWhoseAudioCannotBeLoadedEndsInAnError() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TtsEngine engine = build();
        await("init", () -> initCodes.isEmpty() ? null : initCodes.get(0));
        // The cache path the engine uses for BROADCAST's audio, derived from the text and a
        // default TtsStartConfig.
        String audio = new PathGenerator(RuntimeEnvironment.getApplication().getCacheDir())
                .getTtsAudioPath(BROADCAST, new TtsStartConfig());
        // The shadow player throws this IOException when it is asked to load that path.
        ShadowMediaPlayer.addException(DataSource.toDataSource(audio), new IOException("unreadable audio"));

        List<String> statuses = speak(engine, BROADCAST);
        // Synthesis succeeds but loading the audio fails, so the run must end in ERROR.
        assertEquals("ERROR", statuses.get(statuses.size() - 1));
    }

    @Test
    public void savedAudioPausesWhileTheScreenIsStoppedAndPlaysOnWhenItStartsAgain() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        StartedOwner screen = new StartedOwner();
        TtsEngine engine = build(screen);
        await("init", () -> initCodes.isEmpty() ? null : initCodes.get(0));
        // The first speak synthesizes and saves the audio, so the startSpeak below plays from the
        // saved file.
        speak(engine, BROADCAST);

        LiveData<SpeechData> data = engine.startSpeak(BROADCAST, new TtsStartConfig());
        List<String> statuses = new ArrayList<>();
        data.observeForever(d -> statuses.add(d.getTextualStatus()));
        // The lifecycle is stopped only after playback has reported START.
        await("playing", () -> statuses.contains("START") ? true : null);
        // ON_STOP must produce PAUSED right away, because the status is checked with no idling in
        // between.
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals("PAUSED", statuses.get(statuses.size() - 1));
        assertFalse(engine.isSpeaking());

        // Starting again must report RESUMED and then play on to SUCCESS.
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        await("the end", () -> statuses.contains("SUCCESS") ? true : null);
        assertTrue(statuses.toString(), statuses.contains("RESUMED"));
    }

    @Test
    public void aBroadcastPausedWhileItIsSynthesizedIsPlayedWhenResumedAfterTheSynthesisEnds() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TtsEngine engine = build();
        await("init", () -> initCodes.isEmpty() ? null : initCodes.get(0));
        String audio = new PathGenerator(RuntimeEnvironment.getApplication().getCacheDir())
                .getTtsAudioPath(BROADCAST, new TtsStartConfig());
        // The system's TTS service reports the synthesis only when the test says so.
        System.setProperty("robolectric.enableShadowTtsSynthesisToFileCallbackSuppression", "true");
        try {
            LiveData<SpeechData> data = engine.startSpeak(BROADCAST, new TtsStartConfig());
            List<String> statuses = new ArrayList<>();
            data.observeForever(d -> statuses.add(d.getTextualStatus()));
            // The listener the engine set on TextToSpeech; the test passes the audio path as the
            // utterance id.
            UtteranceProgressListener synthesis =
                    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getUtteranceProgressListener();
            synthesis.onStart(audio);
            // The pause lands between the start and end of synthesis, so onDone arrives while
            // paused and playback has to wait for resume.
            engine.pause();
            synthesis.onDone(audio);

            engine.resume();
            await("the end", () -> statuses.contains("SUCCESS") ? true : null);
            // After resume and SUCCESS the engine must no longer be paused.
            assertFalse(engine.isPaused());
        } finally {
            System.clearProperty("robolectric.enableShadowTtsSynthesisToFileCallbackSuppression");
        }
    }

    @Test
    public void theSystemVoicesOwnPlayerIsReleasedWhenTheScreenIsDestroyed() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        StartedOwner screen = new StartedOwner();
        TtsEngine engine = build(screen);
        await("init", () -> initCodes.isEmpty() ? null : initCodes.get(0));
        // spoken for the first time: synthesized, then played by the system voice's own player
        speak(engine, BROADCAST);

        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Reads the engine's private tts field and that object's mMediaPlayer by reflection, so
        // renaming either field breaks this test; END is the MediaPlayer state after release.
        MediaPlayer player = ReflectionHelpers.getField(ReflectionHelpers.getField(engine, "tts"), "mMediaPlayer");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    private TtsEngine build() {
        return build(new StartedOwner());
    }

    /**
     * Builds the engine with the same builder calls the class comment describes, then answers as
     * the system service would. The callback records each init code and returns null because its
     * type has a return value.
     */
    private TtsEngine build(LifecycleOwner owner) {
        TtsEngine built = SpeechEngine.INSTANCE.ttsEngineBuilder(RuntimeEnvironment.getApplication())
                .initConfig(new SysTtsInitConfig())
                .bindLifecycle(owner)
                .useEngine("systts")
                .build((engine, code) -> {
                    initCodes.add(code);
                    return null;
                });
        // The system's TTS service binds, reports it is ready, and completes what it is asked to synthesize.
        ShadowTextToSpeech system = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        system.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Every later synthesizeToFile on this instance reports SUCCESS, unless callbacks are held
        // back by the property set in the pause-during-synthesis test.
        system.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        return built;
    }

    /** Speaks the text and waits for the end (SUCCESS or ERROR); returns the statuses seen. */
    private static List<String> speak(TtsEngine engine, String text) {
        LiveData<SpeechData> data = engine.startSpeak(text, new TtsStartConfig());
        List<String> statuses = new ArrayList<>();
        data.observeForever(d -> statuses.add(d.getTextualStatus()));
        // The wait ends only on a last status of SUCCESS or ERROR; a run that stays PAUSED would
        // time out.
        await("the end of " + text, () -> {
            String last = statuses.isEmpty() ? null : statuses.get(statuses.size() - 1);
            return "SUCCESS".equals(last) || "ERROR".equals(last) ? last : null;
        });
        return statuses;
    }

    /**
     * Advances the main looper's clock by 100 ms on each try, so delayed posts come due; for
     * example, a callback posted 250 ms ahead runs on the third try. The deadline is checked after
     * probing, so a value ready at the deadline is still returned, and an interrupt ends the test
     * with an AssertionError.
     */
    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop never runs past the deadline.
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A screen that is on show (HomeFragment's view lifecycle once started). */
    private static final class StartedOwner implements LifecycleOwner {
        /**
         * Tests drive this registry by hand to stop, start and destroy the screen.
         */
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        StartedOwner() {
            // Moving straight to RESUMED makes the owner active from the moment it is built,
            // before the engine is bound to it.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
