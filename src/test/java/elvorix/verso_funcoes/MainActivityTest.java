package elvorix.verso_funcoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Taps the button with id buttonId and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, int buttonId, Class<T> screen) {
        from.findViewById(buttonId).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void launcherOpensEveryScreen() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("elvorix.verso_funcoes");
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name);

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
