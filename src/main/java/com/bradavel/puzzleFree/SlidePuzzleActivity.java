package com.bradavel.puzzleFree;

import java.util.Arrays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.Chronometer;

/**
 * Game screen, started by every level method of Niveles. It makes a new board for the size and
 * pattern stored in "pref_key_size" and "Ordenar", passes the touches to TileView and, when the
 * board is solved, stores the flag of the next level for ActivarNivel.
 */
public class SlidePuzzleActivity extends Activity
{
	// The patterns in the order the levels open, with the code each uses in its "Nivel" flag.
	private static final String[] PATRONES = {"Horizontal", "Vertical", "Diagonal", "Caracol", "Espiral",
		"Horizontal_Invertido", "Vertical_Invertido", "Diagonal_Invertido", "Caracol_Invertido", "Espiral_Invertido"};
	private static final String[] CODIGOS = {"H", "V", "D", "C", "E", "Hi", "Vi", "Di", "Ci", "Ei"};

	private TileView tileView;
	private Chronometer cronometro;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.juego);
		tileView = findViewById(R.id.tileView);
		cronometro = findViewById(R.id.cronometro);
		// TileView measures its tiles from its width, so the board is made as tall as it is wide.
		tileView.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
		// Every target in ChecarGano lacks the number of the last cell, the tile dropped here.
		tileView.newGame(null, TileView.BLANK_LAST, cronometro);
		// updateInstantPrefs calls into the timer that newGame stores.
		tileView.updateInstantPrefs();
		cronometro.setBase(SystemClock.elapsedRealtime());
		cronometro.start();
	}

	/**
	 * TileView has no touch handling of its own, so its touches arrive here. They are passed on in
	 * screen coordinates, which getCellIndex expects.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float x = event.getRawX();
		float y = event.getRawY();
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				tileView.grabTile(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				tileView.dragTile(x, y);
				break;
			case MotionEvent.ACTION_UP:
				// checkSolved keeps answering true once solved; only the first win is recorded.
				boolean yaResuelto = tileView.isSolved();
				if (tileView.dropTile(x, y) && tileView.checkSolved() && !yaResuelto)
				{
					Gano();
				}
				break;
		}
		return true;
	}

	/**
	 * Stops the timer and stores the next level's flag: the next pattern at the same size, or after
	 * Espiral_Invertido, Horizontal at the next size with that size's flag, as the level methods of
	 * Niveles do on opening. After Espiral_Invertido 8 there is none.
	 */
	private void Gano()
	{
		cronometro.stop();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int patron = Arrays.asList(PATRONES).indexOf(prefs.getString("Ordenar", ""));
		int tamano = Integer.parseInt(prefs.getString("pref_key_size", "4"));
		SharedPreferences.Editor miEditor = prefs.edit();
		if (patron < PATRONES.length - 1)
		{
			miEditor.putBoolean("Nivel" + CODIGOS[patron + 1] + tamano, true);
		}
		else if (tamano < 8)
		{
			miEditor.putBoolean("NivelH" + (tamano + 1), true);
			miEditor.putBoolean((tamano + 1) + "x" + (tamano + 1), true);
		}
		miEditor.commit();
	}
}
