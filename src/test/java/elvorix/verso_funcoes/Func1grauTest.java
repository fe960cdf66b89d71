/*
 * Drives the linear-function screen through its two input modes, coefficients a and b or two
 * points, and checks the texts, panel visibility and graph that each analysis produces. openScreen
 * opens the screen from the menu before every test. Each analyse overload fills the fields of one
 * mode and taps that mode's calculate button, so the mode's panel must first be opened with
 * MostrarCoef or MostrarPontos. Clearing with btlimpafunc or btlimpa2pontos between cases puts the
 * screen back in its empty state, which the later cases rely on.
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

public class Func1grauTest extends ScreenTest {

    @Before
    public void openScreen() {
        openFromMenu(R.id.Func1grau, Func1grau.class);
    }

    /**
     * Coefficient mode types a, then b, then taps FazendoGrafico. The values are strings so that
     * empty or unreadable input can be sent too.
     */
    private void analyse(String a, String b) {
        type(R.id.edtcoefa, a);
        type(R.id.edtcoefb, b);
        click(R.id.FazendoGrafico);
    }

    /**
     * Point mode types A = (xa, ya) and B = (xb, yb), then taps CalculaFuncPontos.
     */
    private void analyse(String xa, String ya, String xb, String yb) {
        type(R.id.edxpontoA, xa);
        type(R.id.edypontoA, ya);
        type(R.id.edxpontoB, xb);
        type(R.id.edypontoB, yb);
        click(R.id.CalculaFuncPontos);
    }

    /** Checks that the window shows each point (x, y) given in turn and that the line is drawn past its x. */
    private void assertLineShows(double... xy) {
        // Only series 0 is checked, so the line must be the first series on the graph. The cast
        // fails if that series is not a LineGraphSeries.
        LineGraphSeries<?> line = (LineGraphSeries<?>) graph().getSeries().get(0);
        Viewport window = graph().getViewport();
        // Arguments are read as (x, y) pairs, so an odd count makes xy[i + 1] throw. All bounds
        // are strict, so a point lying exactly on the window edge or at the last sample fails.
        for (int i = 0; i < xy.length; i += 2) {
            assertTrue(window.getMinX(false) < xy[i] && xy[i] < window.getMaxX(false));
            assertTrue(window.getMinY(false) < xy[i + 1] && xy[i + 1] < window.getMaxY(false));
            assertTrue(line.getLowestValueX() < xy[i] && xy[i] < line.getHighestValueX());
        }
    }

    @Test
    public void coefficientsGiveRootInterceptDirectionAndGraph() {
        // Opening the coefficient panel hides the question buttons and shows the clear button
        // before anything is typed.
        click(R.id.MostrarCoef);
        assertEquals(View.GONE, visibility(R.id.lybotoesperg));
        assertEquals(View.VISIBLE, visibility(R.id.lycoeficientes));
        assertEquals(View.VISIBLE, visibility(R.id.btlimpafunc));
        // For 2x - 4, the root is where 2x = 4, so x = 2, and the y-intercept is b = -4. Because a
        // > 0, the increasing label shows.
        analyse("2", "-4");
        assertEquals(View.GONE, visibility(R.id.lycoeficientes));
        assertEquals("Função Afim:\n\nf(x) = 2.0x -4.0", text(R.id.teste));
        assertEquals("Raiz: ponto (2.0  ; 0)", text(R.id.txraiz));
        assertEquals("Interseção com o eixo y: (0 ;  -4.0)", text(R.id.txintery));
        assertEquals(View.VISIBLE, visibility(R.id.lyresultadoraiz));
        assertEquals(View.VISIBLE, visibility(R.id.crescente));
        assertEquals(View.GONE, visibility(R.id.decrescente));
        assertPlot(x -> 2 * x - 4, new double[]{0, -4}, new double[]{2, 0});
    }

    @Test
    public void coefficientCasesAndBadInput() {
        click(R.id.MostrarCoef);
        // a = -1 gives the decreasing label. A positive b is written with " + ", unlike " -4.0"
        // above.
        analyse("-1", "3");
        assertEquals("Função Afim:\n\nf(x) = -1.0x + 3.0", text(R.id.teste));
        assertEquals(View.VISIBLE, visibility(R.id.decrescente));
        click(R.id.btlimpafunc);

        // With b = 0 the root and the intercept coincide at the origin, so the formula drops its
        // constant and the separate intercept row hides.
        analyse("3", "0");
        assertEquals("Função Afim:\n\nf(x) = 3.0x ", text(R.id.teste));
        assertEquals("Raiz e interção com o eixo y: mesmo ponto (0 ; 0)", text(R.id.txraiz));
        assertEquals(View.GONE, visibility(R.id.lyresultadoeixoy));
        click(R.id.btlimpafunc);

        // a = 0 with b nonzero has no root and shows neither direction label, but the horizontal
        // line y = -5 must still be framed.
        analyse("0", "-5");
        assertEquals("Função Constante! Não possui raiz!", text(R.id.txraiz));
        assertEquals("Interseção com o eixo y: (0 ;  -5.0)", text(R.id.txintery));
        assertEquals(View.GONE, visibility(R.id.crescente));
        assertEquals(View.GONE, visibility(R.id.decrescente));
        assertLineShows(0, -5);
        click(R.id.btlimpafunc);

        // x - 20 crosses the axes far apart, at (20, 0) and (0, -20), so the window must stretch
        // to hold both points.
        analyse("1", "-20");
        assertLineShows(20, 0, 0, -20);
        click(R.id.btlimpafunc);

        // a = b = 0 is the x-axis itself. It is reported by toast and in the intercept text, and
        // the root row is hidden.
        analyse("0", "0");
        assertEquals("É o próprio eixo x!", ShadowToast.getTextOfLatestToast());
        assertEquals("Função Constante! É o próprio eixo x!", text(R.id.txintery));
        assertEquals(View.GONE, visibility(R.id.lyresultadoraiz));
        click(R.id.btlimpafunc);

        // An empty a is refused by toast, the panel stays open and nothing is drawn.
        analyse("", "1");
        assertEquals("Informe apenas valores inteiros ou decimais (inclusive negativos) usando 0 quando necessário!",
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.lycoeficientes));
        assertTrue(graph().getSeries().isEmpty());
    }

    @Test
    public void twoPointsGiveTheLineThroughThem() {
        click(R.id.MostrarPontos);
        assertEquals(View.VISIBLE, visibility(R.id.lypontos));
        assertEquals(View.VISIBLE, visibility(R.id.btlimpa2pontos));
        assertEquals(View.GONE, visibility(R.id.btlimpafunc));
        // Through (1, 3) and (3, 7): slope (7 - 3)/(3 - 1) = 2, b = 3 - 2·1 = 1, root -1/2 = -0.5.
        analyse("1", "3", "3", "7");
        assertEquals(View.GONE, visibility(R.id.lypontos));
        assertEquals("Função Afim:\n\nf(x) = 2.0x + 1.0", text(R.id.teste));
        assertEquals("Raiz: ponto (-0.5  ; 0)", text(R.id.txraiz));
        assertEquals("Interseção com o eixo y: (0 ;  1.0)", text(R.id.txintery));
        assertEquals(View.VISIBLE, visibility(R.id.crescente));
        assertPlot(x -> 2 * x + 1, new double[]{0, 1}, new double[]{-0.5, 0});
        click(R.id.btlimpa2pontos);

        // Through (-1, 1) and (1, -3): slope -4/2 = -2, b = 1 - (-2)(-1) = -1, which is written "
        // -1.0" with no plus.
        analyse("-1", "1", "1", "-3");
        assertEquals("Função Afim:\n\nf(x) = -2.0x -1.0", text(R.id.teste));
        assertEquals(View.VISIBLE, visibility(R.id.decrescente));
        click(R.id.btlimpa2pontos);

        // Through (20, 1) and (22, 2): slope 1/2, b = 1 - 10 = -9, root 18. The window must hold
        // the root and the intercept, not just the two typed points.
        analyse("20", "1", "22", "2");
        assertLineShows(18, 0, 0, -9);
    }

    @Test
    public void analysingAgainWithoutClearingShowsOnlyTheNewFunction() {
        click(R.id.MostrarCoef);
        analyse("2", "-4");
        // Mostrabotoesperg returns to the question buttons without clearing, so each new analysis
        // must itself reset what the previous one showed.
        click(R.id.Mostrabotoesperg);
        click(R.id.MostrarCoef);
        analyse("-1", "3");
        assertEquals(View.GONE, visibility(R.id.crescente));
        assertEquals(View.VISIBLE, visibility(R.id.decrescente));
        click(R.id.Mostrabotoesperg);
        click(R.id.MostrarCoef);
        // Analysing 0, 0 right after -x + 3 must hide both the root row and the decreasing label
        // left by that earlier analysis.
        analyse("0", "0");
        assertEquals(View.GONE, visibility(R.id.lyresultadoraiz));
        assertEquals(View.GONE, visibility(R.id.decrescente));

        click(R.id.Mostrabotoesperg);
        click(R.id.MostrarPontos);
        analyse("1", "3", "3", "7");
        assertPlot(x -> 2 * x + 1, new double[]{0, 1}, new double[]{-0.5, 0});
        click(R.id.Mostrabotoesperg);
        click(R.id.MostrarPontos);
        // A slope of -2 right after an increasing line must switch the direction labels over.
        analyse("1", "5", "3", "1");
        assertEquals(View.GONE, visibility(R.id.crescente));
        assertEquals(View.VISIBLE, visibility(R.id.decrescente));
    }

    @Test
    public void twoPointsOnAVerticalOrHorizontalLineOrTheSamePoint() {
        click(R.id.MostrarPontos);
        // Both points share x = 2, so this is a vertical line and not a function. The drawn series
        // is degenerate in x, with lowest and highest x both equal to 2.
        analyse("2", "1", "2", "5");
        assertEquals("Não é Função Afim!\nReta Vertical! Corta o eixo x no ponto ( 2.0 ; 0).", text(R.id.teste));
        LineGraphSeries<?> vertical = (LineGraphSeries<?>) graph().getSeries().get(0);
        assertEquals(2, vertical.getLowestValueX(), 0);
        assertEquals(2, vertical.getHighestValueX(), 0);
        click(R.id.btlimpa2pontos);

        // Both points share y = 4, giving the constant function y = 4.
        analyse("1", "4", "3", "4");
        assertEquals("  Função Constante!\nCorta o eixo y no ponto ( 0  ; 4.0)!", text(R.id.teste));
        assertPlot(x -> 4);
        click(R.id.btlimpa2pontos);

        // A typed point on the y-axis, (0, 8), must lie strictly inside the window.
        analyse("0", "8", "3", "8");
        assertLineShows(0, 8);
        click(R.id.btlimpa2pontos);

        // Both points have negative x, yet the window must reach past x = 0 to show the intercept
        // (0, 3).
        analyse("-2", "3", "-5", "3");
        assertLineShows(-2, 3, 0, 3);
        click(R.id.btlimpa2pontos);

        // Identical points cannot define a line, so they are refused by toast and no graph is
        // drawn.
        analyse("1", "1", "1", "1");
        assertEquals("Informe pontos DIFERENTES!", ShadowToast.getTextOfLatestToast());
        assertTrue(graph().getSeries().isEmpty());

        // One empty coordinate gets a different toast from the identical-point case.
        analyse("", "1", "2", "3");
        assertEquals("Informe TODAS as coordenadas dos pontos, usando 0 quando necessário!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingEmptiesFieldsResetsTextsAndRemovesTheGraph() {
        click(R.id.MostrarCoef);
        // Clearing empties the inputs, restores the prompt, and hides the results and the graph
        // view. The mode's panel stays open for the next entry.
        analyse("2", "-4");
        click(R.id.btlimpafunc);
        assertEquals("", text(R.id.edtcoefa));
        assertEquals("", text(R.id.edtcoefb));
        assertEquals("Analise uma função:\n", text(R.id.teste));
        assertEquals(View.GONE, visibility(R.id.crescente));
        assertEquals(View.GONE, visibility(R.id.lyresultadoraiz));
        assertEquals(View.GONE, visibility(R.id.graficoafim));
        assertEquals(View.VISIBLE, visibility(R.id.lycoeficientes));
        assertTrue(graph().getSeries().isEmpty());

        // Going back to the questions hides the coefficient panel together with its clear button.
        click(R.id.Mostrabotoesperg);
        assertEquals(View.VISIBLE, visibility(R.id.lybotoesperg));
        assertEquals(View.GONE, visibility(R.id.lycoeficientes));
        assertEquals(View.GONE, visibility(R.id.btlimpafunc));

        click(R.id.MostrarPontos);
        analyse("1", "5", "3", "1");
        // The point-mode clear is checked on two of the four coordinate fields.
        click(R.id.btlimpa2pontos);
        assertEquals("", text(R.id.edxpontoA));
        assertEquals("", text(R.id.edypontoB));
        assertEquals("Analise uma função:\n", text(R.id.teste));
        assertEquals(View.GONE, visibility(R.id.decrescente));
        assertEquals(View.GONE, visibility(R.id.lyresultadoeixoy));
        assertEquals(View.VISIBLE, visibility(R.id.lypontos));
        assertEquals(View.GONE, visibility(R.id.graficoafim));
        assertTrue(graph().getSeries().isEmpty());
    }
}
