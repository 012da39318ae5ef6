/*
 * Checks the level menu under Robolectric: which level buttons are enabled and which picture each
 * shows for the flags in the default shared preferences, what a press stores and starts, and where
 * launchPlayStore sends the user. setUp builds a fresh Niveles before each test, and flags written
 * after that reach the screen only once the controller is paused and resumed.
 */
package com.bradavel.puzzleFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NivelesTest {
    /**
     * Pattern names as they appear in the view ids, in lower case; the click tests show that the
     * stored "Ordenar" value starts with a capital instead.
     */
    private static final String[] PATRONES = {"horizontal", "vertical", "diagonal", "caracol", "espiral",
            "horizontal_invertido", "vertical_invertido", "diagonal_invertido", "caracol_invertido", "espiral_invertido"};

    private ActivityController<Niveles> controller;
    private Niveles niveles;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Niveles.class).setup();
        niveles = controller.get();
        prefs = PreferenceManager.getDefaultSharedPreferences(niveles);
    }

    /**
     * Finds a level view by its resource name, "iV" plus pattern plus size, such as iVvertical3;
     * getIdentifier returns 0 for a name with no id, so these names must match the layout.
     */
    private ImageView nivel(String nombre) {
        return niveles.findViewById(niveles.getResources().getIdentifier("iV" + nombre, "id", niveles.getPackageName()));
    }

    /**
     * Gives the resource id that the view's drawable was created from, so pictures are compared by
     * resource and not by pixels.
     */
    private int imagen(ImageView vista) {
        return shadowOf(vista.getDrawable()).getCreatedFromResId();
    }

    /**
     * Walks all 60 buttons, 10 patterns by sizes 3 to 8: with empty preferences only horizontal3
     * is enabled and shows its picture, and every other button shows the lock, as does the 4x4
     * size marker.
     */
    @Test
    public void freshInstallOpensOnlyHorizontal3() {
        for (String patron : PATRONES) {
            for (int tamano = 3; tamano <= 8; ++tamano) {
                ImageView vista = nivel(patron + tamano);
                boolean abierto = patron.equals("horizontal") && tamano == 3;
                assertEquals(patron + tamano, abierto, vista.isEnabled());
                assertEquals(patron + tamano, abierto ? R.drawable.horizontal64x64x : R.drawable.bloqueado64x64, imagen(vista));
            }
        }
        assertEquals(R.drawable.bloqueado64x64, imagen(nivel("4x4")));
    }

    @Test
    public void storedFlagsShowOnResume() {
        // These flags are written after onCreate, so the pause and resume are what make the screen
        // read them; each flag opens only its own button, so NivelV3 opens vertical3 but not
        // vertical4.
        prefs.edit().putBoolean("NivelV3", true).putBoolean("NivelHi5", true).putBoolean("4x4", true).commit();
        controller.pause().resume();

        assertTrue(nivel("vertical3").isEnabled());
        assertEquals(R.drawable.vertical64x64, imagen(nivel("vertical3")));
        assertTrue(nivel("horizontal_invertido5").isEnabled());
        assertEquals(R.drawable.horizontal_invertida64x64, imagen(nivel("horizontal_invertido5")));
        assertEquals(R.drawable.n4x4_64x64, imagen(nivel("4x4")));
        assertEquals(R.drawable.bloqueado64x64, imagen(nivel("5x5")));
        assertFalse(nivel("vertical4").isEnabled());
    }

    @Test
    public void pickingALevelStoresItStartsTheGameAndShowsTheToast() {
        // A press stores the size as the string "3" and the pattern capitalised, starts
        // SlidePuzzleActivity, and shows a long, centred toast whose own text view puts an arrow
        // before the menu message.
        assertTrue(nivel("horizontal3").performClick());

        assertEquals("3", prefs.getString("pref_key_size", null));
        assertEquals("Horizontal", prefs.getString("Ordenar", null));
        Intent iniciado = shadowOf(niveles).getNextStartedActivity();
        assertEquals(SlidePuzzleActivity.class.getName(), iniciado.getComponent().getClassName());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        TextView mensaje = toast.getView().findViewById(R.id.txtMensaje);
        assertEquals("<-- " + niveles.getString(R.string.mensaje_menu), mensaje.getText().toString());
    }

    @Test
    public void openingALevelStoresTheFlagsItGives() {
        prefs.edit().putBoolean("NivelEi4", true).putBoolean("NivelHi4", true).commit();
        controller.pause().resume();

        // Opening the last pattern of size 4 already stores NivelH5 and 5x5 before any game is
        // played, while NivelVi4 appears only once horizontal_invertido4 is opened.
        assertTrue(nivel("espiral_invertido4").performClick());
        assertEquals("4", prefs.getString("pref_key_size", null));
        assertEquals("Espiral_Invertido", prefs.getString("Ordenar", null));
        assertTrue(prefs.getBoolean("NivelH5", false));
        assertTrue(prefs.getBoolean("5x5", false));
        assertFalse(prefs.getBoolean("NivelVi4", false));

        assertTrue(nivel("horizontal_invertido4").performClick());
        assertTrue(prefs.getBoolean("NivelVi4", false));
        assertEquals(SlidePuzzleActivity.class.getName(),
                shadowOf(niveles).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playStoreOpensTheBrowserWithoutAStoreApp() {
        // With no app for the market link, the fallback is an implicit view of the store web
        // address, and the null component leaves the choice of browser to the system.
        niveles.launchPlayStore();

        Intent iniciado = shadowOf(niveles).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, iniciado.getAction());
        assertEquals(Uri.parse("https://play.google.com/"), iniciado.getData());
        assertEquals(null, iniciado.getComponent());
    }

    @Test
    public void playStoreOpensTheStoreAppThatHandlesTheMarketLink() {
        Uri enlace = Uri.parse("market://details?id=com.example.slidepuzzle");
        ResolveInfo tienda = new ResolveInfo();
        tienda.activityInfo = new ActivityInfo();
        tienda.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        tienda.activityInfo.packageName = "com.android.vending";
        tienda.activityInfo.applicationInfo = new ApplicationInfo();
        tienda.activityInfo.applicationInfo.packageName = "com.android.vending";
        // Registers a fake store activity for the market link, so launchPlayStore must name that
        // activity explicitly by package and class while keeping the link as the data.
        shadowOf(niveles.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, enlace), tienda);

        niveles.launchPlayStore();

        Intent iniciado = shadowOf(niveles).getNextStartedActivity();
        assertEquals("com.android.vending", iniciado.getComponent().getPackageName());
        assertEquals("com.android.vending.AssetBrowserActivity", iniciado.getComponent().getClassName());
        assertEquals(enlace, iniciado.getData());
    }
}
