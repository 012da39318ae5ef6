/*
 * Shows the level-select screen of a sliding puzzle: a grid of icons for ten ordering patterns
 * (Horizontal, Vertical, Diagonal, Caracol, Espiral and their inverted forms) at board sizes 3 to
 * 8. onCreate disables the locked icons, and ActivarNivel re-enables the ones whose boolean unlock
 * flags are true in the default SharedPreferences; onResume repeats that step so flags stored
 * while another screen was in front show up on return. Each click handler writes the chosen size
 * and pattern into the same preferences and then starts SlidePuzzleActivity. Some handlers also
 * set unlock flags for other levels, so the preferences file is both the progress store and the
 * channel to the puzzle screen.
 */
package com.bradavel.puzzleFree;

import java.util.List;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Holds no per-level state of its own; the enabled state of each icon view and the preference
 * flags are the only record of what is unlocked, and the handlers below rely on the framework
 * calling them with the tapped View, which they ignore.
 */
public class Niveles extends Activity
{
	private Toast mToast;	

	/**
	 * Builds the screen with every advanced level locked, then lets ActivarNivel unlock what the
	 * stored progress allows. The whole body sits in one try block, so any exception skips every
	 * later step, including the final unlock pass, and shows only a toast.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);
			// Both window changes must come before setContentView; requesting a window feature
			// after the content is set makes the framework throw, which the catch below would turn
			// into an error toast.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    
		 
		    // Inflates the level grid; every findViewById below depends on this having run first,
		    // or it returns null and the following setEnabled throws.
		    setContentView(R.layout.niveles);
		  // Bloqueo de los niveles avanzados
		    	ImageView V3 = findViewById(R.id.iVvertical3);	
				V3.setEnabled(false);			
				
				
				// Each locked icon follows the same pattern: look up by id, then disable. Adding a
				// level means adding a pair here and a matching flag check in ActivarNivel, or the
				// icon stays locked forever.
				ImageView V4 = findViewById(R.id.iVvertical4);	
				V4.setEnabled(false);			
				
				
				ImageView V5 = findViewById(R.id.iVvertical5);	
				V5.setEnabled(false);			
				
				
				ImageView V6 = findViewById(R.id.iVvertical6);	
				V6.setEnabled(false);			
				
				
				ImageView V7 = findViewById(R.id.iVvertical7);	
				V7.setEnabled(false);			
				
				
				ImageView V8 = findViewById(R.id.iVvertical8);	
				V8.setEnabled(false);			
				
				
				// The Horizontal row starts at size 4; iVhorizontal3 is the only pattern icon
				// never disabled here, so Horizontal 3x3 is the entry level that is always
				// playable.
				ImageView H4 = findViewById(R.id.iVhorizontal4);	
				H4.setEnabled(false);			
					
				
				ImageView H5 = findViewById(R.id.iVhorizontal5);	
				H5.setEnabled(false);			
					
				
				ImageView H6 = findViewById(R.id.iVhorizontal6);	
				H6.setEnabled(false);			
					
				
				ImageView H7 = findViewById(R.id.iVhorizontal7);	
				H7.setEnabled(false);			
					
				
				ImageView H8 = findViewById(R.id.iVhorizontal8);	
				H8.setEnabled(false);			
				
				
				// Diagonal is locked at every size from 3 to 8 and depends entirely on the NivelD
				// flags read in ActivarNivel.
				ImageView D3 = findViewById(R.id.iVdiagonal3);	
				D3.setEnabled(false);			
				
				
				ImageView D4 = findViewById(R.id.iVdiagonal4);	
				D4.setEnabled(false);			
				
				
				ImageView D5 = findViewById(R.id.iVdiagonal5);	
				D5.setEnabled(false);			
				
				
				ImageView D6 = findViewById(R.id.iVdiagonal6);	
				D6.setEnabled(false);			
				
				
				ImageView D7 = findViewById(R.id.iVdiagonal7);	
				D7.setEnabled(false);			
				
				
				ImageView D8 = findViewById(R.id.iVdiagonal8);	
				D8.setEnabled(false);			
				
				
				// Caracol row, locked from 3 to 8; its size-5 and size-6 flags are set by the
				// Diagonal handlers further down.
				ImageView C3 = findViewById(R.id.iVcaracol3);	
				C3.setEnabled(false);			
				
				
				ImageView C4 = findViewById(R.id.iVcaracol4);	
				C4.setEnabled(false);			
				
				
				ImageView C5 = findViewById(R.id.iVcaracol5);	
				C5.setEnabled(false);			
			    
				
				ImageView C6 = findViewById(R.id.iVcaracol6);	
				C6.setEnabled(false);			
					
				
				ImageView C7 = findViewById(R.id.iVcaracol7);	
				C7.setEnabled(false);			
					
				
				ImageView C8 = findViewById(R.id.iVcaracol8);	
				C8.setEnabled(false);			

				// Espiral row, locked from 3 to 8; its size-5 and size-6 flags are set by the
				// Caracol handlers.
				ImageView E3 = findViewById(R.id.iVespiral3);	
				E3.setEnabled(false);			
				
				
				ImageView E4 = findViewById(R.id.iVespiral4);	
				E4.setEnabled(false);			
				
				
				ImageView E5 = findViewById(R.id.iVespiral5);	
				E5.setEnabled(false);			
				
				
				ImageView E6 = findViewById(R.id.iVespiral6);	
				E6.setEnabled(false);			
					
				
				ImageView E7 = findViewById(R.id.iVespiral7);	
				E7.setEnabled(false);			
					
				
				ImageView E8 = findViewById(R.id.iVespiral8);	
				E8.setEnabled(false);			

				// The inverted rows are locked at every size as well. Their size-3 flags (NivelHi3
				// and the like) are never written by this class, so those icons open only if
				// another part of the app stores the flag.
				ImageView Hi3 = findViewById(R.id.iVhorizontal_invertido3);	
				Hi3.setEnabled(false);			
				
				
				ImageView Hi4 = findViewById(R.id.iVhorizontal_invertido4);	
				Hi4.setEnabled(false);			
				
				
				ImageView Hi5 = findViewById(R.id.iVhorizontal_invertido5);	
				Hi5.setEnabled(false);			
				
				
				ImageView Hi6 = findViewById(R.id.iVhorizontal_invertido6);	
				Hi6.setEnabled(false);			
					
				
				ImageView Hi7 = findViewById(R.id.iVhorizontal_invertido7);	
				Hi7.setEnabled(false);			
					
				
				ImageView Hi8 = findViewById(R.id.iVhorizontal_invertido8);	
				Hi8.setEnabled(false);			
		
				// Vertical inverted row; its size-4 flag is set by the Hi4 handler when that level
				// is started.
				ImageView Vi3 = findViewById(R.id.iVvertical_invertido3);	
				Vi3.setEnabled(false);			
				
				
				ImageView Vi4 = findViewById(R.id.iVvertical_invertido4);	
				Vi4.setEnabled(false);			
				
				
				ImageView Vi5 = findViewById(R.id.iVvertical_invertido5);	
				Vi5.setEnabled(false);			
				
				
				ImageView Vi6 = findViewById(R.id.iVvertical_invertido6);	
				Vi6.setEnabled(false);			
				
				
				ImageView Vi7 = findViewById(R.id.iVvertical_invertido7);	
				Vi7.setEnabled(false);			
				
				
				ImageView Vi8 = findViewById(R.id.iVvertical_invertido8);	
				Vi8.setEnabled(false);			

				// Diagonal inverted row; sizes 4 and 5 are reached through the Vi4 handler and
				// through unlock keys stored elsewhere.
				ImageView Di3 = findViewById(R.id.iVdiagonal_invertido3);	
				Di3.setEnabled(false);			
				
				
				ImageView Di4 = findViewById(R.id.iVdiagonal_invertido4);	
				Di4.setEnabled(false);			
				
				
				ImageView Di5 = findViewById(R.id.iVdiagonal_invertido5);	
				Di5.setEnabled(false);			
				
				
				ImageView Di6 = findViewById(R.id.iVdiagonal_invertido6);	
				Di6.setEnabled(false);			
				
				
				ImageView Di7 = findViewById(R.id.iVdiagonal_invertido7);	
				Di7.setEnabled(false);			
				
				
				ImageView Di8 = findViewById(R.id.iVdiagonal_invertido8);	
				Di8.setEnabled(false);			
				
			
				// Caracol inverted row; Di4 and Di5 set its size-4 and size-5 flags.
				ImageView Ci3 = findViewById(R.id.iVcaracol_invertido3);	
				Ci3.setEnabled(false);			
				
				
				ImageView Ci4 = findViewById(R.id.iVcaracol_invertido4);	
				Ci4.setEnabled(false);			
				
				
				ImageView Ci5 = findViewById(R.id.iVcaracol_invertido5);	
				Ci5.setEnabled(false);			
			    
				
				ImageView Ci6 = findViewById(R.id.iVcaracol_invertido6);	
				Ci6.setEnabled(false);			
					
				
				ImageView Ci7 = findViewById(R.id.iVcaracol_invertido7);	
				Ci7.setEnabled(false);			
					
				
				ImageView Ci8 = findViewById(R.id.iVcaracol_invertido8);	
				Ci8.setEnabled(false);			

				// Espiral inverted row; Ci4 and Ci5 set its size-4 and size-5 flags, and these are
				// the levels whose handlers loop back to the plain Horizontal row.
				ImageView Ei3 = findViewById(R.id.iVespiral_invertido3);	
				Ei3.setEnabled(false);			
				
				
				ImageView Ei4 = findViewById(R.id.iVespiral_invertido4);	
				Ei4.setEnabled(false);			
				
				
				ImageView Ei5 = findViewById(R.id.iVespiral_invertido5);	
				Ei5.setEnabled(false);			
				
				
				ImageView Ei6 = findViewById(R.id.iVespiral_invertido6);	
				Ei6.setEnabled(false);			
					
				
				ImageView Ei7 = findViewById(R.id.iVespiral_invertido7);	
				Ei7.setEnabled(false);			
					
				
				ImageView Ei8 = findViewById(R.id.iVespiral_invertido8);	
				Ei8.setEnabled(false);			

				// Muestra los niveles desbloqueados
			    ActivarNivel();	
		}
		catch (Exception e)
		{
			// Reports the failure with the exception's toString, which includes its class name and
			// message, and leaves the screen in whatever partial state it reached.
			Toast.makeText(getBaseContext(),"ERROR: onCreate - " + e, Toast.LENGTH_LONG).show();
		}
	}
   
	/**
	 * Reads all unlock flags from the default preferences and, for each true one, swaps the icon
	 * to its unlocked image and enables it. It only ever turns levels on: a flag that later
	 * becomes false leaves its icon enabled until onCreate runs again and re-disables everything.
	 * Calling it repeatedly is harmless, which matters because the first start calls it twice,
	 * once from onCreate and once from onResume.
	 */
	public void ActivarNivel() 
	{
		try
		{
			// Same preference store the click handlers write to, so a flag committed by a handler
			// is seen here on the next pass.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			//  Tamano
			Boolean N4x4 = prefs.getBoolean("4x4", false);
			Boolean N5x5 = prefs.getBoolean("5x5", false);
			Boolean N6x6 = prefs.getBoolean("6x6", false);
			Boolean N7x7 = prefs.getBoolean("7x7", false);
			Boolean N8x8 = prefs.getBoolean("8x8", false);
			//  Horizontal
			Boolean NivelH4 = prefs.getBoolean("NivelH4", false);
			Boolean NivelH5 = prefs.getBoolean("NivelH5", false);
			Boolean NivelH6 = prefs.getBoolean("NivelH6", false);
			Boolean NivelH7 = prefs.getBoolean("NivelH7", false);
			Boolean NivelH8 = prefs.getBoolean("NivelH8", false);
			//  Vertical
			Boolean NivelV3 = prefs.getBoolean("NivelV3", false);
			Boolean NivelV4 = prefs.getBoolean("NivelV4", false);
			Boolean NivelV5 = prefs.getBoolean("NivelV5", false);
			Boolean NivelV6 = prefs.getBoolean("NivelV6", false);
			Boolean NivelV7 = prefs.getBoolean("NivelV7", false);
			Boolean NivelV8 = prefs.getBoolean("NivelV8", false);
			//  Diagonal
			Boolean NivelD3 = prefs.getBoolean("NivelD3", false);
			Boolean NivelD4 = prefs.getBoolean("NivelD4", false);
			Boolean NivelD5 = prefs.getBoolean("NivelD5", false);
			Boolean NivelD6 = prefs.getBoolean("NivelD6", false);
			Boolean NivelD7 = prefs.getBoolean("NivelD7", false);
			Boolean NivelD8 = prefs.getBoolean("NivelD8", false);
			//  Caracol
			Boolean NivelC3 = prefs.getBoolean("NivelC3", false);
			Boolean NivelC4 = prefs.getBoolean("NivelC4", false);
			Boolean NivelC5 = prefs.getBoolean("NivelC5", false);
			Boolean NivelC6 = prefs.getBoolean("NivelC6", false);
			Boolean NivelC7 = prefs.getBoolean("NivelC7", false);
			Boolean NivelC8 = prefs.getBoolean("NivelC8", false);
			//  Espiral
			Boolean NivelE3 = prefs.getBoolean("NivelE3", false);
			Boolean NivelE4 = prefs.getBoolean("NivelE4", false);
			Boolean NivelE5 = prefs.getBoolean("NivelE5", false);
			Boolean NivelE6 = prefs.getBoolean("NivelE6", false);
			Boolean NivelE7 = prefs.getBoolean("NivelE7", false);
			Boolean NivelE8 = prefs.getBoolean("NivelE8", false);
			//  H invertido
			Boolean NivelHi3 = prefs.getBoolean("NivelHi3", false);
			Boolean NivelHi4 = prefs.getBoolean("NivelHi4", false);
			Boolean NivelHi5 = prefs.getBoolean("NivelHi5", false);
			Boolean NivelHi6 = prefs.getBoolean("NivelHi6", false);
			Boolean NivelHi7 = prefs.getBoolean("NivelHi7", false);
			Boolean NivelHi8 = prefs.getBoolean("NivelHi8", false);
			//  V invertido
			Boolean NivelVi3 = prefs.getBoolean("NivelVi3", false);
			Boolean NivelVi4 = prefs.getBoolean("NivelVi4", false);
			Boolean NivelVi5 = prefs.getBoolean("NivelVi5", false);
			Boolean NivelVi6 = prefs.getBoolean("NivelVi6", false);
			Boolean NivelVi7 = prefs.getBoolean("NivelVi7", false);
			Boolean NivelVi8 = prefs.getBoolean("NivelVi8", false);
			//  D invertido
			Boolean NivelDi3 = prefs.getBoolean("NivelDi3", false);
			Boolean NivelDi4 = prefs.getBoolean("NivelDi4", false);
			Boolean NivelDi5 = prefs.getBoolean("NivelDi5", false);
			Boolean NivelDi6 = prefs.getBoolean("NivelDi6", false);
			Boolean NivelDi7 = prefs.getBoolean("NivelDi7", false);
			Boolean NivelDi8 = prefs.getBoolean("NivelDi8", false);
			//  C invertido
			Boolean NivelCi3 = prefs.getBoolean("NivelCi3", false);
			Boolean NivelCi4 = prefs.getBoolean("NivelCi4", false);
			Boolean NivelCi5 = prefs.getBoolean("NivelCi5", false);
			Boolean NivelCi6 = prefs.getBoolean("NivelCi6", false);
			Boolean NivelCi7 = prefs.getBoolean("NivelCi7", false);
			Boolean NivelCi8 = prefs.getBoolean("NivelCi8", false);
			//  E invertido
			Boolean NivelEi3 = prefs.getBoolean("NivelEi3", false);
			Boolean NivelEi4 = prefs.getBoolean("NivelEi4", false);
			Boolean NivelEi5 = prefs.getBoolean("NivelEi5", false);
			Boolean NivelEi6 = prefs.getBoolean("NivelEi6", false);
			Boolean NivelEi7 = prefs.getBoolean("NivelEi7", false);
			Boolean NivelEi8 = prefs.getBoolean("NivelEi8", false);
		    // The size header icons only get their unlocked image; they are never disabled in
		    // onCreate nor enabled here, so their clickability comes from the layout alone.
		    if (N4x4 == true) {ImageView IV1 = findViewById(R.id.iV4x4); IV1.setImageResource(R.drawable.n4x4_64x64); }   
		    if (N5x5 == true) {ImageView IV1 = findViewById(R.id.iV5x5); IV1.setImageResource(R.drawable.n5x5_64x64); }   
		    if (N6x6 == true) {ImageView IV1 = findViewById(R.id.iV6x6); IV1.setImageResource(R.drawable.n6x6_64x64); }   
		    if (N7x7 == true) {ImageView IV1 = findViewById(R.id.iV7x7); IV1.setImageResource(R.drawable.n7x7_64x64); }   
		    if (N8x8 == true) {ImageView IV1 = findViewById(R.id.iV8x8); IV1.setImageResource(R.drawable.n8x8_64x64); }   
		    // For the pattern rows each unlock sets the image and re-enables the view, undoing the
		    // setEnabled(false) from onCreate. All sizes of one row share a single drawable, so
		    // the row icon does not show the size.
		    if (NivelH4 == true) {ImageView IV1 = findViewById(R.id.iVhorizontal4); IV1.setImageResource(R.drawable.horizontal64x64x); IV1.setEnabled(true);  }		   
		    if (NivelH5 == true) {ImageView IV1 = findViewById(R.id.iVhorizontal5); IV1.setImageResource(R.drawable.horizontal64x64x); IV1.setEnabled(true);  }
		    if (NivelH6 == true) {ImageView IV1 = findViewById(R.id.iVhorizontal6); IV1.setImageResource(R.drawable.horizontal64x64x); IV1.setEnabled(true);  }		   
		    if (NivelH7 == true) {ImageView IV1 = findViewById(R.id.iVhorizontal7); IV1.setImageResource(R.drawable.horizontal64x64x); IV1.setEnabled(true);  }		   
		    if (NivelH8 == true) {ImageView IV1 = findViewById(R.id.iVhorizontal8); IV1.setImageResource(R.drawable.horizontal64x64x); IV1.setEnabled(true);  }		   
		    // Vertical row; sizes 3 to 8 each check their own NivelV key. The size-3 entries of
		    // this row and three other rows also call setVisibility, while the other sizes do not.
		    if (NivelV3 == true) {ImageView IV1 = findViewById(R.id.iVvertical3);   IV1.setImageResource(R.drawable.vertical64x64);   IV1.setEnabled(true); IV1.setVisibility(1);  }		   
		    if (NivelV4 == true) {ImageView IV1 = findViewById(R.id.iVvertical4);   IV1.setImageResource(R.drawable.vertical64x64);   IV1.setEnabled(true);  }
		    if (NivelV5 == true) {ImageView IV1 = findViewById(R.id.iVvertical5);   IV1.setImageResource(R.drawable.vertical64x64);   IV1.setEnabled(true);  }		   
		    if (NivelV6 == true) {ImageView IV1 = findViewById(R.id.iVvertical6);   IV1.setImageResource(R.drawable.vertical64x64);   IV1.setEnabled(true);  }
		    if (NivelV7 == true) {ImageView IV1 = findViewById(R.id.iVvertical7);   IV1.setImageResource(R.drawable.vertical64x64);   IV1.setEnabled(true);  }		   
		    if (NivelV8 == true) {ImageView IV1 = findViewById(R.id.iVvertical8);   IV1.setImageResource(R.drawable.vertical64x64);   IV1.setEnabled(true);  }		   		   	    
		    // Diagonal row. NivelD6 is written by the V6 handler, so starting Vertical 6x6 is
		    // enough to have Diagonal 6x6 open on the next pass.
		    if (NivelD3 == true) {ImageView IV1 = findViewById(R.id.iVdiagonal3);   IV1.setImageResource(R.drawable.diagonal64x64);   IV1.setEnabled(true);  }		   
		    if (NivelD4 == true) {ImageView IV1 = findViewById(R.id.iVdiagonal4);   IV1.setImageResource(R.drawable.diagonal64x64);   IV1.setEnabled(true);  }
		    if (NivelD5 == true) {ImageView IV1 = findViewById(R.id.iVdiagonal5);   IV1.setImageResource(R.drawable.diagonal64x64);   IV1.setEnabled(true);  }		   
		    if (NivelD6 == true) {ImageView IV1 = findViewById(R.id.iVdiagonal6);   IV1.setImageResource(R.drawable.diagonal64x64);   IV1.setEnabled(true);  }
		    if (NivelD7 == true) {ImageView IV1 = findViewById(R.id.iVdiagonal7);   IV1.setImageResource(R.drawable.diagonal64x64);   IV1.setEnabled(true);  }		   
		    if (NivelD8 == true) {ImageView IV1 = findViewById(R.id.iVdiagonal8);   IV1.setImageResource(R.drawable.diagonal64x64);   IV1.setEnabled(true);  }		   
		    // Caracol row; NivelC5 and NivelC6 come from the D5 and D6 handlers.
		    if (NivelC3 == true) {ImageView IV1 = findViewById(R.id.iVcaracol3);    IV1.setImageResource(R.drawable.caracol_64x64);  IV1.setEnabled(true); IV1.setVisibility(1);  }		   
		    if (NivelC4 == true) {ImageView IV1 = findViewById(R.id.iVcaracol4);    IV1.setImageResource(R.drawable.caracol_64x64);  IV1.setEnabled(true);  }
		    if (NivelC5 == true) {ImageView IV1 = findViewById(R.id.iVcaracol5);    IV1.setImageResource(R.drawable.caracol_64x64);  IV1.setEnabled(true);  }		   
		    if (NivelC6 == true) {ImageView IV1 = findViewById(R.id.iVcaracol6);    IV1.setImageResource(R.drawable.caracol_64x64);  IV1.setEnabled(true);  }
		    if (NivelC7 == true) {ImageView IV1 = findViewById(R.id.iVcaracol7);    IV1.setImageResource(R.drawable.caracol_64x64);  IV1.setEnabled(true);  }
		    if (NivelC8 == true) {ImageView IV1 = findViewById(R.id.iVcaracol8);    IV1.setImageResource(R.drawable.caracol_64x64);  IV1.setEnabled(true);  }		   		   		   
		    // Espiral row; NivelE5 and NivelE6 come from the C5 and C6 handlers.
		    if (NivelE3 == true) {ImageView IV1 = findViewById(R.id.iVespiral3);    IV1.setImageResource(R.drawable.espiral64x64);   IV1.setEnabled(true);  }		   
		    if (NivelE4 == true) {ImageView IV1 = findViewById(R.id.iVespiral4);    IV1.setImageResource(R.drawable.espiral64x64);   IV1.setEnabled(true);  }
		    if (NivelE5 == true) {ImageView IV1 = findViewById(R.id.iVespiral5);    IV1.setImageResource(R.drawable.espiral64x64);   IV1.setEnabled(true);  }		   
		    if (NivelE6 == true) {ImageView IV1 = findViewById(R.id.iVespiral6);    IV1.setImageResource(R.drawable.espiral64x64);   IV1.setEnabled(true);  }
		    if (NivelE7 == true) {ImageView IV1 = findViewById(R.id.iVespiral7);    IV1.setImageResource(R.drawable.espiral64x64);   IV1.setEnabled(true);  }		   
		    if (NivelE8 == true) {ImageView IV1 = findViewById(R.id.iVespiral8);    IV1.setImageResource(R.drawable.espiral64x64);   IV1.setEnabled(true);  }			    		    		    		    
		    // Horizontal inverted row; NivelHi5 and NivelHi6 come from the E5 and E6 handlers.
		    if (NivelHi3 == true){ImageView IV1 = findViewById(R.id.iVhorizontal_invertido3);   IV1.setImageResource(R.drawable.horizontal_invertida64x64);   IV1.setEnabled(true);  }		   
		    if (NivelHi4 == true){ImageView IV1 = findViewById(R.id.iVhorizontal_invertido4);   IV1.setImageResource(R.drawable.horizontal_invertida64x64);   IV1.setEnabled(true);  }
		    if (NivelHi5 == true){ImageView IV1 = findViewById(R.id.iVhorizontal_invertido5);   IV1.setImageResource(R.drawable.horizontal_invertida64x64);   IV1.setEnabled(true);  }		   
		    if (NivelHi6 == true){ImageView IV1 = findViewById(R.id.iVhorizontal_invertido6);   IV1.setImageResource(R.drawable.horizontal_invertida64x64);   IV1.setEnabled(true);  }
		    if (NivelHi7 == true){ImageView IV1 = findViewById(R.id.iVhorizontal_invertido7);   IV1.setImageResource(R.drawable.horizontal_invertida64x64);   IV1.setEnabled(true);  }		   
		    if (NivelHi8 == true){ImageView IV1 = findViewById(R.id.iVhorizontal_invertido8);   IV1.setImageResource(R.drawable.horizontal_invertida64x64);   IV1.setEnabled(true);  }
		    // Vertical inverted row; NivelVi4 comes from the Hi4 handler.
		    if (NivelVi3 == true){ImageView IV1 = findViewById(R.id.iVvertical_invertido3);     IV1.setImageResource(R.drawable.vertical_invertido64x64);     IV1.setEnabled(true);IV1.setVisibility(1);  }		   
		    if (NivelVi4 == true){ImageView IV1 = findViewById(R.id.iVvertical_invertido4);     IV1.setImageResource(R.drawable.vertical_invertido64x64);     IV1.setEnabled(true);  }
		    if (NivelVi5 == true){ImageView IV1 = findViewById(R.id.iVvertical_invertido5);     IV1.setImageResource(R.drawable.vertical_invertido64x64);     IV1.setEnabled(true);  }		   
		    if (NivelVi6 == true){ImageView IV1 = findViewById(R.id.iVvertical_invertido6);     IV1.setImageResource(R.drawable.vertical_invertido64x64);     IV1.setEnabled(true);  }
		    if (NivelVi7 == true){ImageView IV1 = findViewById(R.id.iVvertical_invertido7);     IV1.setImageResource(R.drawable.vertical_invertido64x64);     IV1.setEnabled(true);  }		   
		    if (NivelVi8 == true){ImageView IV1 = findViewById(R.id.iVvertical_invertido8);     IV1.setImageResource(R.drawable.vertical_invertido64x64);     IV1.setEnabled(true);  }		   		   	    
		    // Diagonal inverted row; NivelDi4 comes from the Vi4 handler.
		    if (NivelDi3 == true){ImageView IV1 = findViewById(R.id.iVdiagonal_invertido3);    IV1.setImageResource(R.drawable.diagonal_invertido64x64);     IV1.setEnabled(true);  }		   
		    if (NivelDi4 == true){ImageView IV1 = findViewById(R.id.iVdiagonal_invertido4);    IV1.setImageResource(R.drawable.diagonal_invertido64x64);     IV1.setEnabled(true);  }
		    if (NivelDi5 == true){ImageView IV1 = findViewById(R.id.iVdiagonal_invertido5);    IV1.setImageResource(R.drawable.diagonal_invertido64x64);     IV1.setEnabled(true);  }		   
		    if (NivelDi6 == true){ImageView IV1 = findViewById(R.id.iVdiagonal_invertido6);    IV1.setImageResource(R.drawable.diagonal_invertido64x64);     IV1.setEnabled(true);  }
		    if (NivelDi7 == true){ImageView IV1 = findViewById(R.id.iVdiagonal_invertido7);    IV1.setImageResource(R.drawable.diagonal_invertido64x64);     IV1.setEnabled(true);  }		   
		    if (NivelDi8 == true){ImageView IV1 = findViewById(R.id.iVdiagonal_invertido8);    IV1.setImageResource(R.drawable.diagonal_invertido64x64);     IV1.setEnabled(true);  }		   
		    // Caracol inverted row; NivelCi4 and NivelCi5 come from the Di4 and Di5 handlers.
		    if (NivelCi3 == true){ImageView IV1 = findViewById(R.id.iVcaracol_invertido3);     IV1.setImageResource(R.drawable.caracol_invertido_64x64);     IV1.setEnabled(true);IV1.setVisibility(1);  }		   
		    if (NivelCi4 == true){ImageView IV1 = findViewById(R.id.iVcaracol_invertido4);     IV1.setImageResource(R.drawable.caracol_invertido_64x64);     IV1.setEnabled(true);  }
		    if (NivelCi5 == true){ImageView IV1 = findViewById(R.id.iVcaracol_invertido5);     IV1.setImageResource(R.drawable.caracol_invertido_64x64);     IV1.setEnabled(true);  }		   
		    if (NivelCi6 == true){ImageView IV1 = findViewById(R.id.iVcaracol_invertido6);     IV1.setImageResource(R.drawable.caracol_invertido_64x64);     IV1.setEnabled(true);  }
		    if (NivelCi7 == true){ImageView IV1 = findViewById(R.id.iVcaracol_invertido7);     IV1.setImageResource(R.drawable.caracol_invertido_64x64);     IV1.setEnabled(true);  }
		    if (NivelCi8 == true){ImageView IV1 = findViewById(R.id.iVcaracol_invertido8);     IV1.setImageResource(R.drawable.caracol_invertido_64x64);     IV1.setEnabled(true);  }		   		   		   
		    // Espiral inverted row; NivelEi4 and NivelEi5 come from the Ci4 and Ci5 handlers.
		    if (NivelEi3 == true){ImageView IV1 = findViewById(R.id.iVespiral_invertido3);     IV1.setImageResource(R.drawable.espiral_invertido64x64);      IV1.setEnabled(true);  }		   
		    if (NivelEi4 == true){ImageView IV1 = findViewById(R.id.iVespiral_invertido4);     IV1.setImageResource(R.drawable.espiral_invertido64x64);      IV1.setEnabled(true);  }
		    if (NivelEi5 == true){ImageView IV1 = findViewById(R.id.iVespiral_invertido5);     IV1.setImageResource(R.drawable.espiral_invertido64x64);      IV1.setEnabled(true);  }		   
		    if (NivelEi6 == true){ImageView IV1 = findViewById(R.id.iVespiral_invertido6);     IV1.setImageResource(R.drawable.espiral_invertido64x64);      IV1.setEnabled(true);  }
		    if (NivelEi7 == true){ImageView IV1 = findViewById(R.id.iVespiral_invertido7);     IV1.setImageResource(R.drawable.espiral_invertido64x64);      IV1.setEnabled(true);  }		   
		    if (NivelEi8 == true){ImageView IV1 = findViewById(R.id.iVespiral_invertido8);     IV1.setImageResource(R.drawable.espiral_invertido64x64);      IV1.setEnabled(true);  }			    		    		    		    
			
		}
		catch (Exception e)
		{
			// A failure part-way leaves earlier rows updated and later rows as they were.
			Toast.makeText(getBaseContext(),"ERROR: ActivarNivel - " + e, Toast.LENGTH_LONG).show();
		}			
	}

