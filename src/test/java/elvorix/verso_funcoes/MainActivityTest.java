/*
 * Checks that the package's launcher intent resolves to MainActivity and that each button opens
 * its screen. open takes a starting activity, a button id and the expected class, and returns an
 * activity of that class, whose layout is then probed for one of its views. The factorisation
 * screen is reached from the divisibility screen rather than from the menu. The last two screens
 * are only opened.
 */
package elvorix.verso_funcoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends ScreenTest {

    @Test
    public void launcherOpensEveryScreen() {
        // Resolving ACTION_MAIN with CATEGORY_LAUNCHER within this package checks that the
        // manifest marks MainActivity as the entry point.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("elvorix.verso_funcoes");
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        // setup drives the activity through creation to the resumed state, so its buttons can be
        // tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(open(main, R.id.Func1grau, Func1grau.class).findViewById(R.id.graficoafim));
        assertNotNull(open(main, R.id.Func2grau, Func2grau.class).findViewById(R.id.formula_one));
        assertNotNull(open(main, R.id.Iniciar_combinatoria, Iniciar_combinatoria.class).findViewById(R.id.laytudopermuta));
        Iniciar_mmcmdc mmcmdc = open(main, R.id.Iniciar_mmcmdc, Iniciar_mmcmdc.class);
        assertNotNull(mmcmdc.findViewById(R.id.mdctotal));
        assertNotNull(open(mmcmdc, R.id.DecompFtrPrimos, DecompFtrPrimos.class).findViewById(R.id.txtnum));
        open(main, R.id.PAS1Etapa, PAS1Etapa.class);
        open(main, R.id.PAS2Etapa, PAS2Etapa.class);
    }
}
