/*
 * Drives the game screen under Robolectric: each test stores a level as Niveles would, builds
 * SlidePuzzleActivity, swaps the shuffled board for a known one through newGame, then sends touch
 * events and checks the tiles, the timer and the flags stored on a win. Boards are written as home
 * numbers, with -1 for the blank. Time is moved on by idling the main looper, which is what
 * updates the Chronometer's text.
 */
package com.bradavel.puzzleFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SlidePuzzleActivityTest {
    private SlidePuzzleActivity juego;
    private TileView tileView;
    private Chronometer cronometro;

    private SharedPreferences prefs() {
        // Taken from the application rather than the activity, so values can be written before the
        // activity exists.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts the game screen for a level as Niveles stores it. */
    private void iniciar(String patron, int tamano) {
        // Committed before the activity is built, as a press in Niveles would do; after a win,
        // Gano reads these same two values back to choose the next flag.
        prefs().edit().putString("Ordenar", patron).putString("pref_key_size", String.valueOf(tamano)).commit();
        abrir(new Intent(RuntimeEnvironment.getApplication(), SlidePuzzleActivity.class));
    }

    private void abrir(Intent intent) {
        juego = Robolectric.buildActivity(SlidePuzzleActivity.class, intent).setup().get();
        tileView = juego.findViewById(R.id.tileView);
        cronometro = juego.findViewById(R.id.cronometro);
    }

    /** Puts a given board in play; -1 is the blank. */
    private void tablero(int... numeros) {
        Tile[] tiles = new Tile[numeros.length];
        for (int i = 0; i < numeros.length; ++i) {
            // Every tile shares one fill and a white border colour, so only the home numbers
            // differ; the drawing test looks for that fill and for white number pixels.
            tiles[i] = numeros[i] < 0 ? null : new Tile(numeros[i], 0xFF336699, 0xFFFFFFFF);
        }
        tileView.newGame(tiles, TileView.BLANK_LAST, cronometro);
    }

    /** Presses the middle of a cell, drags by the given number of tiles and lets go. */
    private void deslizar(int celda, float columnas, float filas) {
        // Screen coordinates, because the activity forwards raw ones. With a width of 900 and size
        // 3, ancho is 300 and cell 5 sits in column 2, row 1, so the press lands at left + 750,
        // top + 450; the width is divided as integers before it becomes a float.
        int tamano = tileView.mSize;
        float ancho = tileView.getWidth() / tamano;
        int[] lugar = new int[2];
        tileView.getLocationOnScreen(lugar);
        float x = lugar[0] + (celda % tamano + 0.5f) * ancho;
        float y = lugar[1] + (celda / tamano + 0.5f) * ancho;
        float x2 = x + columnas * ancho;
        float y2 = y + filas * ancho;
        juego.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // One move straight to the end point and a release there, so the drop sees the whole drag
        // distance at once.
        juego.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        juego.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private int[] numeros() {
        Tile[] tiles = tileView.getTiles();
        int[] numeros = new int[tiles.length];
        for (int i = 0; i < tiles.length; ++i) {
            numeros[i] = tiles[i] == null ? -1 : tiles[i].mNumber;
        }
        return numeros;
    }

    private String avanzar(int segundos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
        return cronometro.getText().toString();
    }

    @Test
    public void levelButtonStartsAShuffledBoardOfTheStoredLevel() {
        // Goes through a real level press: the board is square, has nine tiles with one blank and
        // no tile 8, alternates its colours by odd and even home number, starts unsolved, and the
        // timer runs.
        Niveles niveles = Robolectric.buildActivity(Niveles.class).setup().get();
        niveles.findViewById(R.id.iVhorizontal3).performClick();
        abrir(shadowOf(niveles).getNextStartedActivity());

        assertEquals(tileView.getWidth(), tileView.getHeight());
        Tile[] tiles = tileView.getTiles();
        assertEquals(9, tiles.length);
        boolean[] visto = new boolean[9];
        int blancos = 0;
        for (Tile tile : tiles) {
            if (tile == null) {
                ++blancos;
                continue;
            }
            visto[tile.mNumber] = true;
            boolean par = tile.mNumber % 2 == 0;
            assertEquals(par ? -11152384 : -13991937, tile.mColor);
            assertEquals(par ? -14527232 : -16768427, tile.mColorBorde);
        }
        assertEquals(1, blancos);
        assertFalse(visto[8]);
        assertFalse(tileView.isSolved());
        String antes = cronometro.getText().toString();
        assertFalse(antes.equals(avanzar(3)));
    }

    @Test
    public void touchSlidesARunPastHalfATileAndSnapsBackSooner() {
        iniciar("Horizontal", 3);
        tablero(1, 0, 2, 3, 4, 5, 6, 7, -1);

        // The blank is at cell 8. Cell 5 dragged 0.4 of a tile toward it snaps back; cell 0
        // dragged right moves nothing, since cell 1 holds a tile; cell 6 dragged 0.8 to the right
        // pushes tiles 6 and 7 along the row, leaving the blank at 6; cell 0 dragged two rows down
        // then pushes its whole column down, leaving the blank at 0.
        deslizar(5, 0, 0.4f);
        assertEquals(5, tileView.getTiles()[5].mNumber);
        deslizar(0, 1, 0);
        assertEquals(1, tileView.getTiles()[0].mNumber);
        deslizar(6, 0.8f, 0);
        assertEquals("[1, 0, 2, 3, 4, 5, -1, 6, 7]", Arrays.toString(numeros()));
        deslizar(0, 0, 2);
        assertEquals("[-1, 0, 2, 1, 4, 5, 3, 6, 7]", Arrays.toString(numeros()));
    }

    @Test
    public void moveSlidesTheNeighbourAndRefusesAtAnEdgeOrWhileATileIsHeld() {
        iniciar("Horizontal", 3);
        tablero(1, 0, 2, 3, 4, 5, 6, 7, -1);

        // Directions name the way a tile moves into the blank at cell 8: no tile lies below it or
        // to its right, so up and left fail; down brings tile 5 from cell 5, then right brings
        // tile 4 from cell 4, leaving the blank at 4.
        assertFalse(tileView.move(TileView.DIR_UP));
        assertFalse(tileView.move(TileView.DIR_LEFT));
        assertTrue(tileView.move(TileView.DIR_DOWN));
        assertTrue(tileView.move(TileView.DIR_RIGHT));
        assertEquals("[1, 0, 2, 3, -1, 4, 6, 7, 5]", Arrays.toString(numeros()));

        int[] lugar = new int[2];
        tileView.getLocationOnScreen(lugar);
        // Presses near the left edge of the middle row and keeps holding; a move made while a tile
        // is held is refused and the blank stays at 4.
        tileView.grabTile(lugar[0] + 1, lugar[1] + tileView.getHeight() / 2);
        assertFalse(tileView.move(TileView.DIR_LEFT));
        assertEquals(-1, numeros()[4]);
    }

    @Test
    public void reachingThePatternWinsStopsTheTimerAndOpensTheNextLevel() {
        iniciar("Caracol", 3);
        tablero(0, 1, 2, 7, 3, -1, 6, 5, 4);

        // Sliding cell 4 right leaves the blank in the centre, which completes Caracol. Once it is
        // solved the blank cell holds a tile, NivelE3 is stored, the timer text stops changing,
        // and a fresh menu shows espiral3 enabled.
        deslizar(4, 1, 0);

        assertTrue(tileView.isSolved());
        assertNotNull(tileView.getTiles()[4]);
        assertTrue(prefs().getBoolean("NivelE3", false));
        String parado = cronometro.getText().toString();
        assertEquals(parado, avanzar(3));

        Niveles niveles = Robolectric.buildActivity(Niveles.class).setup().get();
        assertTrue(niveles.findViewById(R.id.iVespiral3).isEnabled());
    }

    @Test
    public void winningHorizontal3ByThePlainOrderOpensVertical3() {
        iniciar("Horizontal", 3);
        tablero(0, 1, 2, 3, 4, 5, 6, -1, 7);

        deslizar(8, -1, 0);

        assertTrue(tileView.isSolved());
        assertTrue(prefs().getBoolean("NivelV3", false));
    }

    @Test
    public void lastPatternOfASizeOpensHorizontalOfTheNextSize() {
        iniciar("Espiral_Invertido", 3);
        // Espiral_Invertido is the last pattern of size 3, so solving it stores NivelH4 and the
        // 4x4 marker and leaves NivelH3 untouched.
        tablero(5, 4, 3, 6, 7, 2, 0, -1, 1);

        deslizar(6, 1, 0);

        assertTrue(tileView.isSolved());
        assertTrue(prefs().getBoolean("NivelH4", false));
        assertTrue(prefs().getBoolean("4x4", false));
        assertFalse(prefs().getBoolean("NivelH3", false));
    }

    @Test
    public void lastLevelOpensNothing() {
        iniciar("Espiral_Invertido", 8);
        int[] casi = new int[64];
        for (int i = 0; i < 64; ++i) {
            casi[i] = i;
        }
        // The board is in solved order except that cells 62 and 63 hold tiles 61 and 62 and the
        // blank is at 61; dragging cell 63 two tiles left pushes both home. Size 8 has no next
        // level, so only the two values iniciar wrote remain.
        casi[61] = -1;
        casi[62] = 61;
        casi[63] = 62;
        tablero(casi);

        deslizar(63, -2, 0);

        assertTrue(tileView.isSolved());
        assertEquals(2, prefs().getAll().size());
    }

    @Test
    public void aSecondSlideAfterTheWinStoresNothingMore() {
        iniciar("Horizontal", 3);
        tablero(0, 1, 2, 3, 4, 5, 6, -1, 7);
        deslizar(8, -1, 0);
        // The flag is removed by hand after the win; isSolved is read before the next drop, so the
        // second release doesn't store it again.
        prefs().edit().remove("NivelV3").commit();

        deslizar(5, 0, 1);

        assertFalse(prefs().getBoolean("NivelV3", false));
    }

    @Test
    public void displayOptionsComeFromThePreferences() {
        iniciar("Horizontal", 3);
        assertTrue(tileView.mShowNumbers);
        assertFalse(tileView.mShowOutlines);
        assertFalse(tileView.mShowImage);
        assertEquals(Color.WHITE, tileView.mNumberColor);
        assertEquals(40, tileView.mNumberSize);
        assertEquals(View.VISIBLE, cronometro.getVisibility());

        prefs().edit().putBoolean("pref_key_show_numbers", false).putBoolean("pref_key_show_borders", true)
                .putInt("pref_key_number_color", Color.RED).putInt("pref_key_border_color", Color.BLUE)
                .putInt("pref_key_timer_color", Color.GREEN).putString("pref_key_number_size", "25")
                .putBoolean("pref_key_show_timer", false).putBoolean("pref_key_show_image", true).commit();
        // New values take effect only when updateInstantPrefs runs again; the number size is
        // stored as a string and the colours as ints.
        tileView.updateInstantPrefs();

        assertFalse(tileView.mShowNumbers);
        assertTrue(tileView.mShowOutlines);
        assertTrue(tileView.mShowImage);
        assertEquals(Color.RED, tileView.mNumberColor);
        assertEquals(Color.BLUE, tileView.mOutlineColor);
        assertEquals(Color.GREEN, cronometro.getCurrentTextColor());
        assertEquals(25, tileView.mNumberSize);
        assertEquals(View.GONE, cronometro.getVisibility());
    }

    @Test
    public void aNonNumericNumberSizeIsReportedWithoutACrash() {
        iniciar("Horizontal", 3);
        prefs().edit().putString("pref_key_number_size", "grande").putBoolean("pref_key_show_timer", false).commit();

        // The same commit hides the timer, yet it stays visible, so the settings after the failed
        // number read are expected not to be applied.
        tileView.updateInstantPrefs();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR: ActualizarPreferencias"));
        assertEquals(40, tileView.mNumberSize);
        assertEquals(View.VISIBLE, cronometro.getVisibility());
    }

    private Bitmap dibujar() {
        Bitmap imagen = Bitmap.createBitmap(tileView.getWidth(), tileView.getHeight(), Bitmap.Config.ARGB_8888);
        tileView.draw(new Canvas(imagen));
        return imagen;
    }

    @Test
    public void drawsColouredNumberedBlocksOrThePartsOfThePicture() {
        iniciar("Horizontal", 3);
        tablero(1, 0, 2, 3, 4, 5, 6, 7, -1);
        int ancho = tileView.getWidth() / 3;

        Bitmap bloques = dibujar();
        assertEquals(0xFF336699, bloques.getPixel(ancho / 4, ancho / 4));
        assertEquals(0, bloques.getPixel(ancho * 5 / 2, ancho * 5 / 2));
        int blancos = 0;
        for (int x = ancho / 3; x < ancho * 2 / 3; ++x) {
            for (int y = ancho / 3; y < ancho * 2 / 3; ++y) {
                blancos += bloques.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(blancos > 0);

        prefs().edit().putBoolean("pref_key_show_image", true).putInt("pref_key_image", R.drawable.vertical64x64).commit();
        tileView.updateInstantPrefs();
        // Set after updateInstantPrefs, which would otherwise set it again from the preferences.
        tileView.mShowNumbers = false;
        Bitmap partes = dibujar();
        assertEquals(Color.rgb(21, 101, 192), partes.getPixel(ancho / 2, ancho / 2));
        assertEquals(0, partes.getPixel(ancho * 5 / 2, ancho * 5 / 2));
        assertNotNull(tileView.getCurrentImage());
    }

    @Test
    public void imageFromUriCoversTheAskedSizeOrIsNullForAMissingFile() throws Exception {
        File archivo = File.createTempFile("imagen", ".png");
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 40 by 20 picture asked for at 100 by 100 comes back as 200 by 100: it is scaled until
        // both sides reach the asked size while keeping its shape.
        Bitmap imagen = TileView.getImageFromUri(RuntimeEnvironment.getApplication(), Uri.fromFile(archivo), 100, 100);
        assertEquals(200, imagen.getWidth());
        assertEquals(100, imagen.getHeight());

        archivo.delete();
        assertNull(TileView.getImageFromUri(RuntimeEnvironment.getApplication(), Uri.fromFile(archivo), 100, 100));
    }

    @Test
    public void givenTilesAreKeptCountedAndTheBlankFound() {
        iniciar("Horizontal", 3);
        tablero(1, 0, 2, 3, -1, 5, 6, 7, 4);
        // There are 3 misplaced tiles: tiles 1, 0 and 4 sit in cells 0, 1 and 8, and the blank
        // isn't counted.
        assertEquals(3, tileView.mMisplaced);
        assertEquals(4, tileView.mEmptyIndex);
        assertFalse(tileView.isSolved());
        assertNull(tileView.getCurrentImage());

        tablero(0, 1, 2, 3, 4, 5, 6, 7, -1);
        // A board given already solved counts as solved at once, and its blank cell then holds
        // tile 8.
        assertTrue(tileView.isSolved());
        assertEquals(8, tileView.getTiles()[8].mNumber);
    }
}