	/**
	 * Runs each time this screen returns to the foreground, for example after the puzzle screen
	 * finishes, so flags stored while that screen was in front are applied without recreating the
	 * activity.
	 */
	@Override
	public void onResume()
	{
		try
		{
			// The framework requires the super call; skipping it makes it throw, which this catch
			// would only report as a toast.
			super.onResume();
			ActivarNivel();	
		}
		catch (Exception e)
		{
			Toast.makeText(getBaseContext(),"ERROR: enResume - " + e, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Starts Horizontal 3x3 and then shows a centred hint toast. Like every handler here it takes
	 * the tapped View, the signature Android needs for a click handler named in a layout, and does
	 * not use it.
	 */
	public void H3(View view) 
	{
		// The size and ordering are passed through preferences rather than Intent extras, so they
		// also persist as the last chosen level after the puzzle screen closes.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		// The size is stored as a String, not an int; anything reading this key must use
		// getString, because reading a key with a different type throws ClassCastException.
		miEditor.putString("pref_key_size", "3");
		// The ordering is a free-form string; readers match it by exact text, so spelling, case
		// and the underscore in the inverted names must stay as written.
		miEditor.putString("Ordenar", "Horizontal");
		// commit writes synchronously and returns before the Intent is built, so the values are
		// already stored when the next screen starts; its boolean result is ignored.
		miEditor.commit();	
		    // startActivity only queues the launch and returns at once, so the toast code below
		    // still runs on this screen.
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);
			// ** MENSAJE PARA EL SIGUIENTE NIVEL
            Toast toast3 = new Toast(getApplicationContext());

            LayoutInflater inflater = getLayoutInflater();
            // toast_layout is inflated with the view found under lytLayout in this screen as its
            // parent argument; txtMensaje is then looked up in whatever view the inflater returns.
            View layout = inflater.inflate(R.layout.toast_layout,
                                           findViewById(R.id.lytLayout));
            TextView txtMsg = layout.findViewById(R.id.txtMensaje);
            // The text is the localized mensaje_menu string prefixed with an arrow, so
            // translations only need to supply the string resource.
            txtMsg.setText("<-- " + getResources().getString(R.string.mensaje_menu)); 

            toast3.setDuration(Toast.LENGTH_LONG);
            toast3.setView(layout);

            // Centres the custom toast with no offset; without setGravity it would use the system
            // default position near the bottom.
            toast3.setGravity(Gravity.CENTER, 0, 0);
            toast3.show();		
			// ---- FIN
	}
	
	/**
	 * Starts Horizontal 4x4. Among size-4 handlers this is the only one that also shows the hint
	 * toast.
	 */
	public void H4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Horizontal");
		// Writes no unlock flag, so starting this level changes nothing in ActivarNivel.
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);	
			// ** MENSAJE PARA EL SIGUIENTE NIVEL
            Toast toast3 = new Toast(getApplicationContext());

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout,
                                           findViewById(R.id.lytLayout));
            TextView txtMsg = layout.findViewById(R.id.txtMensaje);
            txtMsg.setText("<-- " + getResources().getString(R.string.mensaje_menu)); 

