/*
 * Drives the quadratic screen. Every test opens it from the menu with the coefficient panel
 * already shown, types a, b and c, and checks the LaTeX texts and the plotted parabola. The local
 * assertPlot overload builds a·x² + b·x + c and passes it, with the marked roots and vertex, to
 * the inherited check. It then requires each marked x to sit strictly inside both the sampled
 * x-range and the visible window. Refused input and clearing must leave no series on the graph.
 */
package elvorix.verso_funcoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jjoe64.graphview.Viewport;
import com.jjoe64.graphview.series.LineGraphSeries;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class Func2grauTest extends ScreenTest {

    @Before
    public void openScreen() {
        openFromMenu(R.id.Func2grau, Func2grau.class);
        // Every test starts with this panel open, so analyse can type at once.
        click(R.id.MostrarCoef);
    }

    private void analyse(String a, String b, String c) {
        type(R.id.edtcoefa, a);
        type(R.id.edtcoefb, b);
        type(R.id.edtcoefc, c);
        click(R.id.FazendoGrafico);
    }

    /** Checks the plot of a*x² + b*x + c, and that its samples and window frame each marked point. */
    private void assertPlot(double a, double b, double c, double[]... marked) {
        // The inherited assertPlot returns the series it checked, which is reused below.
        LineGraphSeries<?> curve = assertPlot(x -> a * x * x + b * x + c, marked);
        Viewport window = graph().getViewport();
        for (double[] point : marked) {
            // Only x is bounded here; the y of a marked point is never compared with the window.
            assertTrue(curve.getLowestValueX() < point[0] && point[0] < curve.getHighestValueX());
            assertTrue(window.getMinX(false) < point[0] && point[0] < window.getMaxX(false));
        }
    }

    @Test
    public void openingShowsTheFormulasAndTheCoefficientPanel() {
        // Texts are LaTeX source compared exactly as written, so each doubled backslash in the
        // Java string stands for a single one.
        assertEquals("$$\\large f(x)=\\color{red}ax^2 + \\color{green}bx + \\color{brown}c$$", text(R.id.formula_one));
        assertTrue(text(R.id.formulas_quadratica).startsWith("\\(\\LARGE\\star~\\) FORMA CANÔNICA:<br />"));
        assertEquals(View.VISIBLE, visibility(R.id.formulas_quadratica));
        assertEquals(View.VISIBLE, visibility(R.id.lycoeficientes));
        assertEquals(View.GONE, visibility(R.id.lybotoesperg));
        assertEquals("x2 + ", text(R.id.xquadrado));

        click(R.id.Mostrabotoesperg);
        assertEquals(View.VISIBLE, visibility(R.id.lybotoesperg));
        assertEquals(View.GONE, visibility(R.id.lycoeficientes));
        assertEquals(View.GONE, visibility(R.id.lygrafico));
        assertEquals(View.GONE, visibility(R.id.btlimpafunc));
    }

    @Test
    public void twoRealRoots() {
        // x² - 3x + 2 has discriminant 9 - 4·1·2 = 1 and roots 1 and 2. Its vertex is at x = 3/2 =
        // 1.5 with f = -0.25, and values are shown to three decimals.
        analyse("1", "-3", "2");
        assertEquals("Valores arredondados até 3 casas decimais!", text(R.id.teste));
        assertEquals("$$\\large f(x)= 1.0x^2 -3.0x + 2.0$$", text(R.id.Funcao2grauinfo));
        String info = text(R.id.Infos_quadratica);
        assertTrue(info.contains("f(x) = 1.0(x - (1.500))^2 + (-0.250)"));
        assertTrue(info.contains("f(x) = 1.0(x - (1.000))(x - (2.000))"));
        // This is the end of the discriminant line, with c = 2.0 as the last factor and 1.000 as
        // the value.
        assertTrue(info.contains("\\cdot (2.0) = 1.000\\)"));
        // The two root lines differ in the spacing before \), and contains matches that spacing
        // exactly.
        assertTrue(info.contains("} = 1.000 \\)") && info.contains("} = 2.000\\)"));
        assertEquals(View.VISIBLE, visibility(R.id.Infos_quadratica));
        assertPlot(1, -3, 2, new double[]{1, 0}, new double[]{2, 0}, new double[]{1.5, -0.25});

        click(R.id.Mostrabotoesperg);
        click(R.id.MostrarCoef);
        // x² - x - 6 = (x + 2)(x - 3) has roots -2 and 3 and vertex (0.5, -6.25). It is analysed
        // after returning to the questions without clearing.
        analyse("1", "-1", "-6");
        assertPlot(1, -1, -6, new double[]{-2, 0}, new double[]{3, 0}, new double[]{0.5, -6.25});
    }

    @Test
    public void doubleRoot() {
        // x² - 2x + 1 = (x - 1)² has discriminant 0, so its single root equals the vertex x and
        // (1, 0) is marked twice.
        analyse("1", "-2", "1");
        String info = text(R.id.Infos_quadratica);
        assertTrue(info.contains("f(x) = 1.0(x - (1.000))^2  \\)"));
        assertTrue(info.contains("x_v = x_1 = x_2 =") && info.contains("} = 1.000 \\)"));
        assertPlot(1, -2, 1, new double[]{1, 0}, new double[]{1, 0});
    }

    @Test
    public void noRealRootsOpeningUpOrDown() {
        // x² + 2x + 5 has discriminant 4 - 20 = -16 and no real roots, so only the vertex (-1, 4)
        // is marked.
        analyse("1", "2", "5");
        assertEquals("$$\\large f(x)= 1.0x^2 + 2.0x + 5.0$$", text(R.id.Funcao2grauinfo));
        String info = text(R.id.Infos_quadratica);
        assertTrue(info.contains("Não possui raízes reais!"));
        assertTrue(info.contains("} = -1.000\\)") && info.contains("} = 4.000\\)"));
        assertPlot(1, 2, 5, new double[]{-1, 4});
        click(R.id.btlimpafunc);

        // With all coefficients negative, each term is written with a leading " -" and no plus.
        // The vertex is at x = -b/(2a) = -1 with f(-1) = -4.
        analyse("-1", "-2", "-5");
        assertEquals("$$\\large f(x)= -1.0x^2  -2.0x  -5.0$$", text(R.id.Funcao2grauinfo));
        assertPlot(-1, -2, -5, new double[]{-1, -4});
        click(R.id.btlimpafunc);

        // -x² + 2x - 5 opens downward with vertex x = 1 and f(1) = -4.
        analyse("-1", "2", "-5");
        assertPlot(-1, 2, -5, new double[]{1, -4});
    }

    @Test
    public void zeroOrUnreadableCoefficientIsRefused() {
        // a = 0 would make the function linear, so it is refused before any graph appears.
        analyse("0", "1", "1");
        assertEquals("O coeficiente a deve ser diferente de 0!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.lygrafico));
        assertTrue(graph().getSeries().isEmpty());

        // An empty b is refused with the generic number message, and the panel is left open.
        analyse("1", "", "1");
        assertEquals("Informe apenas valores inteiros ou decimais (inclusive negativos) usando 0 quando necessário!",
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.lycoeficientes));
        assertTrue(graph().getSeries().isEmpty());
    }

    @Test
    public void clearingEmptiesTheCoefficientsAndRemovesResultsAndGraph() {
        analyse("1", "-3", "2");
        click(R.id.btlimpafunc);
        assertEquals("", text(R.id.edtcoefa));
        assertEquals("", text(R.id.edtcoefb));
        assertEquals("", text(R.id.edtcoefc));
        assertEquals("Analise uma função:\n", text(R.id.teste));
        assertEquals(View.GONE, visibility(R.id.Funcao2grauinfo));
        assertEquals(View.GONE, visibility(R.id.Infos_quadratica));
        assertEquals(View.GONE, visibility(R.id.graficoafim));
        assertEquals(View.VISIBLE, visibility(R.id.lycoeficientes));
        assertTrue(graph().getSeries().isEmpty());
    }
}
