package com.bradavel.puzzleFree;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way Android does, with Robolectric standing in for the device: the launcher
 * activity is found through the PackageManager from the manifest and built with setup(), and what
 * its window shows is written to target/screens/. Run it with: mvn -q test -Dtest=Iniciar
 * (add -Dnivel=iVhorizontal3 to press a level and picture the game screen too)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Iniciar {

    @Test
    public void iniciar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> clase =
                Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(clase, lanzador).setup().get();

        guardar(activity);

        // -Dnivel=<view id>, such as iVhorizontal3, presses that level and shows the screen it opens.
        String nivel = System.getProperty("nivel");
        if (nivel != null) {
            View vista = activity.findViewById(activity.getResources().getIdentifier(nivel, "id", app.getPackageName()));
            if (!vista.isEnabled()) {
                System.out.println(nivel + " is locked");
                return;
            }
            vista.performClick();
            Intent siguiente = shadowOf(activity).getNextStartedActivity();
            clase = Class.forName(siguiente.getComponent().getClassName()).asSubclass(Activity.class);
            guardar(Robolectric.buildActivity(clase, siguiente).setup().get());
        }
    }

    private static void guardar(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap pantalla = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(pantalla));
        File carpeta = new File("target/screens");
        carpeta.mkdirs();
        File archivo = new File(carpeta, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            pantalla.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + archivo.getAbsolutePath());
    }
}
