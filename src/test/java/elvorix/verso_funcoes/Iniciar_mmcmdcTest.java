/*
 * Checks the divisibility screen, with greatest common divisor, least common multiple and
 * remainder blocks each opened by its own button, plus the prime-factorisation screen it opens. In
 * each block a calculate tap hides the inputs and shows the result with an "another" button.
 * Tapping that button brings the inputs back with the typed numbers kept and a placeholder in the
 * result view. The calculate helper runs one such round and returns what was shown before the
 * reset.
 */
package elvorix.verso_funcoes;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Iniciar_mmcmdcTest extends ScreenTest {

    @Before
    public void openScreen() {
        openFromMenu(R.id.Iniciar_mmcmdc, Iniciar_mmcmdc.class);
    }

    /** Types a and b, taps calculate, then "another"; returns what the result field showed. */
    private String calculate(int a, int b, int result, String va, String vb, int calcula, int outro) {
        type(a, va);
        type(b, vb);
        click(calcula);
        // Read before the "another" tap, which replaces the result with the placeholder.
        String shown = text(result);
        click(outro);
        return shown;
    }

    @Test
    public void mdcShowsResultThenAnotherBringsTheFieldsBack() {
        click(R.id.PedeMDC);
        assertEquals(View.VISIBLE, visibility(R.id.mdctotal));
        type(R.id.txta, "12");
        type(R.id.txtb, "18");
        click(R.id.btcalculamdc);
        // gcd(12, 18) = 6.
        assertEquals("MDC(12,18)=6.", text(R.id.txtmdc));
        assertEquals(View.VISIBLE, visibility(R.id.btmdcoutro));
        assertEquals(View.GONE, visibility(R.id.btcalculamdc));
        assertEquals(View.GONE, visibility(R.id.txta));

        // The placeholder "    e    " returns, and the fields keep 12 and 18.
        click(R.id.btmdcoutro);
        assertEquals("    e    ", text(R.id.txtmdc));
        assertEquals(View.VISIBLE, visibility(R.id.txta));
        assertEquals(View.VISIBLE, visibility(R.id.btcalculamdc));
        assertEquals("12", text(R.id.txta));
        assertEquals("18", text(R.id.txtb));

        // The order of the inputs doesn't change the gcd, and the result text keeps the order
        // typed.
        assertEquals("MDC(18,12)=6.", calculate(R.id.txta, R.id.txtb, R.id.txtmdc, "18", "12", R.id.btcalculamdc, R.id.btmdcoutro));

        // The same button closes the block.
        click(R.id.PedeMDC);
        assertEquals(View.GONE, visibility(R.id.mdctotal));
    }

    @Test
    public void mdcRejectsEmptyAndNonPositiveInputAndClearsTheOldResult() {
        click(R.id.PedeMDC);
        // Empty and zero input give toasts in different case, so the two arrays are paired by
        // index. In both cases the result view reads empty.
        String[] bad = {"", "0"};
        String[] toasts = {"INFORME NÚMEROS INTEIROS POSITIVOS!", "Informe números inteiros positivos!"};
        for (int i = 0; i < bad.length; i++) {
            assertEquals("", calculate(R.id.txta, R.id.txtb, R.id.txtmdc, bad[i], "18", R.id.btcalculamdc, R.id.btmdcoutro));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void mmcShowsResultInEitherOrderAndRejectsBadInput() {
        click(R.id.PedeMMC);
        assertEquals(View.VISIBLE, visibility(R.id.mmctotal));
        type(R.id.txta1, "4");
        type(R.id.txtb1, "6");
        click(R.id.btcalculammc);
        // lcm(4, 6) = 12.
        assertEquals("MMC(4,6)=12.", text(R.id.txtmmc));
        assertEquals(View.VISIBLE, visibility(R.id.btoutrommc));
        click(R.id.btoutrommc);
        assertEquals("    e    ", text(R.id.txtmmc));
        assertEquals(View.VISIBLE, visibility(R.id.txta1));
        assertEquals(View.GONE, visibility(R.id.btoutrommc));

        assertEquals("MMC(6,4)=12.", calculate(R.id.txta1, R.id.txtb1, R.id.txtmmc, "6", "4", R.id.btcalculammc, R.id.btoutrommc));
        // 99999 and 100000 are coprime, so their lcm is the product 9999900000, past the int
        // maximum 2147483647. Both input orders give it.
        assertEquals("MMC(100000,99999)=9999900000.", calculate(R.id.txta1, R.id.txtb1, R.id.txtmmc, "100000", "99999", R.id.btcalculammc, R.id.btoutrommc));
        assertEquals("MMC(99999,100000)=9999900000.", calculate(R.id.txta1, R.id.txtb1, R.id.txtmmc, "99999", "100000", R.id.btcalculammc, R.id.btoutrommc));

        // 0 is refused, and the placeholder left by the previous round stays.
        assertEquals("    e    ", calculate(R.id.txta1, R.id.txtb1, R.id.txtmmc, "0", "4", R.id.btcalculammc, R.id.btoutrommc));
        assertEquals("Informe números inteiros positivos!", ShadowToast.getTextOfLatestToast());
        // Non-numeric input gets the upper-case toast.
        calculate(R.id.txta1, R.id.txtb1, R.id.txtmmc, "x", "4", R.id.btcalculammc, R.id.btoutrommc);
        assertEquals("INFORME NÚMEROS INTEIROS POSITIVOS!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remainderDividesTheLargerByTheSmallerAndRejectsBadInput() {
        click(R.id.PedeResto);
        assertEquals(View.VISIBLE, visibility(R.id.restodivtotal));
        type(R.id.txta2, "17");
        type(R.id.txtb2, "5");
        click(R.id.btcalcularesto);
        // 17 = 3·5 + 2.
        assertEquals("O resto da divisão 17/5 é 2.", text(R.id.txtresto));
        assertEquals(View.VISIBLE, visibility(R.id.btoutroreso));
        click(R.id.btoutroreso);
        assertEquals("   por   ", text(R.id.txtresto));
        assertEquals(View.VISIBLE, visibility(R.id.txta2));
        assertEquals(View.VISIBLE, visibility(R.id.btcalcularesto));

        // Typed as 5 and 17, the larger number is still divided by the smaller, so the text is the
        // same.
        assertEquals("O resto da divisão 17/5 é 2.", calculate(R.id.txta2, R.id.txtb2, R.id.txtresto, "5", "17", R.id.btcalcularesto, R.id.btoutroreso));

        // A negative number gets the lower-case toast. Empty input gets the upper-case one and
        // also empties the result view.
        calculate(R.id.txta2, R.id.txtb2, R.id.txtresto, "-3", "5", R.id.btcalcularesto, R.id.btoutroreso);
        assertEquals("Informe números inteiros positivos!", ShadowToast.getTextOfLatestToast());
        type(R.id.txta2, "");
        click(R.id.btcalcularesto);
        assertEquals("INFORME NÚMEROS INTEIROS POSITIVOS!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.txtresto));
    }

    @Test
    public void factorisationListsDivisorsAndPrimeFactors() {
        // The factorisation activity returned by open replaces screen, so the type, click and text
        // calls that follow act on its layout.
        screen = open(screen, R.id.DecompFtrPrimos, DecompFtrPrimos.class);
        type(R.id.txtnum, "12");
        click(R.id.Testanumeroinfo);
        assertEquals("O número 12 não é primo", text(R.id.txt1));
        assertEquals("O número 12 tem 6 divisores. ", text(R.id.txt3));
        assertEquals("Os divisores de 12 são:\nD(12)={1, 2, 3, 4, 6, 12}.", text(R.id.txt4));
        assertEquals("\nDECOMPOSIÇÃO:", text(R.id.txt5));
        // 12/2 = 6, 6/2 = 3, 3/3 = 1, so the quotient column and the prime column line up row by
        // row.
        assertEquals("12\n6\n3\n1\n", text(R.id.txt6));
        assertEquals("|2\n|2\n|3\n", text(R.id.txt8));

        // A prime has divisors 1 and 13 and takes one division step.
        type(R.id.txtnum, "13");
        click(R.id.Testanumeroinfo);
        assertEquals("O número 13 é primo, então só é divisível por 1 e por ele mesmo.", text(R.id.txt1));
        assertEquals("O número 13 tem 2 divisores. ", text(R.id.txt3));
        assertEquals("13\n1\n", text(R.id.txt6));
        assertEquals("|13\n", text(R.id.txt8));

        // An empty entry toasts and leaves the previous output in place.
        type(R.id.txtnum, "");
        click(R.id.Testanumeroinfo);
        assertEquals("Informe um número NATURAL CORRETAMENTE!", ShadowToast.getTextOfLatestToast());
        assertEquals("|13\n", text(R.id.txt8));

        // 1 is reported as not prime, with one divisor.
        type(R.id.txtnum, "1");
        click(R.id.Testanumeroinfo);
        assertEquals("O número 1 não é primo", text(R.id.txt1));
        assertEquals("O número 1 tem 1 divisores. ", text(R.id.txt3));

        // Reset because the same toast text was shown for the empty entry. The output for 1 must
        // stay.
        ShadowToast.reset();
        type(R.id.txtnum, "0");
        click(R.id.Testanumeroinfo);
        assertEquals("Informe um número NATURAL CORRETAMENTE!", ShadowToast.getTextOfLatestToast());
        assertEquals("O número 1 não é primo", text(R.id.txt1));
    }
}
