package com.zalmelio.braille;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** Starts the launcher activity from the package's launch intent, as Android does. */
    static Activity startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** The next activity that the given one started, other than the startup popup. */
    static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent().getClassName().equals(StartupPopupActivity.class.getName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Taps a menu button and creates the screen that it starts, from that intent. */
    static <T extends Activity> T startFromMenu(int buttonId) throws Exception {
        return MenuActivityTest.<T>openFromMenu(buttonId).get();
    }

    /** As startFromMenu, but hands back the screen's controller, so that a test can close it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> openFromMenu(int buttonId) throws Exception {
        Activity menu = startApp();
        menu.findViewById(buttonId).performClick();
        Intent intent = nextScreen(menu);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Leaves the screen as the user does, and says whether its speech engine was shut down. */
    static boolean leavingReleasesSpeech(ActivityController<?> screen) {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        screen.pause().stop().destroy();
        return shadowOf(tts).isShutdown();
    }

    /** Plays the speech engine's part: UK English is there and the engine reports it is ready. */
    static TextToSpeech readyToSpeak(Activity screen) {
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        ((TextToSpeech.OnInitListener) screen).onInit(TextToSpeech.SUCCESS);
        return ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    @Test
    public void launcherIsTheMenuAndEachButtonOpensItsScreen() throws Exception {
        Activity menu = startApp();
        assertTrue(menu instanceof MenuActivity);

        int[] buttons = {R.id.menu_interactive_button, R.id.menu_contracted_characters_button,
                R.id.menu_exercise_button, R.id.menu_characters_button, R.id.menu_translate_button,
                R.id.menu_composition_button, R.id.menu_seb_composition_button,
                R.id.menu_seb_mathematical_button, R.id.menu_ueb_button};
        Class<?>[] screens = {InteractiveActivity.class, ContractedCharactersActivity.class,
                ExerciseActivity.class, CharactersActivity.class, TranslateActivity.class,
                CompositionActivity.class, SEBCompositionActivity.class,
                SEBMathematicalActivity.class, UEBActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = startFromMenu(buttons[i]);
            assertEquals(screens[i], screen.getClass());
        }
    }

    @Test
    public void aboutShowsTheNameAndVersion() throws Exception {
        Activity menu = startApp();
        shadowOf(menu).clickMenuItem(R.id.action_about);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        String version = menu.getPackageManager().getPackageInfo(menu.getPackageName(), 0).versionName;
        assertTrue(message.getText().toString().startsWith("Braille Helper " + version + "\n"));
        assertEquals("1.0", version);
    }

    @Test
    public void startupPopupCheckboxDecidesTheNextStart() {
        // only a first creation shows it, not a re-creation such as on rotation
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
        assertEquals(StartupPopupActivity.class.getName(),
                shadowOf(menu.get()).getNextStartedActivity().getComponent().getClassName());
        menu.recreate();
        assertNull(shadowOf(menu.get()).getNextStartedActivity());

        assertTrue(startMenu(true));
        assertTrue(startMenu(null));
        assertTrue(startMenu(false));
        assertFalse(startMenu(null));
    }

    /**
     * Starts the menu and, if it starts the popup, answers it: OK with the box ticked or not, or
     * Back for null. Says whether the popup was started.
     */
    private boolean startMenu(Boolean okTicked) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent request = shadowOf(menu).getNextStartedActivity();
        if (request == null) {
            return false;
        }
        StartupPopupActivity popup = Robolectric.buildActivity(StartupPopupActivity.class, request).setup().get();
        if (okTicked == null) {
            popup.onBackPressed();
        } else {
            ((CheckBox) popup.findViewById(R.id.startup_popup_checkbox)).setChecked(okTicked);
            popup.findViewById(R.id.startuppopup_ok_button).performClick();
        }
        assertTrue(popup.isFinishing());
        shadowOf(menu).receiveResult(request, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        return true;
    }
}