            toast3.setDuration(Toast.LENGTH_LONG);
            toast3.setView(layout);

            toast3.setGravity(Gravity.CENTER, 0, 0);
            toast3.show();		
			// ---- FIN
	}
	
	/**
	 * Starts Horizontal 5x5 with no hint and no unlock. This icon opens through NivelH5, which
	 * only Ei4 writes in this class.
	 */
	public void H5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Horizontal");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal 6x6; its icon opens through NivelH6, written by Ei5.
	 */
	public void H6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Horizontal");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal 7x7; no handler in this class writes NivelH7.
	 */
	public void H7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Horizontal");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal 8x8 with no extra flags.
	 */
	public void H8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Horizontal");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}
	
	/**
	 * Starts Vertical 3x3 and shows the hint. Unlike the other handlers, all of its work sits in a
	 * try block, so a failure while building the toast is reported instead of reaching the
	 * framework.
	 */
	public void V3(View view) 
	{
		try {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Vertical");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);
			// ** MENSAJE PARA EL SIGUIENTE NIVEL
            Toast toast3 = new Toast(getApplicationContext());

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout,
                                           findViewById(R.id.lytLayout));
            TextView txtMsg = layout.findViewById(R.id.txtMensaje);
            txtMsg.setText("<-- " + getResources().getString(R.string.mensaje_menu)); 

            toast3.setDuration(Toast.LENGTH_LONG);
            toast3.setView(layout);

            toast3.setGravity(Gravity.CENTER, 0, 0);
            toast3.show();	
            }
            catch(Exception e)
            {
            	// Stops at the first failing step, so if commit or startActivity throws, the toast
            	// is never built.
            	Toast.makeText(getBaseContext(),"ERROR: nivelesV3 - " + e, Toast.LENGTH_LONG).show();
            }
            			// ---- FIN	
	}

	/**
	 * Starts Vertical 4x4 with no extra flags.
	 */
	public void V4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Vertical");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical 5x5 with no extra flags.
	 */
	public void V5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Vertical");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical 6x6 and also unlocks Diagonal 6x6.
	 */
	public void V6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Vertical");
		// The flag is stored when the level is launched, before any puzzle is played, so tapping
		// Vertical 6x6 alone opens Diagonal 6x6 when this screen next resumes.
		miEditor.putBoolean("NivelD6", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical 7x7 with no extra flags.
	 */
	public void V7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Vertical");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical 8x8 with no extra flags.
	 */
	public void V8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Vertical");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}
	
	/**
	 * Starts Diagonal 3x3 and shows the hint toast.
	 */
	public void D3(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Diagonal");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);
			// ** MENSAJE PARA EL SIGUIENTE NIVEL
            Toast toast3 = new Toast(getApplicationContext());

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout,
                                           findViewById(R.id.lytLayout));
            TextView txtMsg = layout.findViewById(R.id.txtMensaje);
            txtMsg.setText("<-- " + getResources().getString(R.string.mensaje_menu)); 

            toast3.setDuration(Toast.LENGTH_LONG);
            toast3.setView(layout);

            toast3.setGravity(Gravity.CENTER, 0, 0);
            toast3.show();		
			// ---- FIN
	}

	/**
	 * Starts Diagonal 4x4 with no extra flags.
	 */
	public void D4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Diagonal");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal 5x5 and unlocks Caracol 5x5.
	 */
	public void D5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Diagonal");
		// Written in the same commit as the size and ordering, so either all three values are
		// stored or none.
		miEditor.putBoolean("NivelC5", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal 6x6 and unlocks Caracol 6x6, continuing the chain that began at V6.
	 */
	public void D6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Diagonal");
		miEditor.putBoolean("NivelC6", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal 7x7 with no extra flags.
	 */
	public void D7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Diagonal");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal 8x8 with no extra flags.
	 */
	public void D8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Diagonal");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}
	
	/**
	 * Starts Caracol 3x3; unlike the other size-3 handlers for Horizontal, Vertical, Diagonal and
	 * Espiral, it shows no hint toast.
	 */
	public void C3(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Caracol");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol 4x4 with no extra flags.
	 */
	public void C4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Caracol");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol 5x5 and unlocks Espiral 5x5.
	 */
	public void C5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Caracol");
		// Chain example: D5 sets NivelC5, C5 sets NivelE5, then E5 sets NivelHi5, so three
		// launches in that order open Horizontal inverted 5x5.
		miEditor.putBoolean("NivelE5", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol 6x6 and unlocks Espiral 6x6.
	 */
	public void C6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Caracol");
		miEditor.putBoolean("NivelE6", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol 7x7 with no extra flags.
	 */
	public void C7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Caracol");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol 8x8 with no extra flags.
	 */
	public void C8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Caracol");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral 3x3 and shows the hint toast.
	 */
	public void E3(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Espiral");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);
			// ** MENSAJE PARA EL SIGUIENTE NIVEL
            Toast toast3 = new Toast(getApplicationContext());

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout,
                                           findViewById(R.id.lytLayout));
            TextView txtMsg = layout.findViewById(R.id.txtMensaje);
            txtMsg.setText("<-- " + getResources().getString(R.string.mensaje_menu)); 

            toast3.setDuration(Toast.LENGTH_LONG);
            toast3.setView(layout);

            toast3.setGravity(Gravity.CENTER, 0, 0);
            toast3.show();
			// ---- FIN		
	}

	/**
	 * Starts Espiral 4x4 with no extra flags.
	 */
	public void E4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Espiral");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral 5x5 and unlocks Horizontal inverted 5x5.
	 */
	public void E5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Espiral");
		miEditor.putBoolean("NivelHi5", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral 6x6 and unlocks Horizontal inverted 6x6, the last step of the size-6 chain
	 * that started at V6.
	 */
	public void E6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Espiral");
		miEditor.putBoolean("NivelHi6", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral 7x7 with no extra flags.
	 */
	public void E7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Espiral");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral 8x8 with no extra flags.
	 */
	public void E8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Espiral");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal inverted 3x3 with no hint toast and no unlock.
	 */
	public void Hi3(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Horizontal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal inverted 4x4 and unlocks Vertical inverted 4x4.
	 */
	public void Hi4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Horizontal_Invertido");
		// First link of the size-4 inverted chain: Hi4 sets NivelVi4, Vi4 sets NivelDi4, Di4 sets
		// NivelCi4, Ci4 sets NivelEi4, and Ei4 sets NivelH5 together with 5x5.
		miEditor.putBoolean("NivelVi4", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal inverted 5x5; no flag is written here, so the size-5 chain continues from
	 * Di5, not from this level.
	 */
	public void Hi5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Horizontal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal inverted 6x6 with no extra flags.
	 */
	public void Hi6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Horizontal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal inverted 7x7 with no extra flags.
	 */
	public void Hi7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Horizontal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Horizontal inverted 8x8 with no extra flags.
	 */
	public void Hi8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Horizontal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical inverted 3x3 and shows the hint toast.
	 */
	public void Vi3(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Vertical_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);
			// ** MENSAJE PARA EL SIGUIENTE NIVEL
            Toast toast3 = new Toast(getApplicationContext());

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout,
                                           findViewById(R.id.lytLayout));
            TextView txtMsg = layout.findViewById(R.id.txtMensaje);
            txtMsg.setText("<-- " + getResources().getString(R.string.mensaje_menu)); 

            toast3.setDuration(Toast.LENGTH_LONG);
            toast3.setView(layout);

            toast3.setGravity(Gravity.CENTER, 0, 0);
            toast3.show();				
			// ---- FIN		
	}

	/**
	 * Starts Vertical inverted 4x4 and unlocks Diagonal inverted 4x4.
	 */
	public void Vi4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Vertical_Invertido");
		miEditor.putBoolean("NivelDi4", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical inverted 5x5 with no extra flags.
	 */
	public void Vi5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Vertical_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical inverted 6x6 with no extra flags.
	 */
	public void Vi6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Vertical_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical inverted 7x7 with no extra flags.
	 */
	public void Vi7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Vertical_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Vertical inverted 8x8 with no extra flags.
	 */
	public void Vi8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Vertical_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal inverted 3x3 and shows the hint toast.
	 */
	public void Di3(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Diagonal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);
			// ** MENSAJE PARA EL SIGUIENTE NIVEL
            Toast toast3 = new Toast(getApplicationContext());

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout,
                                           findViewById(R.id.lytLayout));
            TextView txtMsg = layout.findViewById(R.id.txtMensaje);
            txtMsg.setText("<-- " + getResources().getString(R.string.mensaje_menu)); 

            toast3.setDuration(Toast.LENGTH_LONG);
            toast3.setView(layout);

            toast3.setGravity(Gravity.CENTER, 0, 0);
            toast3.show();						
			// ---- FIN		
	}

	/**
	 * Starts Diagonal inverted 4x4 and unlocks Caracol inverted 4x4.
	 */
	public void Di4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Diagonal_Invertido");
		miEditor.putBoolean("NivelCi4", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal inverted 5x5 and unlocks Caracol inverted 5x5; from there Ci5 sets NivelEi5
	 * and Ei5 sets NivelH6 and 6x6.
	 */
	public void Di5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Diagonal_Invertido");
		miEditor.putBoolean("NivelCi5", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal inverted 6x6 with no extra flags.
	 */
	public void Di6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Diagonal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal inverted 7x7 with no extra flags.
	 */
	public void Di7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Diagonal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Diagonal inverted 8x8 with no extra flags.
	 */
	public void Di8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Diagonal_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}
	
	/**
	 * Starts Caracol inverted 3x3 with no hint and no unlock.
	 */
	public void Ci3(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Caracol_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol inverted 4x4 and unlocks Espiral inverted 4x4.
	 */
	public void Ci4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Caracol_Invertido");
		miEditor.putBoolean("NivelEi4", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol inverted 5x5 and unlocks Espiral inverted 5x5.
	 */
	public void Ci5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Caracol_Invertido");
		miEditor.putBoolean("NivelEi5", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol inverted 6x6 with no extra flags.
	 */
	public void Ci6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Caracol_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol inverted 7x7 with no extra flags.
	 */
	public void Ci7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Caracol_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Caracol inverted 8x8 with no extra flags.
	 */
	public void Ci8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Caracol_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral inverted 3x3 with no hint and no unlock.
	 */
	public void Ei3(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "3");
		miEditor.putString("Ordenar", "Espiral_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral inverted 4x4 and moves progress up one board size by unlocking Horizontal 5x5
	 * and its size header.
	 */
	public void Ei4(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "4");
		miEditor.putString("Ordenar", "Espiral_Invertido");
		miEditor.putBoolean("NivelH5", true);
		// The size key only changes the header icon's image in ActivarNivel; the playable unlock
		// is NivelH5 on the line above.
		miEditor.putBoolean("5x5", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral inverted 5x5 and unlocks Horizontal 6x6 and the 6x6 header, the same step as
	 * Ei4 one size larger.
	 */
	public void Ei5(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "5");
		miEditor.putString("Ordenar", "Espiral_Invertido");
		miEditor.putBoolean("NivelH6", true);
		miEditor.putBoolean("6x6", true);
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral inverted 6x6; it writes no size-7 flags, so nothing in this class opens
	 * Horizontal 7x7.
	 */
	public void Ei6(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "6");
		miEditor.putString("Ordenar", "Espiral_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral inverted 7x7 with no extra flags.
	 */
	public void Ei7(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "7");
		miEditor.putString("Ordenar", "Espiral_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}

	/**
	 * Starts Espiral inverted 8x8 with no extra flags.
	 */
	public void Ei8(View view) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor miEditor = prefs.edit();
		miEditor.putString("pref_key_size", "8");
		miEditor.putString("Ordenar", "Espiral_Invertido");
		miEditor.commit();	
		    Intent i = new Intent(this, SlidePuzzleActivity.class);
			startActivity(i);		
	}	
	
	
    /**
     * Opens a store listing: it asks the package manager which activities can handle a
     * market-scheme Intent and targets the first one from a package whose name contains "android"
     * directly. If none matches, including when the query returns an empty list, it opens the
     * store's web page in a browser instead. Neither startActivity call is guarded, so an Intent
     * that no activity can handle makes it throw ActivityNotFoundException.
     */
    public void launchPlayStore(){
    	
        // This Intent is only used for the query below; it is never started itself.
        Intent market = new Intent(Intent.ACTION_VIEW, 
                                                Uri.parse("market://details?id=com.example.slidepuzzle"));
           PackageManager pm = getPackageManager();
           // Flags of 0 apply no match filter, so the list holds every activity that declares it
           // can view this URI, in the order the package manager returns.
           List<ResolveInfo> appList = pm.queryIntentActivities( market, 0);
          
           // Stays null unless the loop finds a match, and that null is what selects the browser
           // fallback.
           ComponentName playStoreComponentName = null;
           
           //loop through the activities that can open the market link
           for(ResolveInfo resolveInfo : appList){
               ActivityInfo activityInfo = resolveInfo.activityInfo;
               String packageName = activityInfo.applicationInfo.packageName;
               //get the Play Store package name and set the component name
               if(packageName.contains("android")){
                   playStoreComponentName = new ComponentName(packageName, 
                                                              activityInfo.name);
                   // Stops at the first match, so later candidates are never examined.
                   break;
                   }
               }

           if(playStoreComponentName != null){
               //the Play Store app is on the device so launch the Play Store app
               //using the app's URL
               Intent intent = new Intent();
               // Naming the component makes the Intent explicit, so the system starts that app
               // directly and shows no chooser.
               intent.setComponent(playStoreComponentName);
               intent.setData(Uri.parse("market://details?id=com.example.slidepuzzle"));
               // NEW_TASK opens the store in its own task rather than on top of this screen's back
               // stack, CLEAR_TOP reuses an existing instance of that activity, and NO_ANIMATION
               // skips the transition.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                               Intent.FLAG_ACTIVITY_CLEAR_TOP |
                               Intent.FLAG_ACTIVITY_NO_ANIMATION);
               startActivity(intent);
               }
           else{
               //the Play Store app is not on the device so launch the web browser
               //and send the user to the Play Store web page
               Intent intent = new Intent(Intent.ACTION_VIEW);
               // The fallback has no component, so the system resolves it to a browser or asks the
               // user to choose one.
               intent.setData(Uri.parse("https://play.google.com/"));
               // Uses the same flags as the store branch, so both paths open in a separate task.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                               Intent.FLAG_ACTIVITY_CLEAR_TOP |
                               Intent.FLAG_ACTIVITY_NO_ANIMATION);               
               startActivity(intent);

               
               }
    }

}
