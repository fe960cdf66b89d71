/*
 * Exercises the combinatorics screen, where each of six counting formulas lives in a block opened
 * and closed by its own toggle button. Each test opens the screen from the menu, opens the blocks
 * it needs, types n and p (or counts), and compares the text views that spell out the formula and
 * the result. The fraction helper joins the numerator, denominator and result views so that a
 * whole displayed fraction is checked as one string. Refused input is reported by toast, and the
 * latest toast is read after each tap.
 */
package elvorix.verso_funcoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Iniciar_combinatoriaTest extends ScreenTest {

    @Before
    public void openScreen() {
        openFromMenu(R.id.Iniciar_combinatoria, Iniciar_combinatoria.class);
    }

    /** Types n and p, taps calculate and returns the numerator, denominator and result shown. */
    private String fraction(int n, int p, String vn, String vp, int calcula, int top, int bottom, int result) {
        type(n, vn);
        type(p, vp);
        click(calcula);
        // The result view's text itself begins with " = ", which is why the joined string reads
        // "... = 20" with no extra separator.
        return text(top) + " / " + text(bottom) + text(result);
    }

    @Test
    public void eachToggleOpensAndClosesItsBlockAndFillsItsFormula() {
        // Each row holds a toggle button, the block it shows and the view holding its formula.
        // formulas[i] belongs to row i, so both arrays must stay in the same order.
        int[][] toggles = {
                {R.id.PermutaSimples, R.id.laytudopermuta, R.id.definepermuta},
                {R.id.PermutaRPT, R.id.laytudopermutarpt, R.id.definepermutarpt},
                {R.id.PermutaCircular, R.id.lypermutacircular, R.id.txtpermutacircular},
                {R.id.Arranjos, R.id.lyarranjos, R.id.txtarranjos},
                {R.id.Combinacoes, R.id.lycombsimp, R.id.txtcompsimp},
                {R.id.CombCompleta, R.id.lycombcomp, R.id.txtcombcomp}};
        String[] formulas = {"Pn = n! (n fatorial)", "Pnα,β,γ,... = ", "PCn = (n - 1)!", "Anp = ", "Cnp = ", "CRnp = "};
        for (int i = 0; i < toggles.length; i++) {
            click(toggles[i][0]);
            assertEquals(View.VISIBLE, visibility(toggles[i][1]));
            assertEquals(formulas[i], text(toggles[i][2]));
            click(toggles[i][0]);
            // After the second tap the block only has to be not visible, so both GONE and
            // INVISIBLE pass.
            assertNotEquals(View.VISIBLE, visibility(toggles[i][1]));
        }
    }

    @Test
    public void simpleAndCircularPermutations() {
        click(R.id.PermutaSimples);
        // P5 = 5! = 120.
        type(R.id.edtxtpermuta, "5");
        click(R.id.CalculaPermuta);
        assertEquals("P5 = 5! = 120", text(R.id.respostapermuta));
        // 21 is the size pinned as too large, and the message replaces the answer text rather than
        // appearing as a toast.
        type(R.id.edtxtpermuta, "21");
        click(R.id.CalculaPermuta);
        assertEquals("Resposta muito grande. Entre em contato com o desenvolvedor!", text(R.id.respostapermuta));
        type(R.id.edtxtpermuta, "");
        click(R.id.CalculaPermuta);
        assertEquals("Informe um número inteiro positivo!", ShadowToast.getTextOfLatestToast());

        click(R.id.PermutaCircular);
        // The circular permutation is PC5 = (5 - 1)! = 24, with the step through P4 shown.
        type(R.id.edtxtpermutacircular, "5");
        click(R.id.CalculaPermutaCircular);
        assertEquals("PC5 = P4 = 4! = 24", text(R.id.respostapermutacircular));
        // 22 is refused; it means computing 21!, the same factorial refused for the simple
        // permutation.
        type(R.id.edtxtpermutacircular, "22");
        click(R.id.CalculaPermutaCircular);
        assertEquals("Resposta muito grande. Entre em contato com o desenvolvedor!", text(R.id.respostapermutacircular));
    }

    @Test
    public void permutationWithRepetitionAsksForEachCountAndStartsCleanAgain() {
        click(R.id.PermutaRPT);
        // The two explanation toggles are independent: opening the second leaves the first shown
        // until its own toggle is tapped again.
        click(R.id.Esclarecenprpt);
        assertEquals(View.VISIBLE, visibility(R.id.txtesclarecenprpt));
        click(R.id.Esclarecerepetidosprpt);
        assertEquals(View.VISIBLE, visibility(R.id.txtesclarecerepetidosprpt));
        click(R.id.Esclarecenprpt);
        assertEquals(View.GONE, visibility(R.id.txtesclarecenprpt));

        // n = 5 with 2 repeated groups hides the first panel and shows exactly two count fields.
        type(R.id.edtxtvalorn, "5");
        type(R.id.edtxtvalorrepetidos, "2");
        click(R.id.pededadospermutarpt);
        assertEquals(View.GONE, visibility(R.id.laytudopermutarpt2));
        assertEquals(View.VISIBLE, visibility(R.id.laytudopermutarpt3));
        assertEquals(View.VISIBLE, visibility(R.id.edtxtrepetidos2));
        assertEquals(View.GONE, visibility(R.id.edtxtrepetidos3));
        assertEquals("5!", text(R.id.txrepresentan));
        // 5!/(2!·3!) = 120/12 = 10.
        type(R.id.edtxtrepetidos1, "2");
        type(R.id.edtxtrepetidos2, "3");
        click(R.id.Calculapermutarpt);
        assertEquals("2!", text(R.id.txtrepetidos1));
        assertEquals("3!", text(R.id.txtrepetidos2));
        assertEquals(" = 10", text(R.id.txtrespostaprpt));

        // Hiding returns to the first panel, hides the count fields and clears the answer, so the
        // next run starts clean.
        click(R.id.escondepermutarpt);
        assertEquals(View.VISIBLE, visibility(R.id.laytudopermutarpt2));
        assertEquals(View.GONE, visibility(R.id.laytudopermutarpt3));
        assertEquals(View.GONE, visibility(R.id.edtxtrepetidos1));
        assertEquals("", text(R.id.txtrespostaprpt));

        // A second run with one repeated group must not leave the second field or label from the
        // first run visible: 6!/3! = 720/6 = 120.
        type(R.id.edtxtvalorn, "6");
        type(R.id.edtxtvalorrepetidos, "1");
        click(R.id.pededadospermutarpt);
        assertEquals(View.GONE, visibility(R.id.edtxtrepetidos2));
        type(R.id.edtxtrepetidos1, "3");
        click(R.id.Calculapermutarpt);
        assertEquals(View.GONE, visibility(R.id.txtrepetidos2));
        assertEquals(" = 120", text(R.id.txtrespostaprpt));
    }

    @Test
    public void permutationWithRepetitionRejectsCountsAndSizesItCannotTake() {
        click(R.id.PermutaRPT);
        // Each pair is (n, repeated groups) and is matched by index with toasts. The cases are
        // more groups than n, 7 groups (over the cap the message states), n too large, and both
        // fields empty. Every case must leave the first panel in place.
        String[][] bad = {{"4", "5"}, {"10", "7"}, {"21", "2"}, {"", ""}};
        String[] toasts = {"O total não pode ser menor que os repetidos!",
                "Para usar o app, repetidos deve ser menor que 7.\nContate o desenvolvedor!",
                "Não é possível calcular!\nValor de n muito grande!\nContate o desenvolvedor!",
                "Informe números inteiros positivos nos dois campos!"};
        for (int i = 0; i < bad.length; i++) {
            type(R.id.edtxtvalorn, bad[i][0]);
            type(R.id.edtxtvalorrepetidos, bad[i][1]);
            click(R.id.pededadospermutarpt);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, visibility(R.id.edtxtrepetidos1));
            assertEquals(View.VISIBLE, visibility(R.id.laytudopermutarpt2));
            assertEquals(View.GONE, visibility(R.id.laytudopermutarpt3));
        }

        type(R.id.edtxtvalorn, "5");
        type(R.id.edtxtvalorrepetidos, "2");
        click(R.id.pededadospermutarpt);
        // Calculating while the count fields are still empty is refused.
        click(R.id.Calculapermutarpt);
        assertEquals("Informe a quantidade dos repetidos!", ShadowToast.getTextOfLatestToast());
        // Counts of 4 + 3 = 7 exceed n = 5, so no answer is written.
        type(R.id.edtxtrepetidos1, "4");
        type(R.id.edtxtrepetidos2, "3");
        click(R.id.Calculapermutarpt);
        assertEquals("A quantidade de repetidos não pode ser maior que n (total de elementos)!",
                ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.txtrespostaprpt));

        // n is read again on calculate, so emptying it after the counts panel opened gives the
        // empty-fields toast.
        type(R.id.edtxtvalorn, "");
        click(R.id.Calculapermutarpt);
        assertEquals("Informe números inteiros positivos nos dois campos!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arrangementsAndSimpleCombinations() {
        click(R.id.Arranjos);
        // A(5,2) = 5!/3! = 20, and the denominator shows (n-p)! as typed.
        assertEquals("5! / (5-2)! = 20", fraction(R.id.edtxtarranjosn, R.id.edtxtarranjosp, "5", "2",
                R.id.CalculaArranjo, R.id.nfinalarj, R.id.pfinalarj, R.id.respfinalarj));
        fraction(R.id.edtxtarranjosn, R.id.edtxtarranjosp, "2", "5", R.id.CalculaArranjo, R.id.nfinalarj, R.id.pfinalarj, R.id.respfinalarj);
        assertEquals("O valor de n não pode ser menor que p!", ShadowToast.getTextOfLatestToast());
        // 25 and 20 are refused as too large and the previous fraction stays on screen, so the
        // helper still returns the 5, 2 result.
        assertEquals("5! / (5-2)! = 20", fraction(R.id.edtxtarranjosn, R.id.edtxtarranjosp, "25", "20",
                R.id.CalculaArranjo, R.id.nfinalarj, R.id.pfinalarj, R.id.respfinalarj));
        assertEquals("Valor muito grande!\nEntre em contato com o desenvolvedor!", ShadowToast.getTextOfLatestToast());

        click(R.id.Combinacoes);
        // C(5,2) = 5!/(2!·3!) = 10. C(5,3) gives the same 10, with p and n - p swapped in the
        // denominator.
        assertEquals("5! / 2!(5-2)! = 10", fraction(R.id.edcombsimpn, R.id.edcombsimpp, "5", "2",
                R.id.CalculaCombSimp, R.id.nfinalcombs, R.id.pfinalcombs, R.id.respfinalcombs));
        assertEquals("5! / 3!(5-3)! = 10", fraction(R.id.edcombsimpn, R.id.edcombsimpp, "5", "3",
                R.id.CalculaCombSimp, R.id.nfinalcombs, R.id.pfinalcombs, R.id.respfinalcombs));
        // C(40,20) = 137846528820, which is larger than the int maximum 2147483647.
        assertEquals("40! / 20!(40-20)! = 137846528820", fraction(R.id.edcombsimpn, R.id.edcombsimpp, "40", "20",
                R.id.CalculaCombSimp, R.id.nfinalcombs, R.id.pfinalcombs, R.id.respfinalcombs));
        // Reset so that the toast read next can only come from this tap.
        ShadowToast.reset();
        fraction(R.id.edcombsimpn, R.id.edcombsimpp, "2", "5", R.id.CalculaCombSimp, R.id.nfinalcombs, R.id.pfinalcombs, R.id.respfinalcombs);
        assertEquals("O valor de n não pode ser menor que p!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completeCombinationsOnEitherSideOfTheCancellation() {
        click(R.id.CombCompleta);
        // A complete combination CR(n,p) equals C(n+p-1, p). So CR(3,2) = C(4,2) = 6 and CR(2,3) =
        // C(4,3) = 4, with p! and (n-1)! shown in the denominator.
        assertEquals("(3 + 2 - 1) / 2!(3 - 1)! = 6", fraction(R.id.edcombcompn, R.id.edcombcompp, "3", "2",
                R.id.CalculaCombComp, R.id.nfinalcombcomp, R.id.pfinalcombcomp, R.id.respfinalcombcomp));
        assertEquals("(2 + 3 - 1) / 3!(2 - 1)! = 4", fraction(R.id.edcombcompn, R.id.edcombcompp, "2", "3",
                R.id.CalculaCombComp, R.id.nfinalcombcomp, R.id.pfinalcombcomp, R.id.respfinalcombcomp));
        // CR(5,2) = C(6,2) = 15.
        assertEquals("(5 + 2 - 1) / 2!(5 - 1)! = 15", fraction(R.id.edcombcompn, R.id.edcombcompp, "5", "2",
                R.id.CalculaCombComp, R.id.nfinalcombcomp, R.id.pfinalcombcomp, R.id.respfinalcombcomp));
        // CR(21,20) = C(40,20) = 137846528820, the same value as the simple combination above.
        assertEquals("(21 + 20 - 1) / 20!(21 - 1)! = 137846528820", fraction(R.id.edcombcompn, R.id.edcombcompp, "21", "20",
                R.id.CalculaCombComp, R.id.nfinalcombcomp, R.id.pfinalcombcomp, R.id.respfinalcombcomp));
    }
}
