package com.bradavel.puzzleFree;

import android.app.Activity;

/**
 * Game screen, started by every level method of Niveles.
 */
public class SlidePuzzleActivity extends Activity
{
}
